/*
 * Starts LoadingActivity, answers its consent dialog, then checks the remote keys, the continue
 * button's delay and the screen it opens. The outcome depends on the answer given and on the
 * PRIVACY_PREFS flag. The keys are static fields of RemoteKeys, so clearRemoteKeys empties each
 * public String field before and after every test. answerConsent both starts the screen and clicks
 * the dialog button, keeping the activity in loading for the test.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.latestDialog;
import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.ads.RemoteKeys;
import com.example.liveearthmap.utils.Constants;
import com.example.liveearthmap.utils.SharePref;
import com.preference.PowerPreference;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: the consent answer, the remote config, the continue button and where it leads (PRIVACY_PREFS). */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private LoadingActivity loading;

    /** RemoteKeys are statics: start and leave every test with the keys unset. */
    @Before
    @After
    public void clearRemoteKeys() throws IllegalAccessException {
        // Reflection reaches every public String field, so a newly added key is reset without
        // editing this method.
        for (Field key : RemoteKeys.class.getFields()) if (key.getType() == String.class) key.set(null, "");
    }

    private void answerConsent(int button) {
        loading = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class));
        ((AlertDialog) latestDialog()).getButton(button).performClick();
    }

    @Test
    public void consentYesFillsRemoteKeysShowsContinueAfterEightSecondsAndOpensPrivacyPolicy() {
        answerConsent(AlertDialog.BUTTON_POSITIVE);
        View continueBtn = loading.findViewById(R.id.continueBtn);
        pass(7900); // the screen's endless pulse animation moves the clock on every idle: only timed passes here
        // At 7.9 s the button is not yet visible; the next 100 ms crosses the 8 s mark and it
        // appears.
        assertNotEquals(View.VISIBLE, continueBtn.getVisibility());
        assertEquals("am", RemoteKeys.splash_inter_bid);
        assertEquals("am", RemoteKeys.saveaddress_native_bid);
        // The native unit id in SharePref is filled by the same consent-yes path as the keys.
        assertEquals("ca-app-pub-0000000000000000/0000000002", SharePref.getInstance().getAdmobNative());
        pass(100);
        assertEquals(View.VISIBLE, continueBtn.getVisibility());
        continueBtn.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(loading));
        // The loading screen finishes itself once it opens the next one.
        assertTrue(loading.isFinishing());
    }

    @Test
    public void acceptedPolicyContinueOpensMain() {
        // With the policy flag already set, continue skips the privacy screen.
        PowerPreference.getDefaultFile().putBoolean(Constants.PRIVACY_PREFS, true);
        answerConsent(AlertDialog.BUTTON_POSITIVE);
        pass(8000);
        loading.findViewById(R.id.continueBtn).performClick();
        assertEquals(MainActivity.class.getName(), opened(loading));
    }

    @Test
    public void consentNoGoesStraightToMainWithoutRemoteConfig() {
        // Declining skips remote config: within 8 s the screen opens main on its own without a
        // tap, and the keys stay empty.
        answerConsent(AlertDialog.BUTTON_NEGATIVE);
        pass(8000);
        assertEquals(MainActivity.class.getName(), opened(loading));
        assertTrue(loading.isFinishing());
        assertEquals("", RemoteKeys.splash_inter_bid);
    }
}
