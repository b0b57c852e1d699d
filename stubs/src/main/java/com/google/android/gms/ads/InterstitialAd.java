// Stand-in for Google Mobile Ads' InterstitialAd: keeps its unit id, loads a blank ad and records
// whether it was shown. No ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Instant; real loading is asynchronous.
        loaded = true;
    }

    public void show() {
        shown = loaded;
    }
}
