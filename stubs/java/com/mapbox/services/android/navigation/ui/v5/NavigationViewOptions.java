// Stand-in for the Mapbox Navigation SDK's NavigationViewOptions
// (com.mapbox.services.android.navigation.ui.v5): the route, simulation and listener that
// NavigationView.startNavigation uses.
package com.mapbox.services.android.navigation.ui.v5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;

public final class NavigationViewOptions {
  private final DirectionsRoute directionsRoute;
  private final boolean shouldSimulateRoute;
  private final NavigationListener navigationListener;

  private NavigationViewOptions(Builder builder) {
    directionsRoute = builder.directionsRoute;
    shouldSimulateRoute = builder.shouldSimulateRoute;
    navigationListener = builder.navigationListener;
  }

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  @NonNull
  public DirectionsRoute directionsRoute() {
    return directionsRoute;
  }

  /**
   * The stub NavigationView never reads this flag and moves along no route, simulated or not.
   */
  public boolean shouldSimulateRoute() {
    return shouldSimulateRoute;
  }

  @Nullable
  public NavigationListener navigationListener() {
    return navigationListener;
  }

  public static final class Builder {
    private DirectionsRoute directionsRoute;
    private boolean shouldSimulateRoute;
    private NavigationListener navigationListener;

    Builder() {
    }

    @NonNull
    public Builder directionsRoute(@NonNull DirectionsRoute directionsRoute) {
      this.directionsRoute = directionsRoute;
      return this;
    }

    @NonNull
    public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
      this.shouldSimulateRoute = shouldSimulateRoute;
      return this;
    }

    @NonNull
    public Builder navigationListener(@Nullable NavigationListener navigationListener) {
      this.navigationListener = navigationListener;
      return this;
    }

    /** Like the SDK, a route is required. */
    @NonNull
    public NavigationViewOptions build() {
      if (directionsRoute == null) {
        throw new IllegalStateException("Missing required properties: directionsRoute");
      }
      return new NavigationViewOptions(this);
    }
  }
}
