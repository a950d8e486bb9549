// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.mapboxsdk.maps): a plain FrameLayout that
// layouts inflate and that takes child views; it owns one MapboxMap. The lifecycle calls have nothing
// to start or stop.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {
  private final MapboxMap mapboxMap = new MapboxMap(this);

  public MapView(@NonNull Context context) {
    super(context);
  }

  public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /** Hands over the map through the main looper, as the SDK does once the map is ready. */
  public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        callback.onMapReady(mapboxMap);
      }
    });
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
  }

  public void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onDestroy() {
  }

  public void onLowMemory() {
  }

  public void onSaveInstanceState(@NonNull Bundle outState) {
  }
}
