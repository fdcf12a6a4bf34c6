/*
 * Shows the seven days of one of four training weeks in a two-column grid and opens DetailActivity
 * for the day that is tapped. The launching intent's "week" extra chooses the week, and week 1 is
 * used when the intent has no extras. The week sets the heading, the list of day ids and
 * chosenWeek, which showNextScreen later uses to turn a grid position back into a day id. A tap
 * first goes through the interstitial loaded in onCreate, so the day opens either at once or after
 * the ad is dismissed. A banner ad is handed to AppConstants.codeForBannerAd together with its
 * container.
 */
package com.ixnora.beginnerworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.Util.AppConstants;
import com.ixnora.beginnerworkout.adapter.MyAdapter;
import com.ixnora.beginnerworkout.listener.RecyclerItemClickListener;
import com.ixnora.beginnerworkout.model.WeekDay;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class WeekActivity extends AppCompatActivity {
    TextView current_week,week_name;
    String path;
    /**
     * Bundle.getInt returns 0 when the "week" key is missing, so extras without that key leave the
     * grid empty and the heading reads "Week - 0".
     */
    int week;
    Bundle b;
    RecyclerView weekRV;
    List<WeekDay> weekDays;
    /**
     * This stays 0 unless one of the four week branches runs.
     */
    int chosenWeek;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week);
        // The banner is 50 dp high; it and banner_container are both passed to
        // AppConstants.codeForBannerAd.
        mAdView = new AdView(this, getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        AppConstants.codeForBannerAd(this, mAdView, adContainer);
        current_week = findViewById(R.id.current_week);
        week_name = findViewById(R.id.week_name);
        // the intent extras survive recreation, so they are read every time
        b = getIntent().getExtras();
        if (b == null) {
            // Without any extras the screen falls back to week 1 and this bundled page path.
            path = "file:///android_asset/Custompage280976/index.html";
            week=1;
        }else {
            path = b.getString("path");
            week = b.getInt("week");
        }
        Log.d("path",String.valueOf(path));
        Log.d("week",week+"");
        weekRV=findViewById(R.id.week_rv);
        // A fixed size tells RecyclerView that changes to the items do not resize the grid itself.
        weekRV.setHasFixedSize(true);
        // With two columns, the seven days fill four rows, and the last row holds one cell.
        RecyclerView.LayoutManager layoutManager= new GridLayoutManager(this, 2);
        weekRV.setLayoutManager(layoutManager);
        weekDays= new ArrayList<>();
        // Week n lists day ids 7(n-1)+1 to 7n, for example week 3 gives 15 to 21. Any value other
        // than 1 to 4 leaves the list empty and chosenWeek at 0.
        if (week==1){
            week_name.setText("FULL-BODY SPLIT");
            weekDays.clear();
            // showNextScreen uses chosenWeek to turn a grid position back into a day id.
            chosenWeek=1;
            weekDays.add(new WeekDay(1));
            weekDays.add(new WeekDay(2));
            weekDays.add(new WeekDay(3));
            weekDays.add(new WeekDay(4));
            weekDays.add(new WeekDay(5));
            weekDays.add(new WeekDay(6));
            weekDays.add(new WeekDay(7));
        }
        if (week==2){
            week_name.setText("TWO-DAY SPLIT : Upper & Lower Body");
            weekDays.clear();
            chosenWeek=2;
            weekDays.add(new WeekDay(8));
            weekDays.add(new WeekDay(9));
            weekDays.add(new WeekDay(10));
            weekDays.add(new WeekDay(11));
            weekDays.add(new WeekDay(12));
            weekDays.add(new WeekDay(13));
            weekDays.add(new WeekDay(14));
        }
        if (week==3){
            week_name.setText("THREE-DAY SPLIT : Push, Pull & Legs");
            weekDays.clear();
            chosenWeek=3;
            weekDays.add(new WeekDay(15));
            weekDays.add(new WeekDay(16));
            weekDays.add(new WeekDay(17));
            weekDays.add(new WeekDay(18));
            weekDays.add(new WeekDay(19));
            weekDays.add(new WeekDay(20));
            weekDays.add(new WeekDay(21));
        }
        if (week==4){
            week_name.setText("FOUR-DAY SPLIT: Full Body");
            weekDays.clear();
            chosenWeek=4;
            weekDays.add(new WeekDay(22));
            weekDays.add(new WeekDay(23));
            weekDays.add(new WeekDay(24));
            weekDays.add(new WeekDay(25));
            weekDays.add(new WeekDay(26));
            weekDays.add(new WeekDay(27));
            weekDays.add(new WeekDay(28));
        }
        current_week.setText("Week - "+week);
        // The heading opens DetailActivity with no "position" extra.
        current_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WeekActivity.this,DetailActivity.class));
            }
        });
        MyAdapter myAdapter= new MyAdapter(this,weekDays);
        weekRV.setAdapter(myAdapter);
        // A tap reports its index in weekDays, and that index passes through the ad step before
        // the day opens.
        weekRV.addOnItemTouchListener( new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showFullScreenAd(position);
            }
        }));

        // The ad loads only here, so taps that come before it is ready open the day directly.
        loadFullad();

    }

    /**
     * Opens the day at the grid position by adding the first day id of the week: position 0 in
     * week 2 gives 8, and position 6 gives 14. When chosenWeek is 0, no "position" extra is sent.
     */
    public void showNextScreen(int position) {
        Intent i = new Intent(getApplicationContext(), DetailActivity.class);
        if (chosenWeek == 1) {
            i.putExtra("position", position + 1);
        }
        if (chosenWeek == 2) {
            i.putExtra("position", position + 8);
        }
        if (chosenWeek == 3) {
            i.putExtra("position", position + 15);
        }
        if (chosenWeek == 4) {
            i.putExtra("position", position + 22);
        }
        startActivity(i);

        Log.d("TAG", "The interstitial wasn't loaded yet.");
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed before the activity itself is torn down.
        mAdView.destroy();
        mInterstitialAd.destroy();
        super.onDestroy();
    }

    public void loadFullad() {
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_full_ad_id));
        mInterstitialAd.loadAd();
    }

    /**
     * position is final so the anonymous listener below can use it when the ad is dismissed.
     */
    public void showFullScreenAd(final int position) {

        if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            if (mInterstitialAd.isAdInvalidated()) {
                showNextScreen(position);
            } else {
                mInterstitialAd.show();
            }
        } else {
            showNextScreen(position);
        }
        // Each tap sets a new listener that holds that tap's position, so dismissing the ad opens
        // the day that was tapped to show it.
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Full Ad Test ", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Full Ad Test ", "Interstitial ad dismissed.");
                showNextScreen(position);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Full Ad Test ", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Full Ad Test ", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Full Ad Test ", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Full Ad Test ", "Interstitial ad impression logged!");
            }
        });
    }
}
