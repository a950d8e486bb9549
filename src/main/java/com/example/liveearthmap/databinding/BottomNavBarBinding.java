/*
 * Wraps the bottom_nav_bar view tree with typed fields for twelve children. These are four
 * ImageViews (defaultt, night, sattelite, terrain), a plain View beside each, and four TextViews:
 * three paired by name with an icon, plus restaurantText. inflate builds the tree and passes its
 * root to bind, which looks each child up by id in field order and constructs the binding only if
 * every one is found. The fields are final and set once in the private constructor.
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

public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultt;

  @NonNull
  public final TextView defaulttText;

  /**
   * The fields ending in View are declared as plain View and accept any widget. The ImageView and
   * TextView fields rely on the cast at their assignment in bind, so a child of another class
   * under one of those ids throws ClassCastException at its lookup.
   */
  @NonNull
  public final View defaulttView;

  @NonNull
  public final ImageView night;

  @NonNull
  public final View nightView;

  @NonNull
  public final TextView restaurantText;

  @NonNull
  public final ImageView sattelite;

  @NonNull
  public final TextView satteliteText;

  @NonNull
  public final View satteliteView;

  @NonNull
  public final ImageView terrain;

  @NonNull
  public final TextView terrainText;

  @NonNull
  public final View terrainView;

  /**
   * Parameters come in field order, and bind passes them the same way. With four parameters each
   * of ImageView, TextView and View, a swapped pair of the same type still compiles but wires the
   * wrong views.
   */
  private BottomNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView defaultt,
      @NonNull TextView defaulttText, @NonNull View defaulttView, @NonNull ImageView night,
      @NonNull View nightView, @NonNull TextView restaurantText, @NonNull ImageView sattelite,
      @NonNull TextView satteliteText, @NonNull View satteliteView, @NonNull ImageView terrain,
      @NonNull TextView terrainText, @NonNull View terrainView) {
    this.rootView = rootView;
    this.defaultt = defaultt;
    this.defaulttText = defaulttText;
    this.defaulttView = defaulttView;
    this.night = night;
    this.nightView = nightView;
    this.restaurantText = restaurantText;
    this.sattelite = sattelite;
    this.satteliteText = satteliteText;
    this.satteliteView = satteliteView;
    this.terrain = terrain;
    this.terrainText = terrainText;
    this.terrainView = terrainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params of the parent's type. Attaching
    // by hand afterwards keeps root pointing at the inflated view rather than at parent.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several children are absent the message names the
      // earliest; for example, a tree missing both night and terrain reports night.
      id = R.id.defaultt;
      ImageView defaultt = ViewBindings.findChildViewById(rootView, id);
      if (defaultt == null) {
        break missingId;
      }

      id = R.id.defaulttText;
      TextView defaulttText = ViewBindings.findChildViewById(rootView, id);
      if (defaulttText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.defaulttView;
      View defaulttView = ViewBindings.findChildViewById(rootView, id);
      if (defaulttView == null) {
        break missingId;
      }

      id = R.id.night;
      ImageView night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.nightView;
      View nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.restaurantText;
      TextView restaurantText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantText == null) {
        break missingId;
      }

      id = R.id.sattelite;
      ImageView sattelite = ViewBindings.findChildViewById(rootView, id);
      if (sattelite == null) {
        break missingId;
      }

      id = R.id.satteliteText;
      TextView satteliteText = ViewBindings.findChildViewById(rootView, id);
      if (satteliteText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.satteliteView;
      View satteliteView = ViewBindings.findChildViewById(rootView, id);
      if (satteliteView == null) {
        break missingId;
      }

      id = R.id.terrain;
      ImageView terrain = ViewBindings.findChildViewById(rootView, id);
      if (terrain == null) {
        break missingId;
      }

      id = R.id.terrainText;
      TextView terrainText = ViewBindings.findChildViewById(rootView, id);
      if (terrainText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.terrainView;
      View terrainView = ViewBindings.findChildViewById(rootView, id);
      if (terrainView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new BottomNavBarBinding((ConstraintLayout) rootView, defaultt, defaulttText,
          defaulttView, night, nightView, restaurantText, sattelite, satteliteText, satteliteView,
          terrain, terrainText, terrainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
