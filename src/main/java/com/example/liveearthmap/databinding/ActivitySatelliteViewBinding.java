/*
 * Gives typed access to the eight required views of activity_satellite_view, including the map as
 * a Mapbox MapView. inflate turns the layout into a root and passes it to bind. bind finds each
 * view below that root in the fields' order and builds the binding only if none is missing. Unlike
 * the other bindings here, it builds no nested binding.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySatelliteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSat;

  /**
   * The binding only locates the MapView; nothing in this class initializes or starts it.
   */
  @NonNull
  public final MapView mapSat;

  @NonNull
  public final ImageButton screenshot;

  @NonNull
  public final ImageView screenshotimgNew;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView titlee;

  @NonNull
  public final View topbg;

  @NonNull
  public final ImageButton trafficBtn;

  private ActivitySatelliteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSat, @NonNull MapView mapSat, @NonNull ImageButton screenshot,
      @NonNull ImageView screenshotimgNew, @NonNull ImageButton shareBtn, @NonNull TextView titlee,
      @NonNull View topbg, @NonNull ImageButton trafficBtn) {
    this.rootView = rootView;
    this.backSat = backSat;
    this.mapSat = mapSat;
    this.screenshot = screenshot;
    this.screenshotimgNew = screenshotimgNew;
    this.shareBtn = shareBtn;
    this.titlee = titlee;
    this.topbg = topbg;
    this.trafficBtn = trafficBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. When
    // attachToParent is true, the next step adds the root to parent, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_satellite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block gives one shared exit for all eight checks. If screenshot and titlee are
    // both missing, the break happens at screenshot, so the error names screenshot and titlee is
    // never searched.
    missingId: {
      id = R.id.back_sat;
      ImageView backSat = ViewBindings.findChildViewById(rootView, id);
      if (backSat == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.map_sat;
      // findChildViewById is generic, so its result is assigned straight to MapView. A view with
      // this id but of another class would fail here with ClassCastException rather than come back
      // as null.
      MapView mapSat = ViewBindings.findChildViewById(rootView, id);
      if (mapSat == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageButton screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.screenshotimgNew;
      ImageView screenshotimgNew = ViewBindings.findChildViewById(rootView, id);
      if (screenshotimgNew == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.titlee;
      TextView titlee = ViewBindings.findChildViewById(rootView, id);
      if (titlee == null) {
        break missingId;
      }

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.traffic_btn;
      ImageButton trafficBtn = ViewBindings.findChildViewById(rootView, id);
      if (trafficBtn == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySatelliteViewBinding((ConstraintLayout) rootView, backSat, mapSat,
          screenshot, screenshotimgNew, shareBtn, titlee, topbg, trafficBtn);
    }
    // id still holds the constant from the failed step, so this resolves to a name such as
    // package:id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
