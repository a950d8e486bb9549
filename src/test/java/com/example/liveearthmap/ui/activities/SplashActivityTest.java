/*
 * Robolectric tests of the launcher screen. Each test starts it from the app's own launch intent,
 * then uses the Screens helpers pass and opened to check which activity it opens and at what time.
 * They also check when the FIRSTTIME preference in PowerPreference's default file turns true.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.example.liveearthmap.Screens;
import com.example.liveearthmap.utils.Constants;
import com.preference.PowerPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher screen, first and later launches (the FIRSTTIME flag). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static Activity launch() {
        // The intent comes from the package manager's launch entry, so the screen under test is
        // whichever activity the manifest marks as the launcher.
        Application app = RuntimeEnvironment.getApplication();
        return Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void firstLaunchWaitsTwoSecondsStoresFirstTimeAndOpensLoading() {
        Activity splash = launch();
        // 1900 plus the later 100 makes the 2000 in the test's name. Just short of that point,
        // nothing is opened and FIRSTTIME still reads false. The last 100 reach it, so
        // LoadingActivity opens and the flag is stored.
        pass(1900);
        assertNull(opened(splash));
        assertFalse(PowerPreference.getDefaultFile().getBoolean(Constants.FIRSTTIME, false));
        pass(100);
        assertEquals(LoadingActivity.class.getName(), opened(splash));
        assertTrue(PowerPreference.getDefaultFile().getBoolean(Constants.FIRSTTIME, false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesOnAtOnce() {
        // Storing FIRSTTIME before launching takes the later-launch path. LoadingActivity is then
        // expected at once, with no pass at all.
        PowerPreference.getDefaultFile().putBoolean(Constants.FIRSTTIME, true);
        Activity splash = launch();
        assertEquals(LoadingActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }
}
