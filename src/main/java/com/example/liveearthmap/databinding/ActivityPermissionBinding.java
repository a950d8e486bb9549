/*
 * Wraps the activity_permission layout in one object whose final fields hold its required views,
 * already typed. inflate builds the layout and passes the root to bind, and bind can also be
 * called on a root that already exists. bind looks the views up in a fixed order and only then
 * calls the private constructor. The shimmer child is exposed as a nested AdShimmerBinding, not a
 * plain View.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobAdFrameSplash;

  @NonNull
  public final TextView allow;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionText2;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final AdShimmerBinding shimmerLayoutSplash;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobAdFrameSplash, @NonNull TextView allow,
      @NonNull TextView permissionText, @NonNull TextView permissionText2, @NonNull ImageView shield,
      @NonNull AdShimmerBinding shimmerLayoutSplash) {
    this.rootView = rootView;
    this.admobAdFrameSplash = admobAdFrameSplash;
    this.allow = allow;
    this.permissionText = permissionText;
    this.permissionText2 = permissionText2;
    this.shield = shield;
    this.shimmerLayoutSplash = shimmerLayoutSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, because inflating with true
    // returns the parent rather than the new root. The root is added by hand below instead, and
    // passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out to the throw below, so the return is reached only when all six
    // views are found. If allow is absent, id still holds its constant at the break, later views
    // are never searched, and the error names allow.
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.admob_ad_frame_splash;
      FrameLayout admobAdFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrameSplash == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.allow;
      TextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.permissionText2;
      TextView permissionText2 = ViewBindings.findChildViewById(rootView, id);
      if (permissionText2 == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shimmer_layout_splash;
      View shimmerLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplash == null) {
        break missingId;
      }
      // The shimmer view is kept only as a nested AdShimmerBinding; the raw View found above is
      // not stored.
      AdShimmerBinding binding_shimmerLayoutSplash = AdShimmerBinding.bind(shimmerLayoutSplash);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, admobAdFrameSplash, allow,
          permissionText, permissionText2, shield, binding_shimmerLayoutSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
