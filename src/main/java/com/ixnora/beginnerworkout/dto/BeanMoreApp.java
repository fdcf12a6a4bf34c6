/*
 * A plain holder that carries one cached row between DatabaseHandler and its callers.
 */
package com.ixnora.beginnerworkout.dto;

/**
 * One app of the "more apps" list: its store link (app_id), title and image link.
 */
public class BeanMoreApp {
    /**
     * Set to the SQLite row id by getAllMoreApps. No getter or setter exposes it, and addMoreApps
     * ignores it.
     */
    int id;
    String app_id;
    String title;
    String img_link;

    /**
     * Leaves every field unset, so the setters fill it in.
     */
    public BeanMoreApp() {
    }

    public BeanMoreApp(int id, String app_id, String title, String img_link) {
        this.id = id;
        this.app_id = app_id;
        this.title = title;
        this.img_link = img_link;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }
}
