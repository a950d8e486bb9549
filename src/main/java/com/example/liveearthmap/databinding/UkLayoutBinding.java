/*
 * Binds the uk_layout layout to a flag image, a RecyclerView of places and a title text. The
 * inflate overloads build the tree and pass it to bind. bind finds the three children by id and
 * wraps them with the ConstraintLayout root that getRoot returns. A missing child makes bind throw
 * instead of returning a partial binding.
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

public final class UkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ukflag;

  @NonNull
  public final RecyclerView ukplaces;

  @NonNull
  public final TextView uktitle;

  private UkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ukflag,
      @NonNull RecyclerView ukplaces, @NonNull TextView uktitle) {
    this.rootView = rootView;
    this.ukflag = ukflag;
    this.ukplaces = ukplaces;
    this.uktitle = uktitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached and then added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static UkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, a break leaves it naming the first absent child;
    // the checks run in the order ukflag, ukplaces, uktitle.
    missingId: {
      id = R.id.ukflag;
      ImageView ukflag = ViewBindings.findChildViewById(rootView, id);
      if (ukflag == null) {
        break missingId;
      }

      // This id is read from the second R class, so the lookup finds the list only if that value
      // matches the id in the inflated layout.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.ukplaces;
      RecyclerView ukplaces = ViewBindings.findChildViewById(rootView, id);
      if (ukplaces == null) {
        break missingId;
      }

      id = R.id.uktitle;
      TextView uktitle = ViewBindings.findChildViewById(rootView, id);
      if (uktitle == null) {
        break missingId;
      }

      return new UkLayoutBinding((ConstraintLayout) rootView, ukflag, ukplaces, uktitle);
    }
    // Example: if only uktitle is absent, the first two checks pass and the message names uktitle;
    // getResourceName itself throws Resources.NotFoundException when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
