// Stand-in for the Mapbox Navigation SDK's NavigationMapRoute
// (com.mapbox.services.android.navigation.ui.v5.route): keeps the route shown on the map; the
// stand-in map draws nothing.
package com.mapbox.services.android.navigation.ui.v5.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class NavigationMapRoute {
  private DirectionsRoute route;

  /** The SDK takes a MapboxNavigation here; the app always passes null. */
  public NavigationMapRoute(@Nullable Object navigation, @NonNull MapView mapView, @NonNull MapboxMap mapboxMap) {
  }

  /** Shows this route in place of the one shown before. */
  public void addRoute(DirectionsRoute directionsRoute) {
    route = directionsRoute;
  }

  public void removeRoute() {
    route = null;
  }
}
