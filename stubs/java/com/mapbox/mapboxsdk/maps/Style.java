// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.mapboxsdk.maps): only the style URI; nothing
// is downloaded or drawn. The constants are the SDK's style URIs that the app uses.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public class Style {
  public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
  public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
  public static final String DARK = "mapbox://styles/mapbox/dark-v10";
  public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
  public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";

  private final String uri;
  boolean fullyLoaded;

  Style(String uri) {
    this.uri = uri;
  }

  @NonNull
  public String getUri() {
    return uri;
  }

  public boolean isFullyLoaded() {
    return fullyLoaded;
  }

  public interface OnStyleLoaded {
    void onStyleLoaded(@NonNull Style style);
  }
}
