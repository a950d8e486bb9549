package com.example.liveearthmap;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity;
import com.example.liveearthmap.utils.Constants;
import com.example.liveearthmap.utils.LocationClass;
import com.preference.PowerPreference;

import geonames.stub.GeonamesServer;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: start the screen an intent names, let time pass, and read what a screen shows. */
public final class Screens {
    private static GeonamesServer server;

    private Screens() {}

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that {@code from} opened last, or fails when it opened none. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        return start(intent);
    }

    /** The class name of the screen that {@code from} opened last, or null. */
    public static String opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls while background work (database, network, geocoder) comes back through the main looper. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pass(20);
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Starts the Geonames stand-in once per JVM: the app's Retrofit client keeps the first base URL. */
    public static void geonames() {
        if (server != null) return;
        try {
            server = GeonamesServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("geonames.base.url", server.getBaseUrl());
    }

    /** Taps {@code field} of {@code from}, searches the real search screen for {@code name}, taps its row and hands the place back. */
    public static void pick(Activity from, int field, String name) {
        geonames();
        from.findViewById(field).performClick();
        Intent request = shadowOf(from).getNextStartedActivity();
        GeonameSearchActivity search = start(request);
        RecyclerView rows = search.findViewById(R.id.rv_places);
        // Frames come only as time passes (a test may pause the Choreographer); the recent places come first, then the answer.
        for (int i = 0; !search.isFinishing(); i++) {
            if (i > 260) throw new AssertionError("no row for " + name);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pass(20);
            if (i == 9) ((EditText) search.findViewById(R.id.searchView)).setText(name);
            for (int r = 0; i > 9 && r < rows.getChildCount() && !search.isFinishing(); r++) {
                View row = rows.getChildAt(r);
                if (((TextView) row.findViewById(R.id.tv_place)).getText().toString().startsWith(name + " ,")) row.performClick();
            }
        }
        shadowOf(from).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
    }

    /**
     * Every Geocoder answers with {@link #found} (fails when null, or when asked on the main thread, which a lookup would
     * freeze) and notes the point asked: the app builds its own, so ShadowGeocoder's per-instance list can't reach it.
     */
    @Implements(Geocoder.class)
    public static class Geo {
        public static List<Address> found;
        public static double[] asked;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            asked = new double[] {lat, lng};
            return getFromLocationName(null, max);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) throws IOException {
            if (found == null) throw new IOException("geocoder down");
            if (Looper.myLooper() == Looper.getMainLooper()) throw new IOException("looked up on the main thread");
            return found;
        }
    }

    /** The texts of the shown text views and buttons under {@code view}, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A granted location permission and a device fix at (lat, lng); no fix cached by the app yet. */
    public static void fix(double lat, double lng) {
        LocationClass.Companion.setLatitude(0);
        LocationClass.Companion.setLongitude(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        PowerPreference.getDefaultFile().putBoolean(Constants.LOC_PREFS, true);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
