/*
 * Shows the workout schedules as a scrolling list and opens WeekActivity for the row tapped.
 * onCreate builds four fixed Schedule entries, each a title and a drawable, hands them to
 * ScheduleAdapter, then attaches a touch listener that turns a tap's list position into a week
 * number. The order of the list therefore decides which week each row opens.
 */
package com.ixnora.beginnerworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.adapter.ScheduleAdapter;
import com.ixnora.beginnerworkout.listener.RecyclerItemClickListener;
import com.ixnora.beginnerworkout.model.Schedule;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView scheduleRV;
    List<Schedule> scheduleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        scheduleRV = findViewById(R.id.schedule_rv);
        // A RecyclerView draws no rows until it has a layout manager; this one stacks them
        // vertically.
        scheduleRV.setLayoutManager(new LinearLayoutManager(this));
        // One schedule for each week that WeekActivity knows, in week order.
        scheduleList = new ArrayList<>();
        scheduleList.add(new Schedule("FULL-BODY SPLIT", R.drawable.schedule_1));
        scheduleList.add(new Schedule("TWO-DAY SPLIT : Upper & Lower Body", R.drawable.schedule_2));
        scheduleList.add(new Schedule("THREE-DAY SPLIT : Push, Pull & Legs", R.drawable.schedule_3));
        scheduleList.add(new Schedule("FOUR-DAY SPLIT: Full Body", R.drawable.schedule_4));
        scheduleRV.setAdapter(new ScheduleAdapter(this, scheduleList));
        scheduleRV.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The Intent is built from MainActivity.this, not the application context given to
                // the listener.
                Intent i = new Intent(MainActivity.this, WeekActivity.class);
                // Positions count from 0 and weeks from 1, so tapping the third row (position 2)
                // sends week 3.
                i.putExtra("week", position + 1);
                startActivity(i);
            }
        }));
    }
}
