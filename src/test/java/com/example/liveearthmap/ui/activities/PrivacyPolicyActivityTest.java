/*
 * Starts PrivacyPolicyActivity fresh for each test. Continue stores PRIVACY_PREFS, opens
 * MainActivity and finishes only when the check box is ticked. Without the tick, a toast refuses
 * and neither the flag, a new screen nor finishing follows. The first test also checks that the
 * web view loaded the policy URL from the string resources.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.utils.Constants;
import com.preference.PowerPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: the policy screen; continue needs the box ticked (PRIVACY_PREFS). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    private PrivacyPolicyActivity privacy;

    @Before
    public void open() {
        privacy = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class));
    }

    @Test
    public void tickedBoxAndContinueStoresAcceptanceAndOpensMain() {
        assertEquals(privacy.getString(R.string.privacy_policy_url),
                shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        // A single click ticks the box. Without it, continueWithoutTickRefusesAndStays shows that
        // continue is refused.
        privacy.findViewById(R.id.checkBox).performClick();
        privacy.findViewById(R.id.continueBtn).performClick();
        assertTrue(PowerPreference.getDefaultFile().getBoolean(Constants.PRIVACY_PREFS, false));
        assertEquals(MainActivity.class.getName(), opened(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void continueWithoutTickRefusesAndStays() {
        privacy.findViewById(R.id.continueBtn).performClick();
        // Continue without a tick gives only this toast. The next lines check that nothing was
        // stored, started or finished.
        assertEquals("Please accept the privacy policy first", ShadowToast.getTextOfLatestToast());
        assertFalse(PowerPreference.getDefaultFile().getBoolean(Constants.PRIVACY_PREFS, false));
        assertNull(opened(privacy));
        assertFalse(privacy.isFinishing());
    }
}
