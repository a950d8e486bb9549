// Stand-in for the Mapbox Maps SDK's LatLng (com.mapbox.mapboxsdk.geometry): a plain coordinate pair.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
  private final double latitude;
  private final double longitude;

  /**
   * Accepts any values, unlike the SDK's LatLng, which throws IllegalArgumentException for a NaN
   * latitude or one beyond ±90.
   */
  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LatLng)) return false;
    LatLng other = (LatLng) o;
    return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
  }

  @Override
  public int hashCode() {
    return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
  }

  @Override
  public String toString() {
    return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
  }
}
