/*
 * Reveals the settings screen's banner once an ad has loaded into it, which onCreate had hidden.
 */
package com.solnoza.setting;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
    final Settings settings;

       SettingsAdListener(Settings settings) {
           this.settings = settings;
    }

    @Override
    public void onAdLoaded() {
    	if(settings.adView != null){
    		  	settings.adView.setVisibility(View.VISIBLE);
    	}
        
    }
}
