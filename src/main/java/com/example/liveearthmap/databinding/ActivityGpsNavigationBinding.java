/*
 * Holds typed references to the views of the activity_gps_navigation layout: one final field for
 * each required child, plus the ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or call bind on a view tree they
 * already have. bind looks up thirteen children by id in a fixed order and builds the object only
 * when every lookup succeeds, so a built instance never holds a null field. The first view that is
 * missing stops binding with a NullPointerException that names its resource.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityGpsNavigationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton screenshot;

  @NonNull
  public final ImageView screenshotimg;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final View speechInput;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topbg;

  @NonNull
  public final ImageButton traffic;

  @NonNull
  public final ImageView trafficstatus;

  /**
   * Private, so instances come only from bind, which passes each reference only after checking
   * that it is non-null.
   */
  private ActivityGpsNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MapView map, @NonNull ImageButton screenshot, @NonNull ImageView screenshotimg,
      @NonNull LinearLayout search, @NonNull TextView searchEt, @NonNull ImageButton share,
      @NonNull View speechInput, @NonNull TextView startText, @NonNull TextView title,
      @NonNull View topbg, @NonNull ImageButton traffic, @NonNull ImageView trafficstatus) {
    this.rootView = rootView;
    this.back = back;
    this.map = map;
    this.screenshot = screenshot;
    this.screenshotimg = screenshotimg;
    this.search = search;
    this.searchEt = searchEt;
    this.share = share;
    this.speechInput = speechInput;
    this.startText = startText;
    this.title = title;
    this.topbg = topbg;
    this.traffic = traffic;
    this.trafficstatus = trafficstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; that root is what bind needs, and any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_gps_navigation, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found; for example, if back and map are found but screenshot is absent, the message
    // names the screenshot resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageButton screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.screenshotimg;
      ImageView screenshotimg = ViewBindings.findChildViewById(rootView, id);
      if (screenshotimg == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speechInput;
      View speechInput = ViewBindings.findChildViewById(rootView, id);
      if (speechInput == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = com.preference.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.traffic;
      ImageButton traffic = ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.trafficstatus;
      ImageView trafficstatus = ViewBindings.findChildViewById(rootView, id);
      if (trafficstatus == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // ends in a ClassCastException instead of the missing-view error.
      return new ActivityGpsNavigationBinding((ConstraintLayout) rootView, back, map, screenshot,
          screenshotimg, search, searchEt, share, speechInput, startText, title, topbg, traffic,
          trafficstatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
