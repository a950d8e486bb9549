/*
 * Binds the activity_geoname_search layout, exposing a back button, a top banner view, a
 * RecyclerView for places and the search EditText. inflate creates the layout and hands its root
 * to bind. bind looks up the four views by id and throws an exception naming the first one it
 * cannot find.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityGeonameSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bannerTop;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final EditText searchView;

  private ActivityGeonameSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull View bannerTop, @NonNull RecyclerView rvPlaces,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerTop = bannerTop;
    this.rvPlaces = rvPlaces;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeonameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeonameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; with attachToParent set to true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_geoname_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeonameSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in field order; the first null ends the block with id set to that view's id,
    // which the error message below names.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      // Like the searchView id below, this one is read from another package's R class; the
      // layout's view must carry that exact value.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGeonameSearchBinding((ConstraintLayout) rootView, backBtn, bannerTop,
          rvPlaces, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
