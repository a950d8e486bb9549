/*
 * Holds typed references to the views of the activity_live_earth_map layout. Callers either
 * inflate the layout or call bind on an existing tree. bind checks fourteen ids in a fixed order
 * and wraps the included bottom bar in its own BottomNavBarBinding. It builds the object only when
 * every lookup succeeds, so no field of a built instance is null. The first missing view stops
 * binding with a NullPointerException that names its resource.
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

public final class ActivityLiveEarthMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Wraps the view found under bottom_bar; that layout's children are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final BottomNavBarBinding bottomBar;

  @NonNull
  public final ImageButton currLoc;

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
  public final TextView titlee;

  @NonNull
  public final View topbg;

  @NonNull
  public final ImageButton traffic;

  @NonNull
  public final ImageView trafficstatus;

  /**
   * Private, so only bind creates instances, and it does so after every view, including the nested
   * bottom bar binding, has been resolved.
   */
  private ActivityLiveEarthMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BottomNavBarBinding bottomBar, @NonNull ImageButton currLoc, @NonNull MapView map,
      @NonNull ImageButton screenshot, @NonNull ImageView screenshotimg,
      @NonNull LinearLayout search, @NonNull TextView searchEt, @NonNull ImageButton share,
      @NonNull View speechInput, @NonNull TextView titlee, @NonNull View topbg,
      @NonNull ImageButton traffic, @NonNull ImageView trafficstatus) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.currLoc = currLoc;
    this.map = map;
    this.screenshot = screenshot;
    this.screenshotimg = screenshotimg;
    this.search = search;
    this.searchEt = searchEt;
    this.share = share;
    this.speechInput = speechInput;
    this.titlee = titlee;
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
  public static ActivityLiveEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEarthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; that root
    // is the view bind must search.
    View root = inflater.inflate(R.layout.activity_live_earth_map, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEarthMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found; for
    // example, if back is present but bottom_bar is not, the exception reports the bottom_bar
    // resource and nothing after it is checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Found as a plain View because the next step hands it to the included layout's own binding.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding runs before curr_loc and every later view is checked, so whatever
      // BottomNavBarBinding.bind does about its own children happens first.
      BottomNavBarBinding bindingBottomBar = BottomNavBarBinding.bind(bottomBar);

      id = R.id.curr_loc;
      ImageButton currLoc = ViewBindings.findChildViewById(rootView, id);
      if (currLoc == null) {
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

      // Assumes the root element is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityLiveEarthMapBinding((ConstraintLayout) rootView, back, bindingBottomBar,
          currLoc, map, screenshot, screenshotimg, search, searchEt, share, speechInput, titlee,
          topbg, traffic, trafficstatus);
    }
    // Only a break reaches this line. getResourceName gives the id's package:type/name form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
