/*
 * Wraps the bottom_popup view tree with typed fields for two TextViews and a navigate Button under
 * a ConstraintLayout root. inflate produces the tree, and bind resolves actionText, navigate and
 * text by id in that order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException with the first absent child's resource name.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class BottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Button navigate;

  @NonNull
  public final TextView text;

  private BottomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull Button navigate, @NonNull TextView text) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.navigate = navigate;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params of the parent's type while root stays
    // the inflated view. The optional addView below then attaches it, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.navigate;
      // The Button type is enforced by the cast on this assignment, so a different widget under
      // this id throws ClassCastException rather than reaching the null check.
      Button navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BottomPopupBinding((ConstraintLayout) rootView, actionText, navigate, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
