// Stand-in for the Mapbox Maps SDK's CameraUpdate (com.mapbox.mapboxsdk.camera): computes the camera
// to move to from the map's current one.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
  @Nullable
  CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
