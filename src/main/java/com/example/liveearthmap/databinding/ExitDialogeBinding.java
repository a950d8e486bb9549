/*
 * Binds the exit_dialoge layout: two prompt texts, quitText and quitText2, and two TextViews named
 * yes and no, under a ConstraintLayout root. inflate loads the layout and hands its root to bind,
 * which resolves no, quitText, quitText2 and yes in that order, throwing a NullPointerException
 * that names the first one it cannot find.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ExitDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView quitText2;

  @NonNull
  public final TextView yes;

  private ExitDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView no,
      @NonNull TextView quitText, @NonNull TextView quitText2, @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.quitText = quitText;
    this.quitText2 = quitText2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root comes back detached and without parent-derived layout
    // params, ready to be set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so this call returns the inflated root; with attach true the
    // inflater would return the parent instead. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.exit_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.quitText;
      TextView quitText = ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      id = R.id.quitText2;
      TextView quitText2 = ViewBindings.findChildViewById(rootView, id);
      if (quitText2 == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the root of exit_dialoge is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ExitDialogeBinding((ConstraintLayout) rootView, no, quitText, quitText2, yes);
    }
    // Only reached through a break, so id is the lookup that failed; e.g. a layout without yes
    // passes three checks and reports the id of yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
