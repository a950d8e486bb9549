/*
 * Binds the activity_navigation_screen layout, whose ConstraintLayout root holds a single required
 * NavigationView. The inflate methods end in bind, which builds the object only when that view is
 * found. If it is missing, bind throws a NullPointerException that names its resource.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;
import com.mapbox.services.android.navigation.ui.v5.NavigationView;

public final class ActivityNavigationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Private, so only bind creates instances, and only once the navigation view has been found.
   */
  private ActivityNavigationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; attaching to parent
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException results.
      return new ActivityNavigationScreenBinding((ConstraintLayout) rootView, navigationView);
    }
    // Only the single failed lookup leads here, so id always holds navigation_view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
