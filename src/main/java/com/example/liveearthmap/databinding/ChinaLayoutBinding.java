/*
 * Binds the flag image, places RecyclerView and title text of china_layout to fields; inflate
 * loads the layout and defers to bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one it cannot find, so a constructed instance has every
 * field set.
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

public final class ChinaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chinaFlag;

  @NonNull
  public final RecyclerView chinaplaces;

  @NonNull
  public final TextView chinatitle;

  private ChinaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chinaFlag,
      @NonNull RecyclerView chinaplaces, @NonNull TextView chinatitle) {
    this.rootView = rootView;
    this.chinaFlag = chinaFlag;
    this.chinaplaces = chinaplaces;
    this.chinatitle = chinatitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChinaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container;
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChinaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.china_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChinaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flag, places, title, and this order decides which id is reported when several
    // are absent; e.g. with both chinaplaces and chinatitle missing, the message names
    // chinaplaces, because the block is left at the first null.
    missingId: {
      id = R.id.chinaFlag;
      ImageView chinaFlag = ViewBindings.findChildViewById(rootView, id);
      if (chinaFlag == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.chinaplaces;
      RecyclerView chinaplaces = ViewBindings.findChildViewById(rootView, id);
      if (chinaplaces == null) {
        break missingId;
      }

      id = R.id.chinatitle;
      TextView chinatitle = ViewBindings.findChildViewById(rootView, id);
      if (chinatitle == null) {
        break missingId;
      }

      return new ChinaLayoutBinding((ConstraintLayout) rootView, chinaFlag, chinaplaces, chinatitle);
    }
    // getResourceName turns the int id back into a package:type/entry string; an id not present in
    // the app's resources would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
