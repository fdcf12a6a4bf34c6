/*
 * Checks MainActivity, WeekActivity and DetailActivity under Robolectric. MainActivity must list
 * the schedule titles and open the right week on a tap. WeekActivity must show its name, number,
 * days and banner for a given week extra, and default to week 1 without one. A tapped day and the
 * week label must both lead to DetailActivity, and DetailActivity must show its text. tap() sends
 * real down and up MotionEvents, so RecyclerItemClickListener's gesture path is exercised, not
 * just the listener callback.
 */
package com.ixnora.beginnerworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.ixnora.beginnerworkout.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainListsTheFourSchedulesAndATapOpensItsWeek() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only laid-out children are read, so all four rows must fit on screen.
        assertEquals(Arrays.asList("FULL-BODY SPLIT", "TWO-DAY SPLIT : Upper & Lower Body",
                "THREE-DAY SPLIT : Push, Pull & Legs", "FOUR-DAY SPLIT: Full Body"), texts(activity.scheduleRV, R.id.textViewPrice));
        // The row at position 2 must open week 3.
        tap(activity.scheduleRV, 2);
        Intent week = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeekActivity.class.getName(), week.getComponent().getClassName());
        assertEquals(3, week.getIntExtra("week", 0));
    }

    @Test
    public void aWeekShowsItsNameNumberDaysAndBanner() {
        WeekActivity activity = week(new Intent().putExtra("week", 2));
        assertEquals("TWO-DAY SPLIT : Upper & Lower Body", activity.week_name.getText().toString());
        assertEquals("Week - 2", activity.current_week.getText().toString());
        // Week n holds days 7(n-1)+1 to 7n, so week 2 gives 8 through 14.
        assertEquals(Arrays.asList("8", "9", "10", "11", "12", "13", "14"), texts(activity.weekRV, R.id.current_day_tv));
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // With no week extra, WeekActivity falls back to week 1.
        WeekActivity first = Robolectric.buildActivity(WeekActivity.class).setup().get();
        assertEquals("FULL-BODY SPLIT", first.week_name.getText().toString());
        assertEquals("Week - 1", first.current_week.getText().toString());
    }

    @Test
    public void aTappedDayOpensItsDetailAndTheWeekLabelOpensNoDay() {
        WeekActivity activity = week(new Intent().putExtra("week", 2));
        tap(activity.weekRV, 0);
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), day.getComponent().getClassName());
        // The first day of week 2 is day 8, and it is sent as "position".
        assertEquals(8, day.getIntExtra("position", 0));

        activity.current_week.performClick();
        Intent label = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), label.getComponent().getClassName());
        assertFalse(label.hasExtra("position"));
    }

    @Test
    public void detailShowsTheDayItWasOpenedFor() {
        Intent intent = new Intent().putExtra("position", 8);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Day 8", activity.day_tv.getText().toString());
    }

    private static WeekActivity week(Intent intent) {
        return Robolectric.buildActivity(WeekActivity.class, intent).setup().get();
    }

    /** A single tap, down and up, on the list's child at the position. */
    private static void tap(RecyclerView list, int position) {
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the list, which matches the coordinates the list's
        // touch dispatch expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, far short of a long press, so
        // GestureDetector reports a single tap-up.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
