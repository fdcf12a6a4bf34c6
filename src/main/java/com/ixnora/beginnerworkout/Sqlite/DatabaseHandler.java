/*
 * Keeps the "more apps" rows in one SQLite table named more_apps. Each public method opens the
 * database through the helper, runs a single insert, query or delete, and closes the database
 * before it returns, so callers need no call order. Rows read back in the order of their
 * autoincrement id, which is the order they were inserted. Raising the version drops the table and
 * recreates it, which empties the cache.
 */
package com.ixnora.beginnerworkout.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixnora.beginnerworkout.dto.BeanMoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches the "more apps" list, so that it can be shown without a network.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes the helper call onUpgrade, which discards every cached row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "beginnerworkout.db";
    private static final String TABLE_MORE_APPS = "more_apps";
    private static final String KEY_ID = "id";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMG_LINK = "img_link";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are created in the order id, app_id, title, img_link; getAllMoreApps reads
        // them by index 0 to 3, so that method must change with any reordering.
        db.execSQL("CREATE TABLE " + TABLE_MORE_APPS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_APP_ID + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_IMG_LINK + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MORE_APPS);
        onCreate(db);
    }

    /**
     * The bean's id is not written, and SQLite assigns a new one, so callers can pass 0. Adding
     * the same app twice stores two rows.
     */
    public void addMoreApps(BeanMoreApp beanMoreApp) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_APP_ID, beanMoreApp.getApp_id());
        values.put(KEY_TITLE, beanMoreApp.getTitle());
        values.put(KEY_IMG_LINK, beanMoreApp.getImg_link());
        db.insert(TABLE_MORE_APPS, null, values);
        db.close();
    }

    /**
     * Every stored row, in the order stored.
     */
    public List<BeanMoreApp> getAllMoreApps() {
        List<BeanMoreApp> beanMoreAppList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Null columns select every column in table order, and sorting by the autoincrement id
        // yields insertion order.
        Cursor cursor = db.query(TABLE_MORE_APPS, null, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            beanMoreAppList.add(new BeanMoreApp(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        db.close();
        return beanMoreAppList;
    }

    public void deleteMoreApps() {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause removes every row, but the table itself stays.
        db.delete(TABLE_MORE_APPS, null, null);
        db.close();
    }
}
