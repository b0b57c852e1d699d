package com.solnoza.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.appbrain.e_2;
import com.b.a.f;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String STORE = "market://details?id=";

    /**
     * Returns the next activity the click started, or null when it started none.
     */
    private Intent click(Settings settings, int row) {
        ListView list = settings.getListView();
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Reads the private interstitialAd field by reflection.
     */
    private static InterstitialAd interstitial(Settings settings) throws Exception {
        java.lang.reflect.Field field = Settings.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(settings);
    }

    @Test
    public void opensTheScreen() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        assertTrue(settings.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        String[] keys = {"isopen", "speed", "moreApp", "rating", "share"};
        // Eight rows against five keys: rows 5 to 7 are the extra store rows tested below.
        assertEquals(8, settings.getListView().getCount());
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], settings.getPreferenceScreen().getPreference(i).getKey());
        }
        assertEquals(View.VISIBLE, settings.adView.getVisibility());
        // Resuming hands the screen to f.b and pausing clears it through f.a.
        assertSame(settings, f.current);
        controller.pause();
        assertNull(f.current);
    }

    @Test
    public void rowsOpenTheStore() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The more-apps row starts no activity; it shows the offer in this screen instead.
        assertNull(click(settings, 2));
        assertSame(settings, e_2.a().shownIn);
        Intent rating = click(settings, 3);
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals(STORE + "com.solnoza.fengche", rating.getDataString());
        Intent share = click(settings, 4);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.solnoza.fengche", share.getStringExtra(Intent.EXTRA_TEXT));
        String[] suffixes = {"clock", "garden", "rain"};
        for (int row = 5; row < 8; row++) {
            // Rows 5, 6 and 7 each wrap a store link ending in clock, garden and rain in a
            // chooser.
            Intent chooser = click(settings, row);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(STORE + "com.solnoza." + suffixes[row - 5], store.getDataString());
        }
        // With Robolectric set to reject intents that no activity resolves, the rating row starts
        // nothing and the screen stays open.
        shadowOf(settings.getApplication()).checkActivities(true);
        assertNull(click(settings, 3));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void everySecondBackPressShowsTheInterstitial() throws Exception {
        Settings first = Robolectric.buildActivity(Settings.class).setup().get();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertFalse(interstitial(first).shown);
        // The first back press only finishes and leaves Ad true, so the next press shows the ad
        // and sets it back to false.
        assertTrue(first.getSharedPreferences("admob", 0).getBoolean("Ad", false));

        Settings second = Robolectric.buildActivity(Settings.class).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertTrue(interstitial(second).shown);
        assertEquals("interstitial", interstitial(second).adUnitId);
        assertFalse(second.getSharedPreferences("admob", 0).getBoolean("Ad", true));
    }
}
