/*
 * Sets two remote keys to am, starts MainActivity and checks four things: a NativeAds log was
 * written, the shimmer and the ad frame are gone with no ad, and a tile still opens its screen.
 * clearKeys resets both statics afterwards so that other tests in the same JVM never see them.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.ads.RemoteKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J20: with the keys at "am" MainActivity asks for its ads; with no fill it goes on and hides the ad views. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void clearKeys() {
        RemoteKeys.dashboard_native_bid = "";
        RemoteKeys.lem_inter_bid = "";
    }

    @Test
    public void mainTriesAdsAndWithoutFillHidesNativeAdAndStillOpensTheTile() {
        RemoteKeys.dashboard_native_bid = "am";
        RemoteKeys.lem_inter_bid = "am";
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A non-empty NativeAds log shows the ad request was attempted.
        assertFalse(ShadowLog.getLogsForTag("NativeAds").isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_layout_splash).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.admob_ad_frame_splash).getVisibility());
        // Discards the permission screen's intent so that the next opened() reads the tile's.
        opened(main); // the permission screen of the first start
        main.findViewById(R.id.lemView).performClick();
        assertEquals(LiveEarthMapActivity.class.getName(), opened(main));
    }
}
