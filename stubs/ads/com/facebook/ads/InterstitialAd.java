// Stand-in for the Facebook Audience Network SDK: no ad network is reached from this build.
// An interstitial never loads, so callers go straight on to their next screen.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return true;
    }

    public boolean show() {
        return false;
    }

    public void setAdListener(InterstitialAdListener adListener) {
    }
}
