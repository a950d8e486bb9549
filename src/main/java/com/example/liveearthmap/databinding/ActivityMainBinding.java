/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * bind looks up four children by id and takes the drawer itself from the root. The object is built
 * only when every lookup succeeds. The first missing view stops binding with a
 * NullPointerException that names its resource.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RecyclerView drawerItemRv;

  /**
   * Same object as the root: bind assigns it from rootView, so this field and getRoot always
   * return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout leftDrawer;

  @NonNull
  public final ImageView topHeader;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appName,
      @NonNull RecyclerView drawerItemRv, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout leftDrawer, @NonNull ImageView topHeader) {
    this.rootView = rootView;
    this.appName = appName;
    this.drawerItemRv = drawerItemRv;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DrawerLayout root and not the parent;
    // attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the current lookup, so if appName resolves but drawerItemRv does not, the message
    // names drawerItemRv.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.drawerItemRv;
      RecyclerView drawerItemRv = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemRv == null) {
        break missingId;
      }

      // No lookup is made for the drawer: the root is cast directly, so a root that is not a
      // DrawerLayout throws a ClassCastException here, before left_drawer and topHeader are
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      ConstraintLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ImageView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appName, drawerItemRv, drawerLayout,
          leftDrawer, topHeader);
    }
    // Only reachable through a break; the resource name replaces the raw integer id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
