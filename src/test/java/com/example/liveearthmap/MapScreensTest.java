/*
 * Exercises the map screens under Robolectric with the Screens.Geo geocoder shadow active.
 * device() pins the device fix and the geocoder's answer before each test. Each test then starts
 * one activity and drives its buttons, its search picker or a speech result. It checks the Mapbox
 * camera target, the style URI, field texts, toasts, the stored route or the started intents.
 * Geo.found, AppUtils.directionsRoute and LocationClass's latitude and longitude are statics
 * shared across tests: device() sets them up, and forgetFix() zeroes the cached fix afterwards.
 * The static helpers at the end read a screen's state the same way in every test.
 */
package com.example.liveearthmap;

import static com.example.liveearthmap.Screens.await;
import static com.example.liveearthmap.Screens.idle;
import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static com.example.liveearthmap.Screens.pick;
import static com.example.liveearthmap.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Address;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.liveearthmap.Screens.Geo;
import com.example.liveearthmap.ui.activities.GpsNavigationActivity;
import com.example.liveearthmap.ui.activities.LiveEarthMapActivity;
import com.example.liveearthmap.ui.activities.NavigationScreen;
import com.example.liveearthmap.ui.activities.SatelliteView;
import com.example.liveearthmap.ui.activities.SetteliteActivity;
import com.example.liveearthmap.utils.AppUtils;
import com.example.liveearthmap.utils.LocationClass;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J9 earth map, J10 GPS navigation, J13 navigation screen, J17 satellite search, J18 satellite view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geo.class)
public class MapScreensTest {
    /** The device's position: Trafalgar Square. */
    static final double LAT = 51.508, LNG = -0.1281;
    /**
     * The Robolectric application, used as the context for every explicit intent here.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Grants location, enables GPS with a last known position at LAT, LNG, and zeroes the
        // app's cached fix.
        Screens.fix(LAT, LNG);
        // Every lookup returns this one address, so titles are expected to show its sub-admin
        // area.
        Geo.found = Collections.singletonList(address("Westminster", LAT, LNG));
        // Clears any route a previous test left behind, since NavigationScreen reads this static.
        AppUtils.directionsRoute = null;
    }

    @After
    public void forgetFix() {
        // Zeroes the cached fix so the next test starts without one. The Sydney test also calls
        // this in the middle of the test.
        LocationClass.Companion.setLatitude(0.0);
        LocationClass.Companion.setLongitude(0.0);
    }

    @Test
    public void earthMapShowsCurrentLocationStylesTrafficSearchSpeechScreenshotAndShare() throws Exception {
        LiveEarthMapActivity a = start(new Intent(app, LiveEarthMapActivity.class));
        // Lets startup work, including the map's async callbacks, run before the map is read.
        pass(100);
        MapboxMap map = map(a, R.id.map);
        // The camera must start on the device fix.
        at(map, LAT, LNG);
        // Geo throws when asked on the main looper, so the lookup runs in the background and the
        // title is polled until its answer arrives.
        await(() -> text(a, R.id.titlee).equals("Westminster"));
        assertEquals("Westminster", text(a, R.id.titlee));

        // Paired by index: button i must switch the map to styles[i]. The last one, terrain,
        // leaves OUTDOORS as the style the traffic toggle returns to.
        int[] buttons = {R.id.night, R.id.sattelite, R.id.defaultt, R.id.terrain};
        String[] styles = {Style.DARK, Style.SATELLITE_STREETS, Style.MAPBOX_STREETS, Style.OUTDOORS};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(styles[i], map.getStyle().getUri());
        }
        // The first traffic click switches to the traffic style, and the second restores the style
        // chosen before it, here OUTDOORS.
        a.findViewById(R.id.traffic).performClick();
        idle();
        assertEquals(Style.TRAFFIC_DAY, map.getStyle().getUri());
        a.findViewById(R.id.traffic).performClick();
        idle();
        assertEquals(Style.OUTDOORS, map.getStyle().getUri());

        // pick runs the real search screen against the server started by Screens.geonames and
        // hands the chosen place back to this field.
        pick(a, R.id.search, "Big Ben");
        assertEquals("Big Ben", text(a, R.id.titlee));
        // The camera is expected to move to the picked place's coordinates.
        at(map, 51.50073, -0.12463);

        a.findViewById(R.id.speechInput).performClick();
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // The answer is swapped before the speech result arrives. Its district is null, and the
        // title is expected to show the spoken text instead.
        Geo.found = Collections.singletonList(address(null, 48.85341, 2.3488));
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Paris"))));
        await(() -> text(a, R.id.titlee).equals("Paris"));
        assertEquals("Paris", text(a, R.id.titlee));
        at(map, 48.85341, 2.3488);

        // Returns the camera to the device fix so that the share text carries LAT and LNG.
        a.findViewById(R.id.curr_loc).performClick();
        idle();
        at(map, LAT, LNG);
        screenshot(a, R.id.screenshot, R.id.screenshotimg);
        // The shared text must contain a maps link built from LAT, LNG and zoom 14.
        assertTrue(shared(a, R.id.share).contains("https://www.google.com/maps/@51.508,-0.1281,14z"));
    }

    @Test
    public void gpsNavigationAsksForDestinationThenRoutesFromCurrentLocationIntoNavigationScreen() throws Exception {
        GpsNavigationActivity g = start(new Intent(app, GpsNavigationActivity.class));
        pass(100);
        // The camera must already be on the fix before the start button is tried.
        at(map(g, R.id.map), LAT, LNG);
        g.findViewById(R.id.startText).performClick();
        // Without a destination the start button only toasts, and the null opened() shows that no
        // screen was started.
        assertEquals("Please choose a destination first", ShadowToast.getTextOfLatestToast());
        assertNull(opened(g));

        pick(g, R.id.search, "Big Ben");
        assertEquals("Big Ben", text(g, R.id.searchEt));
        g.findViewById(R.id.startText).performClick();
        // Lets the route result reach the main looper before the next screen is checked.
        pass(50);
        assertEquals(NavigationScreen.class.getName(), opened(g));
        // The stored route's geometry is a precision-6 polyline. Its first decoded point must be
        // the device fix and its last the picked place, each within 1e-5 degrees.
        List<Point> line = PolylineUtils.decode(AppUtils.directionsRoute.geometry(), 6);
        assertEquals(LAT, line.get(0).latitude(), 1e-5);
        assertEquals(LNG, line.get(0).longitude(), 1e-5);
        assertEquals(51.50073, line.get(line.size() - 1).latitude(), 1e-5);
        assertEquals(-0.12463, line.get(line.size() - 1).longitude(), 1e-5);
    }

    @Test
    public void gpsNavigationToASpokenPlaceOver10000KmAwayWithoutACachedFixSaysSo() {
        GpsNavigationActivity g = start(new Intent(app, GpsNavigationActivity.class));
        g.findViewById(R.id.speechInput).performClick();
        // Set after the tap but before the result, so the lookup for the spoken name returns a
        // point near Sydney.
        Geo.found = Collections.singletonList(address(null, -33.86785, 151.20732));
        shadowOf(g).receiveResult(shadowOf(g).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Sydney"))));
        await(() -> text(g, R.id.searchEt).equals("Sydney"));
        // Zeroes the cached fix once the lookup is done, so the start button runs with no cached
        // fix, as the test's name requires.
        forgetFix();
        assertEquals("Sydney", text(g, R.id.searchEt));
        g.findViewById(R.id.startText).performClick();
        pass(100);
        // The fix and the picked point are roughly 17,000 km apart, above the 10,000 km limit, so
        // only a toast is shown and no screen opens.
        assertEquals("Distance should be less then 10,000 Km", ShadowToast.getTextOfLatestToast());
        assertNull(opened(g));
        // The cached latitude is back at LAT, so the start button read the device fix again and
        // stored it while refusing the route.
        assertEquals(LAT, LocationClass.Companion.getLatitude(), 1e-9);
    }

    @Test
    public void navigationScreenRunsTheStoredRouteAndEndClosesIt() {
        // The route carries only a distance and a duration: 12,345 m is expected to show as 12.3
        // km, and 600 s as 10 min.
        AppUtils.directionsRoute = DirectionsRoute.builder().distance(12345.0).duration(600.0).build();
        NavigationScreen n = start(new Intent(app, NavigationScreen.class));
        pass(50);
        ViewGroup view = n.findViewById(R.id.navigation_view);
        assertTrue(Screens.texts(view).contains("12.3 km, 10 min"));
        // Clicks every Button that is a direct child of the navigation view; one of them is
        // expected to end navigation and finish the activity.
        for (int i = 0; i < view.getChildCount(); i++) if (view.getChildAt(i) instanceof Button) view.getChildAt(i).performClick();
        assertTrue(n.isFinishing());
    }

    @Test
    public void navigationScreenWithoutRouteSaysSoAndCloses() {
        // directionsRoute is null after device(), so the screen has no route to run.
        NavigationScreen n = start(new Intent(app, NavigationScreen.class));
        pass(50);
        assertEquals("Oops! Failed to get route for current destination", ShadowToast.getTextOfLatestToast());
        assertTrue(n.isFinishing());
    }

    @Test
    public void satelliteSearchNeedsAPlaceThenOpensSatelliteViewWithIt() throws Exception {
        SetteliteActivity s = start(new Intent(app, SetteliteActivity.class));
        // With an empty search field, the find button only toasts.
        s.findViewById(R.id.find).performClick();
        assertEquals("Enter location first!", ShadowToast.getTextOfLatestToast());
        assertNull(opened(s));

        // pick fills searchEt with the chosen place; find then passes its name and coordinates as
        // extras.
        pick(s, R.id.searchEt, "Stonehenge");
        s.findViewById(R.id.find).performClick();
        Intent open = shadowOf(s).getNextStartedActivity();
        assertEquals(SatelliteView.class.getName(), open.getComponent().getClassName());
        assertEquals("Stonehenge", open.getStringExtra("place"));
        // The coordinates are compared within 1e-9, so the extras must carry the picked values
        // unchanged.
        assertEquals(51.17882, open.getDoubleExtra("place_lat", 0), 1e-9);
        assertEquals(-1.82623, open.getDoubleExtra("place_lon", 0), 1e-9);
    }

    @Test
    public void satelliteViewShowsThePlaceWithTrafficScreenshotAndShare() {
        // Started directly with the three extras that the satellite search screen sends.
        SatelliteView v = start(new Intent(app, SatelliteView.class).putExtra("place", "Stonehenge")
                .putExtra("place_lat", 51.17882).putExtra("place_lon", -1.82623));
        pass(50);
        assertEquals("Stonehenge", text(v, R.id.titlee));
        MapboxMap map = map(v, R.id.map_sat);
        // This screen starts in the satellite-streets style, and the traffic toggle must return to
        // it.
        assertEquals(Style.SATELLITE_STREETS, map.getStyle().getUri());
        at(map, 51.17882, -1.82623);
        v.findViewById(R.id.traffic_btn).performClick();
        idle();
        assertEquals(Style.TRAFFIC_DAY, map.getStyle().getUri());
        v.findViewById(R.id.traffic_btn).performClick();
        idle();
        assertEquals(Style.SATELLITE_STREETS, map.getStyle().getUri());
        screenshot(v, R.id.screenshot, R.id.screenshotimgNew);
        // The share text starts with a Location line naming the place, followed by the maps link
        // for its coordinates at zoom 14.
        assertTrue(shared(v, R.id.share_btn).startsWith("Location: Stonehenge\nhttps://www.google.com/maps/@51.17882,-1.82623,14z"));
    }

    /**
     * Only the sub-admin area and the coordinates are set. The tests expect titles to come from
     * the sub-admin area, and null is allowed there.
     */
    static Address address(String district, double lat, double lng) {
        Address a = new Address(Locale.UK);
        a.setSubAdminArea(district);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    /**
     * getMapAsync delivers the map through a callback. The one-slot array carries it out of the
     * lambda, and idle() runs the callback, so a null return means the map was not ready.
     */
    static MapboxMap map(Activity a, int id) {
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) a.findViewById(id)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /**
     * Compares the camera target to within 1e-6 degrees, about 0.1 m.
     */
    static void at(MapboxMap map, double lat, double lng) {
        LatLng target = map.getCameraPosition().target;
        assertEquals(lat, target.getLatitude(), 1e-6);
        assertEquals(lng, target.getLongitude(), 1e-6);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screenshot shows on the screen and is posted as a notification. */
    static void screenshot(Activity a, int button, int image) {
        a.findViewById(button).performClick();
        idle();
        ImageView shot = a.findViewById(image);
        assertEquals(View.VISIBLE, shot.getVisibility());
        assertNotNull(shot.getDrawable());
        // A count of exactly one means this screenshot posted the only notification so far.
        assertEquals(1, shadowOf(a.getSystemService(NotificationManager.class)).size());
    }

    /** The text the share button sends through the chooser. */
    static String shared(Activity a, int button) {
        a.findViewById(button).performClick();
        // The share button starts a chooser, so the SEND intent is the chooser's EXTRA_INTENT
        // rather than the started intent itself.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
