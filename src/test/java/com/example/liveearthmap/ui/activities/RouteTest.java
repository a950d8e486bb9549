/*
 * Covers RouteNavigationActivity, which gathers a source, a destination and a travel mode, and
 * DisplayRoutes, which shows up to three routes between them. The screens pass data through static
 * AppUtils fields (srcLoc, dstLoc, directionsRoute, driveType, destinationName), so reset clears
 * the places and route before each test. routes answers both place searches with result intents,
 * picks a mode, presses find route and settles the background work. The tests then read the time
 * and distance text, the enabled route buttons, the button backgrounds and the map's style.
 */
package com.example.liveearthmap.ui.activities;

import static com.example.liveearthmap.Screens.opened;
import static com.example.liveearthmap.Screens.pass;
import static com.example.liveearthmap.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.liveearthmap.R;
import com.example.liveearthmap.Screens;
import com.example.liveearthmap.utils.AppUtils;
import com.example.liveearthmap.utils.Constants;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** J11 route finder and J12 display routes, with the route rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    /** Along the equator: 50.33 km, so 1 h at the driving speed of the routing stand-in and 1 h 15 min with traffic. */
    private static final double NEAR = 0.45266;

    @Before
    public void reset() {
        // The start button blinks without end: frames only as time passes, so the looper can go idle.
        ShadowChoreographer.setPaused(true);
        // Static fields outlive a test, so a place or route left by one test would otherwise be
        // seen by the next.
        AppUtils.srcLoc = null;
        AppUtils.dstLoc = null;
        AppUtils.directionsRoute = null;
    }

    @Test
    public void routeFinderTakesBothPlacesFromTheSearchAndOpensTheRoutes() {
        RouteNavigationActivity finder = Robolectric.setupActivity(RouteNavigationActivity.class);
        finder.findViewById(R.id.findRouteBtn).performClick();
        // With no place chosen, find route only toasts and starts nothing.
        assertEquals("You have to select both locations!", ShadowToast.getTextOfLatestToast());
        assertNull(opened(finder));

        pick(finder, R.id.sourceView, "Berlin");
        pick(finder, R.id.destView, "Paris");
        finder.findViewById(R.id.walking).performClick();
        assertEquals("walking", AppUtils.driveType);
        assertEquals("Berlin", ((TextView) finder.findViewById(R.id.sourceText)).getText().toString());
        assertEquals("Paris", ((TextView) finder.findViewById(R.id.destText)).getText().toString());
        // The source latitude and destination longitude come from the places the search returned
        // for Berlin and Paris, and destinationName is the destination's name.
        assertEquals(52.52437, AppUtils.srcLoc.getLatitude(), 1e-9);
        assertEquals(2.3488, AppUtils.dstLoc.getLongitude(), 1e-9);
        assertEquals("Paris", AppUtils.destinationName);
        finder.findViewById(R.id.findRouteBtn).performClick();
        assertEquals(DisplayRoutes.class.getName(), opened(finder));
    }

    @Test
    public void displayRoutesShowsTheModesRoutesToPickShareAndNavigate() {
        // Cycling covers the same 50.33 km in 3 h 21 min, with all three route buttons enabled.
        // The traffic button then only toasts, since traffic needs driving mode.
        DisplayRoutes screen = routes(R.id.cycling, NEAR);
        assertEquals("Eiffel", text(screen, R.id.place_name));
        assertEquals("3 h, 21 min (50.33 Km)", text(screen, R.id.time_and_distance));
        assertEquals("111", enabled(screen));
        screen.findViewById(R.id.traffic_mode).performClick();
        assertEquals("You are not in driving mode", ShadowToast.getTextOfLatestToast());

        DirectionsRoute first = AppUtils.directionsRoute;
        // Route two is longer, 54.21 km, and replaces AppUtils.directionsRoute. Its button gets
        // the plain rounded background and route1 the gray one.
        screen.findViewById(R.id.route2).performClick();
        assertEquals("3 h, 36 min (54.21 Km)", text(screen, R.id.time_and_distance));
        assertTrue(AppUtils.directionsRoute != first && AppUtils.directionsRoute.distance() > first.distance());
        assertEquals(R.drawable.round_corners_4sdp, background(screen, R.id.route2));
        assertEquals(R.drawable.round_corners_4sdp_gray, background(screen, R.id.route1));

        screen.findViewById(R.id.share_route).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link ends with the destination coordinates: latitude 0.0 and longitude NEAR.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://maps.google.com/maps?daddr=0.0," + NEAR));
        screen.findViewById(R.id.start_navigation).performClick();
        assertEquals(NavigationScreen.class.getName(), opened(screen));
    }

    @Test
    public void trafficModeInDrivingSwitchesTheStyleAndRoutesAgain() {
        DisplayRoutes screen = routes(R.id.driving, NEAR);
        assertEquals("1 h, 0 min (50.33 Km)", text(screen, R.id.time_and_distance));
        // In driving mode the traffic button switches to the traffic style and routes again, 1 h
        // 15 min instead of 1 h. A second click switches back to streets and 1 h.
        screen.findViewById(R.id.traffic_mode).performClick();
        settle();
        assertEquals("1 h, 15 min (50.33 Km)", text(screen, R.id.time_and_distance));
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map(screen).getStyle().getUri());
        screen.findViewById(R.id.traffic_mode).performClick();
        settle();
        assertEquals("1 h, 0 min (50.33 Km)", text(screen, R.id.time_and_distance));
        assertEquals("mapbox://styles/mapbox/streets-v11", map(screen).getStyle().getUri());
    }

    @Test
    public void aShortTripHasOneRouteAndOnlyItsButtonEnabled() {
        // 0.005 degrees of longitude on the equator is about 0.56 km. Such a trip gets one route,
        // taking under a minute, so only route1 is enabled.
        DisplayRoutes screen = routes(R.id.driving, 0.005);
        assertEquals("0 h, 0 min (0.56 Km)", text(screen, R.id.time_and_distance));
        assertEquals("100", enabled(screen));
    }

    @Test
    public void aDestinationOver10000KmEndsTheScreenWithItsToast() {
        // 100 degrees of longitude along the equator is about 11,100 km, over the limit. The
        // screen toasts and finishes before any route is stored.
        DisplayRoutes screen = routes(R.id.driving, 100);
        assertEquals("Distance should be less then 10,000 Km", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertNull(AppUtils.directionsRoute);
    }

    /** The route finder with places answered as the search screen answers, from (0, 0) to (0, lng). */
    private static DisplayRoutes routes(int mode, double lng) {
        // Every place has latitude 0.0. Each field click starts the search, getNextStartedActivity
        // takes that request, and receiveResult answers it with name, latitude and longitude
        // extras.
        RouteNavigationActivity finder = Robolectric.setupActivity(RouteNavigationActivity.class);
        String[][] places = {{"Origin", "0.0"}, {"Eiffel", String.valueOf(lng)}};
        int[] fields = {R.id.sourceView, R.id.destView};
        for (int i = 0; i < 2; i++) {
            finder.findViewById(fields[i]).performClick();
            Intent request = shadowOf(finder).getNextStartedActivity();
            shadowOf(finder).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(Constants.PLACE_NAME, places[i][0])
                    .putExtra(Constants.LATITUDE, "0.0")
                    .putExtra(Constants.LONGITUDE, places[i][1]));
        }
        finder.findViewById(mode).performClick();
        finder.findViewById(R.id.findRouteBtn).performClick();
        DisplayRoutes screen = Screens.next(finder);
        settle();
        return screen;
    }

    /** Lets background work and the map, style and route answers through, a frame at a time. */
    private static void settle() {
        // Ten rounds of a 20 ms real sleep followed by pass(20) give background threads real time
        // and the main looper clock time, so answers posted back are handled.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pass(20);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** "1" or "0" per route button, route1 first. */
    private static String enabled(Activity screen) {
        String out = "";
        // For example "100" means only route1 is enabled.
        for (int id : new int[] {R.id.route1, R.id.route2, R.id.route3}) out += screen.findViewById(id).isEnabled() ? "1" : "0";
        return out;
    }

    private static int background(Activity screen, int id) {
        // getCreatedFromResId gives the drawable resource that the button's background was loaded
        // from.
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static MapboxMap map(Activity screen) {
        // getMapAsync delivers the map in a callback, so a one-element array holds it while settle
        // lets the callback run. The result is null if the callback never ran.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        settle();
        return map[0];
    }
}
