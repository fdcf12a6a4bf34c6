package com.ixnora.beginnerworkout.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

public class AppConstants {
    /**
     * Set when a "more apps" row sends the user to another app, so that the list reloads once on
     * return.
     */
    public static boolean bool_more_app_for_resume = false;
    /**
     * The store page of the developer's apps; DEVELOPER_ID is a placeholder.
     */
    public static String developer_id_link = "https://play.google.com/store/apps/developer?id=DEVELOPER_ID";

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void codeForBannerAd(Activity activity, AdView adView, LinearLayout adContainer) {
        adContainer.addView(adView);
        adView.loadAd();
    }
}
