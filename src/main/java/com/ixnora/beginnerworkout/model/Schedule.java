package com.ixnora.beginnerworkout.model;

/**
 * One schedule of the main list: its title and its image, a drawable resource id.
 */
public class Schedule {
    private String title;
    private int image;

    public Schedule(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
