/*
 * A settings row drawn from the ad2 layout. Tapping it offers a chooser to open a store page whose
 * id is "com.solnoza." followed by Settings.ad2Package.
 */
package com.solnoza.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnoza.fengche.R;

public class Ad2 extends Preference implements Preference.OnPreferenceClickListener {

	public Ad2(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The row handles its own clicks.
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return li.inflate(R.layout.ad2, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			// Settings.ad2Package is filled only in Settings.onCreate, so the id is built from
			// whatever that set. Any failure to start the chooser is ignored.
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solnoza."+ Settings.ad2Package));
	    	getContext().startActivity(Intent.createChooser(i, null));
		} catch (Exception e) {
		}
    	
		return false;
	}

	
	
}
