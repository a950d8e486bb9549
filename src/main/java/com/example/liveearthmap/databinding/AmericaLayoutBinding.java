/*
 * Wraps the america_layout view tree in an object with typed fields for its flag image, place list
 * and title. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the three children by id in field order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent child.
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

public final class AmericaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView americaflag;

  @NonNull
  public final RecyclerView americaplaces;

  @NonNull
  public final TextView americatitle;

  private AmericaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView americaflag, @NonNull RecyclerView americaplaces,
      @NonNull TextView americatitle) {
    this.rootView = rootView;
    this.americaflag = americaflag;
    this.americaplaces = americaplaces;
    this.americatitle = americatitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmericaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params of the parent's type
    // without attaching. Attaching by hand afterwards keeps root as the inflated view, whereas
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.america_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmericaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.americaflag;
      ImageView americaflag = ViewBindings.findChildViewById(rootView, id);
      if (americaflag == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.americaplaces;
      RecyclerView americaplaces = ViewBindings.findChildViewById(rootView, id);
      if (americaplaces == null) {
        break missingId;
      }

      id = R.id.americatitle;
      TextView americatitle = ViewBindings.findChildViewById(rootView, id);
      if (americatitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AmericaLayoutBinding((ConstraintLayout) rootView, americaflag, americaplaces,
          americatitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
