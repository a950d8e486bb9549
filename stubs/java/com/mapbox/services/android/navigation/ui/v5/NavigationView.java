// Stand-in for the Mapbox Navigation SDK's NavigationView (com.mapbox.services.android.navigation.ui.v5):
// the SDK's turn-by-turn engine and map can't run here. A plain FrameLayout that shows the started
// route's remaining distance and duration and an "End" button that reaches the listener's
// onCancelNavigation. The lifecycle calls have nothing to start or stop.
package com.mapbox.services.android.navigation.ui.v5;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;

import java.util.Locale;

public class NavigationView extends FrameLayout {
  private TextView summaryView;
  private Button endButton;
  private NavigationListener listener;
  private boolean running;

  public NavigationView(@NonNull Context context) {
    super(context);
  }

  public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /** The callback comes through the main looper, as the SDK's comes once its map is ready. */
  public void initialize(@NonNull final OnNavigationReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        callback.onNavigationReady(running);
      }
    });
  }

  public void startNavigation(@NonNull NavigationViewOptions options) {
    listener = options.navigationListener();
    DirectionsRoute route = options.directionsRoute();
    if (summaryView == null) {
      summaryView = new TextView(getContext());
      addView(summaryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
          Gravity.TOP | Gravity.CENTER_HORIZONTAL));
      endButton = new Button(getContext());
      endButton.setText("End");
      endButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          running = false;
          if (listener != null) listener.onCancelNavigation();
        }
      });
      addView(endButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM | Gravity.END));
    }
    double meters = route.distance() == null ? 0 : route.distance();
    double seconds = route.duration() == null ? 0 : route.duration();
    summaryView.setText(String.format(Locale.US, "%.1f km, %d min", meters / 1000, Math.round(seconds / 60)));
    running = true;
    if (listener != null) listener.onNavigationRunning();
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
    running = false;
  }

  public void onLowMemory() {
  }

  public void onSaveInstanceState(@NonNull Bundle outState) {
  }
}
