/*
 * Binds pakistan_layout: bind looks up the flag image, the pakistanplaces list and the title text
 * under the root, and both inflate overloads inflate the layout and pass the root to bind. The
 * first lookup that finds nothing stops binding with an exception naming that id.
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

/**
 * Binding for pakistan_layout. The instance is built only from bind, so flag, pakistanplaces and
 * title are always non-null.
 */
public final class PakistanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RecyclerView pakistanplaces;

  @NonNull
  public final TextView title;

  private PakistanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull RecyclerView pakistanplaces, @NonNull TextView title) {
    this.rootView = rootView;
    this.flag = flag;
    this.pakistanplaces = pakistanplaces;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent give layout params without adding the
    // view; the add is done explicitly below.
    View root = inflater.inflate(R.layout.pakistan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break out of the labelled block the
    // error names the exact missing view; for example, a missing title reports the resource name
    // of R.id.title.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.pakistanplaces;
      RecyclerView pakistanplaces = ViewBindings.findChildViewById(rootView, id);
      if (pakistanplaces == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws when the root is not a
      // ConstraintLayout.
      return new PakistanLayoutBinding((ConstraintLayout) rootView, flag, pakistanplaces, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
