// Stand-in for the Mapbox Navigation SDK's NavigationListener
// (com.mapbox.services.android.navigation.ui.v5.listeners).
package com.mapbox.services.android.navigation.ui.v5.listeners;

public interface NavigationListener {
  void onCancelNavigation();

  void onNavigationFinished();

  void onNavigationRunning();
}
