/*
 * Wraps the bottom_popup_wiki view tree with typed fields for actionText, a navigate Button and
 * text, held under a ConstraintLayout root that getRoot returns. Both inflate overloads funnel
 * into bind, which resolves the children by id one after another. It stops at the first absent one
 * and turns that id into a resource name for the thrown NullPointerException.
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

public final class BottomPopupWikiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Button navigate;

  @NonNull
  public final TextView text;

  private BottomPopupWikiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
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
  public static BottomPopupWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's type
    // and keeps root as the inflated view. Attaching with true would instead hand parent to bind.
    View root = inflater.inflate(R.layout.bottom_popup_wiki, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupWikiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.actionText;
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

      return new BottomPopupWikiBinding((ConstraintLayout) rootView, actionText, navigate, text);
    }
    // For example, if actionText and navigate are found but text is absent, id still holds the
    // text id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
