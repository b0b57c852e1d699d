// Stand-in for Google Mobile Ads' AdListener (an ad service; no ads are fetched).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
