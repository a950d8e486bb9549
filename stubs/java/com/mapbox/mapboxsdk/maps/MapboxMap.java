// Stand-in for the Mapbox Maps SDK's MapboxMap (com.mapbox.mapboxsdk.maps): keeps the style and the
// camera it is given and calls back through the main looper, as the SDK does once the native map has
// done its work. Nothing is drawn; a snapshot is one plain colour.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
  /** The colour a snapshot is filled with. */
  static final int SNAPSHOT_COLOR = Color.rgb(0xDD, 0xE3, 0xE8);
  private static final double MAX_ZOOM = 22;

  private final MapView mapView;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private final Projection projection = new Projection(this);
  private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
  private CameraPosition cameraPosition = CameraPosition.DEFAULT;
  private Style style;

  MapboxMap(MapView mapView) {
    this.mapView = mapView;
  }

  public void setStyle(String uri) {
    setStyle(uri, null);
  }

  /** The callback comes through the main looper, and only if no other style was set meanwhile. */
  public void setStyle(String uri, @Nullable final Style.OnStyleLoaded callback) {
    final Style next = new Style(uri);
    style = next;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (style != next) return;
        next.fullyLoaded = true;
        if (callback != null) callback.onStyleLoaded(next);
      }
    });
  }

  /** The current style once it has loaded, else null. */
  @Nullable
  public Style getStyle() {
    return style != null && style.isFullyLoaded() ? style : null;
  }

  @NonNull
  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void moveCamera(@NonNull CameraUpdate update) {
    setCamera(update);
  }

  /** Goes to the end position at once; the idle listeners are told through the main looper. */
  public void animateCamera(@NonNull CameraUpdate update, int durationMs) {
    setCamera(update);
  }

  private void setCamera(CameraUpdate update) {
    CameraPosition position = update.getCameraPosition(this);
    if (position != null) cameraPosition = position;
    handler.post(new Runnable() {
      @Override
      public void run() {
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
          listener.onCameraIdle();
        }
      }
    });
  }

  /** The centre of the bounds and the largest zoom at which they fit inside the padded view. */
  @NonNull
  public CameraPosition getCameraForLatLngBounds(@NonNull LatLngBounds bounds, @NonNull int[] padding) {
    double west = Projection.unitX(bounds.getLonWest());
    double east = Projection.unitX(bounds.getLonEast());
    double north = Projection.unitY(bounds.getLatNorth());
    double south = Projection.unitY(bounds.getLatSouth());
    double width = viewWidth() - padding[0] - padding[2];
    double height = viewHeight() - padding[1] - padding[3];
    // Padding larger than the view is dropped, and a view not laid out yet counts as one tile.
    if (width <= 0 || height <= 0) {
      width = viewWidth();
      height = viewHeight();
    }
    if (width <= 0 || height <= 0) {
      width = Projection.TILE_SIZE;
      height = Projection.TILE_SIZE;
    }
    double scale = Math.min(width / Math.max(east - west, 1e-12), height / Math.max(south - north, 1e-12));
    double zoom = Math.max(0, Math.min(MAX_ZOOM, Math.log(scale / Projection.TILE_SIZE) / Math.log(2)));
    LatLng center = new LatLng(Projection.latitudeOf((north + south) / 2), Projection.longitudeOf((west + east) / 2));
    return new CameraPosition(center, zoom, cameraPosition.tilt, cameraPosition.bearing);
  }

  public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
    cameraIdleListeners.add(listener);
  }

  @NonNull
  public UiSettings getUiSettings() {
    return uiSettings;
  }

  @NonNull
  public Projection getProjection() {
    return projection;
  }

  /** Removes markers and other annotations; the stand-in draws none. */
  public void clear() {
  }

  /** Removes markers and other annotations; the stand-in draws none. */
  public void removeAnnotations() {
  }

  /** A bitmap of the map view's size filled with one colour, given through the main looper. */
  public void snapshot(@NonNull final SnapshotReadyCallback callback) {
    final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()),
        Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(SNAPSHOT_COLOR);
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onSnapshotReady(bitmap);
      }
    });
  }

  int viewWidth() {
    return mapView.getWidth();
  }

  int viewHeight() {
    return mapView.getHeight();
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface SnapshotReadyCallback {
    void onSnapshotReady(@NonNull Bitmap snapshot);
  }
}
