/*
 * Tests MainActivity's first-start permission flow and LocationClass under Robolectric, with the
 * Geo shadow class whose static found list the tests fill with Address results. A fresh start
 * without FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS opens PermissionActivity for a result. That
 * result leads either to a location permission request or, when the user leaves without allowing,
 * to a PermissionDialog. With the flag set, main checks the providers and permission, opens the
 * location settings, or waits for a fix whose geocoded district becomes the title. LocationClass's
 * static latitude and longitude and Geo.found are shared by all tests, so forgetFix resets them
 * around each one.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.idle;
import static com.example.liveearthmap.Screens.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.Screens.Geo;
import com.example.liveearthmap.ui.dialog.PermissionDialog;
import com.example.liveearthmap.utils.Constants;
import com.example.liveearthmap.utils.LocationClass;
import com.preference.PowerPreference;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/** J4 and J5: the permission screen on the first start of MainActivity, LocationClass and the district title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geo.class)
public class PermissionAndLocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locations = app.getSystemService(LocationManager.class);

    /**
     * Runs both before and after each test, so a fix or geocoder answer left by one test never
     * reaches the next. The knownFix test sets non-zero coordinates to mean a fix is already
     * known.
     */
    @Before
    @After
    public void forgetFix() {
        LocationClass.Companion.setLatitude(0.0);
        LocationClass.Companion.setLongitude(0.0);
        Geo.found = null;
    }

    /**
     * Reads a boolean from PowerPreference's default file, with false when the key is absent, so
     * an unset flag reads as not stored.
     */
    private static boolean flag(String key) {
        return PowerPreference.getDefaultFile().getBoolean(key, false);
    }

    private MainActivity startMain() {
        return Screens.start(new Intent(app, MainActivity.class));
    }

    /**
     * Checks that fine location is among the permissions last requested, then answers every one of
     * them with the same result. The results array follows the request's length, so any number of
     * permissions works. idle then runs the callbacks the answer triggers.
     */
    private static void answerPermissions(Activity activity, int result) {
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    @Test
    public void firstStartOpensPermissionScreenWhoseAllowStoresFlagThenLocationIsAsked() {
        MainActivity main = startMain();
        // Without the first-time flag, main starts PermissionActivity for a result with request
        // code 100.
        IntentForResult permissionScreen = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), permissionScreen.intent.getComponent().getClassName());
        assertEquals(100, permissionScreen.requestCode);
        PermissionActivity permission = Screens.start(permissionScreen.intent);
        permission.findViewById(R.id.allow).performClick();
        assertTrue(flag(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS));
        assertTrue(permission.isFinishing());
        // Hands PermissionActivity's own result code back to main as if that screen had returned.
        // This should lead straight to a fine-location request with no dialog.
        shadowOf(main).receiveResult(permissionScreen.intent, shadowOf(permission).getResultCode(), null);
        idle();
        assertNull(latestDialog());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void grantedPermissionAndOneFixShowTheDistrictAsTitle() {
        // Setting the flag skips the full-screen permission step, and turning GPS on keeps main
        // away from the location settings.
        PowerPreference.getDefaultFile().putBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address district = new Address(Locale.US);
        district.setSubAdminArea("Islamabad Capital Territory");
        Geo.found = Collections.singletonList(district);
        MainActivity main = startMain();
        // The grant is made in the shadow and also delivered through the request callback, so both
        // a permission check and the callback see it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answerPermissions(main, PackageManager.PERMISSION_GRANTED);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(33.6938);
        fix.setLongitude(73.0652);
        fix.setTime(System.currentTimeMillis());
        // One GPS fix is simulated. The title is expected to become the subAdminArea of the single
        // Address in Geo.found, and await polls because the geocoder answer can arrive later.
        shadowOf(locations).simulateLocation(fix);
        TextView title = main.findViewById(R.id.titlee);
        Screens.await(() -> title.getText().toString().startsWith("Islamabad"));
        assertEquals("Islamabad Capital Territory", title.getText().toString());
        assertEquals(33.6938, LocationClass.Companion.getLatitude(), 1e-9);
        assertTrue(flag(Constants.LOC_PREFS));
        assertFalse(latestDialog().isShowing()); // "GPS Initializing..." closed
    }

    @Test
    public void leavingPermissionScreenWithoutAllowShowsPermissionDialogAndDenialStoresNothing() {
        MainActivity main = startMain();
        IntentForResult permissionScreen = shadowOf(main).getNextStartedActivityForResult();
        // RESULT_CANCELED plays the user leaving the permission screen without pressing allow,
        // which makes main show a PermissionDialog.
        shadowOf(main).receiveResult(permissionScreen.intent, Activity.RESULT_CANCELED, null);
        idle();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        dialog.findViewById(R.id.permission_dialog_allow).performClick();
        answerPermissions(main, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(flag(Constants.LOC_PREFS));
        assertFalse(flag(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS));
        // The same dialog is still the newest, so the denial opened no new dialog and stored
        // neither flag.
        assertSame(dialog, latestDialog());
    }

    @Test
    public void locationOffOpensTheLocationSettings() {
        PowerPreference.getDefaultFile().putBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, true);
        // With both providers off and permission already granted, main should start the system
        // location settings for a result, using REQUEST_CHECK_SETTINGS.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startMain();
        idle();
        IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(Constants.REQUEST_CHECK_SETTINGS, settings.requestCode);
    }

    @Test
    public void knownFixIsReusedAndAFailingGeocoderSaysSo() {
        PowerPreference.getDefaultFile().putBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, true);
        // Non-zero stored coordinates make main reuse them and request no permission. Geo.found
        // stays null from forgetFix, and the lookup ends in the "Could not find location" toast.
        LocationClass.Companion.setLatitude(33.6938);
        LocationClass.Companion.setLongitude(73.0652);
        MainActivity main = startMain();
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not find location", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void aSecondRequestOnTheSameLocationClassGetsAFixAgain() {
        Screens.fix(33.6938, 73.0652);
        // A one-element array lets the lambda count callbacks. Two calls on one LocationClass must
        // give two fixes, so a finished first request does not block the second.
        int[] fixes = {0};
        LocationClass location = new LocationClass(Screens.start(new Intent(app, PermissionActivity.class)), latLng -> fixes[0]++);
        location.initPermission();
        idle();
        location.initPermission();
        idle();
        assertEquals(2, fixes[0]);
    }
}
