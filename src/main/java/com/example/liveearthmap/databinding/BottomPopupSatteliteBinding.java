/*
 * Wraps the bottom_popup_sattelite view tree in a binding with the same three fields as
 * BottomPopupBinding (actionText, navigate and text) under a ConstraintLayout root. bind is the
 * only path to an instance: it checks the children in field order and either builds the binding or
 * throws naming the first missing id, so the public fields are never null.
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

public final class BottomPopupSatteliteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Button navigate;

  @NonNull
  public final TextView text;

  private BottomPopupSatteliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull Button navigate, @NonNull TextView text) {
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
  public static BottomPopupSatteliteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so the
    // caller supplies them when placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupSatteliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_popup_sattelite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupSatteliteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.actionText;
      // findChildViewById searches only below rootView, so the root's own id cannot satisfy this
      // lookup.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.navigate;
      Button navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new BottomPopupSatteliteBinding((ConstraintLayout) rootView, actionText, navigate,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
