/*
 * Exposes the views of the drawer_list layout: arrow and icon images, title and desc texts, and a
 * View named line, under a ConstraintLayout root. The three-argument inflate loads the layout and
 * calls bind, which finds the five children in order and either builds the binding or throws
 * naming the first missing id; bind can also be called directly on a root inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class DrawerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private DrawerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.icon = icon;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and no container supplies its layout params;
    // the three-argument form with a parent takes its layout params from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root, not the parent, comes
    // back; addView below does the attach only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five ids come from three R classes: arrow and desc from one referenced by full package
      // name, icon and title from com.preference.R, and line from the imported R; each lookup uses
      // whichever constant is written here.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.preference.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.preference.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; if, say, icon were absent, the block would
      // exit after arrow and desc and the message would name the icon id.
      return new DrawerListBinding((ConstraintLayout) rootView, arrow, desc, icon, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
