package com.example.liveearthmap.utils;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * The route finder's choices, shared between RouteNavigationActivity, DisplayRoutes and
 * NavigationScreen.
 */
public class AppUtils {
    public static LatLng srcLoc;
    public static LatLng dstLoc;
    /** The Directions profile: driving, cycling or walking. */
    public static String driveType = "driving";
    public static String destinationName;
    public static DirectionsRoute directionsRoute;

    public static void setDriveType(String driveType) {
        AppUtils.driveType = driveType;
    }

    public static void setDestinationName(String destinationName) {
        AppUtils.destinationName = destinationName;
    }
}
