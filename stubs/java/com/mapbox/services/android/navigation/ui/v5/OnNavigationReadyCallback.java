// Stand-in for the Mapbox Navigation SDK's OnNavigationReadyCallback
// (com.mapbox.services.android.navigation.ui.v5).
package com.mapbox.services.android.navigation.ui.v5;

public interface OnNavigationReadyCallback {
  void onNavigationReady(boolean isRunning);
}
