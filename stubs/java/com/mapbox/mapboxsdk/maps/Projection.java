// Stand-in for the Mapbox Maps SDK's Projection (com.mapbox.mapboxsdk.maps): Web Mercator from the
// map's camera target and zoom (at zoom z the world is 512 * 2^z px wide) and the MapView's size.
// Tilt and bearing are not applied.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
  static final double TILE_SIZE = 512;
  private static final double MAX_LATITUDE = 85.051128779806;

  private final MapboxMap map;

  Projection(MapboxMap map) {
    this.map = map;
  }

  /** The coordinate under a point of the map view, in view pixels. */
  @NonNull
  public LatLng fromScreenLocation(@NonNull PointF point) {
    CameraPosition camera = map.getCameraPosition();
    double world = TILE_SIZE * Math.pow(2, camera.zoom);
    double x = unitX(camera.target.getLongitude()) * world + point.x - map.viewWidth() / 2.0;
    double y = unitY(camera.target.getLatitude()) * world + point.y - map.viewHeight() / 2.0;
    return new LatLng(latitudeOf(y / world), longitudeOf(x / world));
  }

  /** Longitude to a share of the world's width, 0 at 180 W. */
  static double unitX(double longitude) {
    return (longitude + 180) / 360;
  }

  /** Latitude to a share of the world's height, 0 at the north edge. */
  static double unitY(double latitude) {
    double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
    return (1 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / Math.PI) / 2;
  }

  static double longitudeOf(double unitX) {
    double longitude = unitX * 360 - 180;
    return ((longitude + 180) % 360 + 360) % 360 - 180;
  }

  static double latitudeOf(double unitY) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * unitY))));
  }
}
