/*
 * Holds typed references to the views of the activity_display_routes layout, whose RelativeLayout
 * root contains a map, three route text views and the navigation and sharing controls. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by id and
 * builds the instance, or throws an exception naming the first id it cannot find. All fields are
 * final and are set only in the private constructor, so an instance can be had only through
 * inflate or bind.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Each public field is the view found under its matching id; once construction succeeds, none of
 * them is null.
 */
public final class ActivityDisplayRoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerInDirectionRoute;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView route1;

  @NonNull
  public final TextView route2;

  @NonNull
  public final TextView route3;

  @NonNull
  public final LinearLayout routes;

  @NonNull
  public final ImageButton shareRoute;

  @NonNull
  public final FloatingActionButton startNavigation;

  @NonNull
  public final TextView timeAndDistance;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ImageButton trafficMode;

  private ActivityDisplayRoutesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerInDirectionRoute, @NonNull CardView bottom,
      @NonNull MapView mapView, @NonNull TextView placeName, @NonNull ProgressBar progressBar,
      @NonNull TextView route1, @NonNull TextView route2, @NonNull TextView route3,
      @NonNull LinearLayout routes, @NonNull ImageButton shareRoute,
      @NonNull FloatingActionButton startNavigation, @NonNull TextView timeAndDistance,
      @NonNull LinearLayout top, @NonNull ImageButton trafficMode) {
    this.rootView = rootView;
    this.bannerInDirectionRoute = bannerInDirectionRoute;
    this.bottom = bottom;
    this.mapView = mapView;
    this.placeName = placeName;
    this.progressBar = progressBar;
    this.route1 = route1;
    this.route2 = route2;
    this.route3 = route3;
    this.routes = routes;
    this.shareRoute = shareRoute;
    this.startNavigation = startNavigation;
    this.timeAndDistance = timeAndDistance;
    this.top = top;
    this.trafficMode = trafficMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind, the one to hand to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDisplayRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root takes no layout parameters from
    // a container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // attach happens by hand below. Passing attachToParent as true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_display_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayRoutesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.banner_in_direction_route;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      RelativeLayout bannerInDirectionRoute = ViewBindings.findChildViewById(rootView, id);
      if (bannerInDirectionRoute == null) {
        break missingId;
      }

      id = R.id.bottom;
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.route1;
      TextView route1 = ViewBindings.findChildViewById(rootView, id);
      if (route1 == null) {
        break missingId;
      }

      id = R.id.route2;
      TextView route2 = ViewBindings.findChildViewById(rootView, id);
      if (route2 == null) {
        break missingId;
      }

      id = R.id.route3;
      TextView route3 = ViewBindings.findChildViewById(rootView, id);
      if (route3 == null) {
        break missingId;
      }

      id = R.id.routes;
      LinearLayout routes = ViewBindings.findChildViewById(rootView, id);
      if (routes == null) {
        break missingId;
      }

      id = R.id.share_route;
      ImageButton shareRoute = ViewBindings.findChildViewById(rootView, id);
      if (shareRoute == null) {
        break missingId;
      }

      id = R.id.start_navigation;
      FloatingActionButton startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      id = R.id.time_and_distance;
      TextView timeAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (timeAndDistance == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.traffic_mode;
      ImageButton trafficMode = ViewBindings.findChildViewById(rootView, id);
      if (trafficMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityDisplayRoutesBinding((RelativeLayout) rootView, bannerInDirectionRoute,
          bottom, mapView, placeName, progressBar, route1, route2, route3, routes, shareRoute,
          startNavigation, timeAndDistance, top, trafficMode);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // share_route gives a message ending in id/share_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
