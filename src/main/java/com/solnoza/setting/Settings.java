/*
 * The wallpaper's settings screen. It loads the preference rows, fills the package names the Ad
 * rows use, and loads a banner and an interstitial ad. Each lifecycle step marks the wallpaper's
 * preferences as changed. Rows for rating, sharing and more apps are handled in the click
 * callback.
 */
package com.solnoza.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.appbrain.e_2;
import com.b.a.f;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnoza.fengche.R;
import com.solnoza.fengche.WallPaper;

public class Settings extends PreferenceActivity {

	/**
	 * Filled from string resources in onCreate before the rows that read them are created.
	 */
	public static String adPackage;
	public static String ad2Package;
	public static String ad3Package;
	
	SharedPreferences preferences = null;
	
	AdView adView;
	/**
	 * Loaded in onCreate and shown from onBackPressed.
	 */
	private  InterstitialAd interstitialAd;
	
	/**
	 * Fetches the default shared preferences on first call and returns the cached instance after
	 * that.
	 */
	public SharedPreferences loadPreferences() {
		if(preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
		}
		return preferences;
	}
	
	
	@Override
    public void onBackPressed() {
    	SharedPreferences sp = getSharedPreferences("admob", Context.MODE_PRIVATE); 
		Editor editor = sp.edit();
		// The "admob" flag flips on every back press, so every second press shows the
		// interstitial. The first press sets it true with no ad, and the next sets it false and
		// shows one.
		if(sp.getBoolean("Ad", false)==false)
		{
			editor.putBoolean("Ad", true);
			editor.commit();
		}
		else
		{
			editor.putBoolean("Ad", false);
			editor.commit();
			interstitialAd.show();
		}
    	finish();
	}
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		adPackage = getResources().getString(R.string.aduri);
		ad2Package = getResources().getString(R.string.ad2uri);
		ad3Package = getResources().getString(R.string.ad3uri);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.preference);
		preferences = loadPreferences();		
		// Marked again in onPause, onResume and onDestroy, so the wallpaper sees edits however the
		// screen is left.
		WallPaper.setPreferencesChanged(true);  
		  
		e_2.b(this);  
		  
		e_2.a(this); 
		 
		adView = this.findViewById(R.id.adView);

		// Set an AdListener.
        adView.setVisibility(View.GONE);
		adView.setAdListener(new SettingsAdListener(this));
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("BC119CCD3CD3EC3F7FF339FECA7A61C4").addTestDevice("91A15B1E239A2515C6B0A6858D40194F").build();
        adView.loadAd(adRequest);
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getBaseContext().getResources().getString(R.string.admobID2));
    	AdRequest interstitialRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("BC119CCD3CD3EC3F7FF339FECA7A61C4").addTestDevice("91A15B1E239A2515C6B0A6858D40194F").build();
    	interstitialAd.loadAd(interstitialRequest);
		
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		adView.destroy();
		super.onDestroy();
		WallPaper.setPreferencesChanged(true);
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
		f.a(this);
		WallPaper.setPreferencesChanged(true);
	}
	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		if (preference.getKey() != null) {
			// The key checks are independent, and the super call runs for every row.
			if(preference.getKey().equals("moreApp")){
		e_2.a().b(this);
			}
			if(preference.getKey().equals("rating")){
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="+getPackageName()));
				try {
					// The store link uses this app's own package name.
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No store app on this device: the row does nothing.
				}
			}
			if(preference.getKey().equals("share")){
				  Intent intent = new Intent(Intent.ACTION_SEND);
				  intent.setType("text/plain");
				  // Subject and text both carry the app's store link.
				  intent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id="+getPackageName());
				  intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
				  startActivity(intent);  
			}
			
			
		}
		return super.onPreferenceTreeClick(preferenceScreen, preference);
			

	}

	
	@SuppressWarnings("deprecation")
	@Override  
    protected void onResume()  
    {  
        super.onResume();  
        f.b(this);
        WallPaper.setPreferencesChanged(true);
       
        adView.resume();
    	
        
    }  
	
}
