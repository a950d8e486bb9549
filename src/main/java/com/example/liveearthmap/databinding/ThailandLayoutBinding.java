/*
 * Binds the thailand_layout layout to three typed fields: a flag image, a title text and a
 * RecyclerView list. inflate builds the tree and passes it to bind. bind looks up each id in turn
 * and throws with the name of the first one that is absent; otherwise it builds a binding, fixed
 * from then on, around the ConstraintLayout root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ThailandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thailandFlag;

  @NonNull
  public final TextView thailandTitle;

  @NonNull
  public final RecyclerView thailandplaces;

  private ThailandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thailandFlag, @NonNull TextView thailandTitle,
      @NonNull RecyclerView thailandplaces) {
    this.rootView = rootView;
    this.thailandFlag = thailandFlag;
    this.thailandTitle = thailandTitle;
    this.thailandplaces = thailandplaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThailandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException; when
   * attaching is off, parent only supplies the root's LayoutParams.
   */
  @NonNull
  public static ThailandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thailand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThailandLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id;
    // thailandplaces is read from the second R class, so its value must equal the id used in the
    // inflated layout.
    missingId: {
      id = R.id.thailandFlag;
      ImageView thailandFlag = ViewBindings.findChildViewById(rootView, id);
      if (thailandFlag == null) {
        break missingId;
      }

      id = R.id.thailandTitle;
      TextView thailandTitle = ViewBindings.findChildViewById(rootView, id);
      if (thailandTitle == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.thailandplaces;
      RecyclerView thailandplaces = ViewBindings.findChildViewById(rootView, id);
      if (thailandplaces == null) {
        break missingId;
      }

      // The cast assumes the bound root is the layout's ConstraintLayout and throws
      // ClassCastException for any other view type.
      return new ThailandLayoutBinding((ConstraintLayout) rootView, thailandFlag, thailandTitle,
          thailandplaces);
    }
    // Example: a tree without thailandTitle passes the flag check, stops at the second check, and
    // reports the resource name for thailandTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
