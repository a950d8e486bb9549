// Stand-in for the Mapbox Maps SDK's LatLngBounds (com.mapbox.mapboxsdk.geometry): the box around the
// included points (no antimeridian handling).
package com.mapbox.mapboxsdk.geometry;

import androidx.annotation.NonNull;

public class LatLngBounds {
  private final double latNorth;
  private final double lonEast;
  private final double latSouth;
  private final double lonWest;

  LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
    this.latNorth = latNorth;
    this.lonEast = lonEast;
    this.latSouth = latSouth;
    this.lonWest = lonWest;
  }

  public double getLatNorth() {
    return latNorth;
  }

  public double getLatSouth() {
    return latSouth;
  }

  public double getLonEast() {
    return lonEast;
  }

  public double getLonWest() {
    return lonWest;
  }

  public static final class Builder {
    private double north = -90, south = 90, east = -180, west = 180;
    private int count;

    @NonNull
    public Builder include(@NonNull LatLng latLng) {
      north = Math.max(north, latLng.getLatitude());
      south = Math.min(south, latLng.getLatitude());
      east = Math.max(east, latLng.getLongitude());
      west = Math.min(west, latLng.getLongitude());
      count++;
      return this;
    }

    /** Like the SDK, needs at least two points. */
    @NonNull
    public LatLngBounds build() {
      if (count < 2) {
        // Throws IllegalStateException here, while the SDK throws its own
        // InvalidLatLngBoundsException, so a catch written for that type won't match this stub.
        throw new IllegalStateException("Cannot create a LatLngBounds from " + count + " items");
      }
      return new LatLngBounds(north, east, south, west);
    }
  }
}
