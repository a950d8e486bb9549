// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (com.mapbox.mapboxsdk.camera): only the
// factories the app uses.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  /** Values left out of the position keep the map's current ones. */
  @NonNull
  public static CameraUpdate newCameraPosition(@NonNull final CameraPosition position) {
    return new CameraUpdate() {
      @Override
      public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
        CameraPosition now = mapboxMap.getCameraPosition();
        return new CameraPosition(
            position.target != null ? position.target : now.target,
            position.zoom >= 0 ? position.zoom : now.zoom,
            position.tilt >= 0 ? position.tilt : now.tilt,
            position.bearing >= 0 ? position.bearing : now.bearing);
      }
    };
  }

  /** Centres the bounds and takes the largest zoom that fits them inside the padded view. */
  @NonNull
  public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int padding) {
    return new CameraUpdate() {
      @Override
      public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
        return mapboxMap.getCameraForLatLngBounds(bounds, new int[] {padding, padding, padding, padding});
      }
    };
  }
}
