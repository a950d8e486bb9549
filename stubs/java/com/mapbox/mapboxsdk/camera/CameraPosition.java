// Stand-in for the Mapbox Maps SDK's CameraPosition (com.mapbox.mapboxsdk.camera). As in the SDK, a
// value left out of the Builder (null target, -1 for the numbers) keeps the map's current one.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
  /** The map's camera before anything moves it. */
  public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

  public final LatLng target;
  public final double zoom;
  public final double tilt;
  public final double bearing;

  public CameraPosition(@Nullable LatLng target, double zoom, double tilt, double bearing) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
  }

  @Override
  public String toString() {
    return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt;
  }

  public static final class Builder {
    private LatLng target;
    private double zoom = -1;
    private double tilt = -1;
    private double bearing = -1;

    public Builder() {
    }

    @NonNull
    public Builder target(@Nullable LatLng location) {
      target = location;
      return this;
    }

    @NonNull
    public Builder zoom(double zoom) {
      this.zoom = zoom;
      return this;
    }

    @NonNull
    public Builder tilt(double tilt) {
      this.tilt = tilt;
      return this;
    }

    @NonNull
    public Builder bearing(double bearing) {
      this.bearing = bearing;
      return this;
    }

    @NonNull
    public CameraPosition build() {
      return new CameraPosition(target, zoom, tilt, bearing);
    }
  }
}
