/*
 * Holds direct references to the views of the canada_layout layout: a flag image, a title text and
 * a RecyclerView of places, inside a ConstraintLayout root. Both inflate overloads load the layout
 * and pass its root to bind, which looks up each child by id in a fixed order and builds the
 * instance only once all three are found; otherwise it throws, naming the first id it could not
 * find.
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

public final class CanadaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView canadaFlag;

  @NonNull
  public final TextView canadaTitle;

  @NonNull
  public final RecyclerView canadaplaces;

  private CanadaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView canadaFlag,
      @NonNull TextView canadaTitle, @NonNull RecyclerView canadaplaces) {
    this.rootView = rootView;
    this.canadaFlag = canadaFlag;
    this.canadaTitle = canadaTitle;
    this.canadaplaces = canadaplaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanadaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanadaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but with attach set to false;
    // the attach is done below instead, and parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.canada_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanadaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; e.g. with
    // the title missing, id is R.id.canadaTitle and the message ends in its resource name of the
    // form package:id/canadaTitle.
    missingId: {
      id = R.id.canadaFlag;
      ImageView canadaFlag = ViewBindings.findChildViewById(rootView, id);
      if (canadaFlag == null) {
        break missingId;
      }

      id = R.id.canadaTitle;
      TextView canadaTitle = ViewBindings.findChildViewById(rootView, id);
      if (canadaTitle == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.canadaplaces;
      RecyclerView canadaplaces = ViewBindings.findChildViewById(rootView, id);
      if (canadaplaces == null) {
        break missingId;
      }

      return new CanadaLayoutBinding((ConstraintLayout) rootView, canadaFlag, canadaTitle,
          canadaplaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
