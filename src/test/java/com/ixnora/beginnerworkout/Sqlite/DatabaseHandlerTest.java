/*
 * Checks that two rows added through DatabaseHandler read back in insertion order with every field
 * intact. It then checks that deleteMoreApps leaves the table empty.
 */
package com.ixnora.beginnerworkout.Sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnora.beginnerworkout.dto.BeanMoreApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void storesReadsBackInOrderAndDeletesAll() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // A title with an apostrophe and double quotes checks that text values come back
        // unchanged. The id of 0 is ignored on insert.
        db.addMoreApps(new BeanMoreApp(0, "https://x?id=com.a", "A's \"app\"", "http://localhost/a.png"));
        db.addMoreApps(new BeanMoreApp(0, "https://x?id=com.b", "B", "http://localhost/b.png"));
        List<BeanMoreApp> apps = db.getAllMoreApps();
        // A count of exactly 2 relies on the table starting empty in this test.
        assertEquals(2, apps.size());
        assertEquals("https://x?id=com.a", apps.get(0).getApp_id());
        assertEquals("A's \"app\"", apps.get(0).getTitle());
        assertEquals("http://localhost/a.png", apps.get(0).getImg_link());
        assertEquals("B", apps.get(1).getTitle());
        db.deleteMoreApps();
        assertTrue(db.getAllMoreApps().isEmpty());
    }
}
