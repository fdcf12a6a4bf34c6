/*
 * Shows a list of other apps in a RecyclerView, filled from a spreadsheet request when the device
 * reports a connection and from the local SQLite cache otherwise. onCreate always makes this
 * choice, and onResume makes it again when AppConstants.bool_more_app_for_resume is set. A parsed
 * response replaces the cached rows, so a later offline visit shows the last list that was
 * fetched. Tapping the start button uses the interstitial that onResume started loading, and
 * MainActivity opens either at once or after the ad is dismissed. A second Back press within two
 * seconds closes the task and ends the process.
 */
package com.ixnora.beginnerworkout.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.Sqlite.DatabaseHandler;
import com.ixnora.beginnerworkout.Util.AppConstants;
import com.ixnora.beginnerworkout.adapter.MoreAppsAdapter;
import com.ixnora.beginnerworkout.dto.BeanMoreApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A response that arrives sets this to true, even if it can't be parsed, and an error sets it
     * to false; SendRequest reads it before its own request has finished.
     */
    boolean internetAccess = false;
    /**
     * Rows from the latest response, each built with its index in the response; SendRequest makes
     * a new list on every call.
     */
    List<BeanMoreApp> beanMoreAppList;
    /**
     * onResume replaces this with a new ad that is still loading, and showFullScreenAd works on
     * whichever ad is current.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The first Back press sets this, and a Runnable posted two seconds later clears it.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Google Sheets values request for columns A to C from row 2 on, returned as one JSON array
     * per row; onResponse reads cell 0 as the app id, 1 as the title and 2 as the image link.
     * The system property sheets.api, if set, replaces the scheme, host and port.
     */
    private final String url = System.getProperty("sheets.api", "https://sheets.googleapis.com") + "/v4/spreadsheets/SPREADSHEET_ID/values/Sheet1!A2:C?majorDimension=ROWS&fields=values&key=YOUR_API_KEY";
    /**
     * Every load path shares this dialog; each path shows it and dismisses it once an adapter is
     * attached.
     */
    ProgressDialog mProgressDialog;
    RecyclerView recyclerView;
    RequestQueue requestQueue;
    MoreAppsAdapter mAdapter;
    ImageView startBTN;
    TextView moreAppsBTN;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mProgressDialog = new ProgressDialog(this);
        recyclerView = findViewById(R.id.recycler_view);
        // One Volley queue belongs to this activity, and onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        startBTN = findViewById(R.id.startBTN);
        moreAppsBTN = findViewById(R.id.moreAppsBTN);
        startBTN.setOnClickListener(this);
        StartAppSDK.init(this, getString(R.string.start_app_ad_id), true);
        // When there is no connection and the cache is null or empty, no adapter is attached and
        // the list stays blank.
        if (AppConstants.checkInternetConnection(MoreAppsActivity.this)) {
            SendRequest();
        } else {
            if (new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps() != null && new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps().size() > 0) {
                mProgressDialog.setMessage("Loading...");
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                // Each DatabaseHandler call reads the cache again, and the adapter gets the list
                // from this read.
                mAdapter = new MoreAppsAdapter(MoreAppsActivity.this, new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mProgressDialog.dismiss();
            }

        }

        // The developer link opens in whatever app handles ACTION_VIEW for that URI.
        moreAppsBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(AppConstants.developer_id_link));
                startActivity(i);
            }
        });

    }

    /**
     * Starts an asynchronous fetch of the app list and replaces the cached rows with it; when the
     * fetch fails or its response can't be read, the cached rows are shown instead. The value
     * returned is whatever an earlier response or error left in internetAccess, so it is false on
     * the first call.
     */
    public boolean SendRequest() {
        // A new list on each call means a second request from onResume does not append to the rows
        // of the first.
        beanMoreAppList = new ArrayList<>();
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
        // Volley delivers both listeners on the main thread, so they can update the views and the
        // dialog directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("MyResponseis", "  <><><>  " + response);
                        try {
                            // If the body is not a JSON object or has no "values" array, a
                            // JSONException is thrown and the cached rows are shown instead.
                            JSONObject json = new JSONObject(response);
                            JSONArray details = json.getJSONArray("values");
                            // parsedApps holds beans without an index, which are written to the
                            // database. beanMoreAppList holds beans built with the row index,
                            // which go to the adapter.
                            List<BeanMoreApp> parsedApps = new ArrayList<>();
                            for (int i = 0; i < details.length(); i++) {
                                // Each row must have at least three cells, or getString throws
                                // JSONException and the whole response is dropped.
                                JSONArray row = details.getJSONArray(i);
                                BeanMoreApp mBeanMoreApp = new BeanMoreApp();
                                mBeanMoreApp.setApp_id(row.getString(0));
                                mBeanMoreApp.setTitle(row.getString(1));
                                mBeanMoreApp.setImg_link(row.getString(2));
                                parsedApps.add(mBeanMoreApp);
                                // For example, the third row becomes BeanMoreApp(2, id, title,
                                // link), built from the same three cells.
                                beanMoreAppList.add(new BeanMoreApp(i, row.getString(0), row.getString(1), row.getString(2)));
                            }
                            // The old rows are deleted only once every new row has been parsed.
                            if (new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps() != null && new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps().size() > 0) {
                                new DatabaseHandler(MoreAppsActivity.this).deleteMoreApps();
                            }
                            for (BeanMoreApp mBeanMoreApp : parsedApps) {
                                new DatabaseHandler(MoreAppsActivity.this).addMoreApps(mBeanMoreApp);
                            }
                            // The adapter shows the list that was just parsed, not the rows that
                            // were just written to the database.
                            mAdapter = new MoreAppsAdapter(MoreAppsActivity.this, beanMoreAppList);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(mAdapter);
                            mProgressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showStoredApps();
                        }
                        // This runs after the try and catch, so it marks an arrived response even
                        // when parsing fell back to the cache.
                        internetAccess = true;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                internetAccess = false;
                showStoredApps();
            }
        });

        // An exception thrown while enqueuing is ignored, and the method still returns.
        try {
            requestQueue.add(stringRequest);

        } catch (Exception e) {
        }
        return internetAccess;
    }

    /**
     * Shows the cached rows in place of a fetch that failed or could not be read.
     */
    private void showStoredApps() {
        // The offline paths in onCreate and onResume check that the cache has rows, but this one
        // doesn't, so an empty cache gives an empty list.
        mAdapter = new MoreAppsAdapter(MoreAppsActivity.this, new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads when the activity goes away.
        requestQueue.stop();
        mInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only startBTN uses this listener; moreAppsBTN has its own anonymous listener.
        if (v.getId() == R.id.startBTN) {
            showFullScreenAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume requests a new interstitial, so returning to this screen after an ad was
        // shown gives a fresh one.
        loadFullad();
        // The flag is cleared before the reload, so each time it is set causes exactly one reload.
        if (AppConstants.bool_more_app_for_resume) {
            AppConstants.bool_more_app_for_resume = false;
            if (AppConstants.checkInternetConnection(MoreAppsActivity.this)) {

                SendRequest();
            } else {
                if (new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps() != null && new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps().size() > 0) {
                    mProgressDialog.setMessage("Loading...");
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.show();
                    mAdapter = new MoreAppsAdapter(MoreAppsActivity.this, new DatabaseHandler(MoreAppsActivity.this).getAllMoreApps());
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);
                    mProgressDialog.dismiss();
                }

            }
        }
    }

    /**
     * finishAffinity requires API 16, which is Jelly Bean.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // This branch runs only for a second press inside the two-second window.
        if (doubleBackToExitPressedOnce) {
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity; System.exit then ends the process.
            finishAffinity();
            System.exit(0);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_SHORT).show();

        // Handler() with no argument binds to the looper of the thread that calls it, here the
        // main thread, so the reset runs on the main thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Builds an interstitial from the ad unit id in resources and starts loading it. Until loading
     * completes, isAdLoaded is false and showFullScreenAd goes straight to showNextScreen.
     */
    public void loadFullad() {
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_full_ad_id));
        mInterstitialAd.loadAd();
    }

    /**
     * If the ad is loaded and still valid, it is shown and navigation waits for dismissal.
     * Otherwise MainActivity opens at once.
     */
    public void showFullScreenAd() {
        if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            if (mInterstitialAd.isAdInvalidated()) {
                showNextScreen();
            } else {
                mInterstitialAd.show();
            }
        } else {
            showNextScreen();
        }
        // Each callback only logs except onInterstitialDismissed, which is the one that moves on
        // to MainActivity after a shown ad.
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Full Ad Test ", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Full Ad Test ", "Interstitial ad dismissed.");
                showNextScreen();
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

    public void showNextScreen() {
        // finish removes this screen, so Back from MainActivity does not return to it.
        Intent i = new Intent(MoreAppsActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
