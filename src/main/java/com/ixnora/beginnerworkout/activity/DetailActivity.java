package com.ixnora.beginnerworkout.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;

public class DetailActivity extends AppCompatActivity {
    TextView day_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        day_tv = findViewById(R.id.day_tv);
        // The week label opens this screen without a "position", and then no day is shown.
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("position")) {
            day_tv.setText("Day " + b.getInt("position"));
        }
    }
}
