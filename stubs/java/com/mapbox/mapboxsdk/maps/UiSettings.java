// Stand-in for the Mapbox Maps SDK's UiSettings (com.mapbox.mapboxsdk.maps): keeps the settings the
// app makes; there are no map controls to apply them to.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
  private boolean compassEnabled = true;
  private int logoGravity;
  private int attributionGravity;

  UiSettings() {
  }

  public void setCompassEnabled(boolean compassEnabled) {
    this.compassEnabled = compassEnabled;
  }

  public void setLogoGravity(int gravity) {
    logoGravity = gravity;
  }

  public void setAttributionGravity(int gravity) {
    attributionGravity = gravity;
  }
}
