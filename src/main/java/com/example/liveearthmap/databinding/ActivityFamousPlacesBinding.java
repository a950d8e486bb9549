/*
 * Binds the activity_famous_places layout: a ConstraintLayout root with a header, a back image, a
 * title, a scroll view and six included country sections. bind looks up each child by id in a
 * fixed order. Each included section is wrapped in that section's own binding as soon as it is
 * found, so views missing inside a section are handled by that nested bind. Inflating always goes
 * through bind, which either returns a complete instance or throws an exception naming the first
 * id it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An included section is exposed as its own binding rather than as a bare View, giving typed
   * access to the section's children.
   */
  @NonNull
  public final AmericaLayoutBinding americalayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CanadaLayoutBinding canadalayout;

  @NonNull
  public final ChinaLayoutBinding chinalayout;

  @NonNull
  public final PakistanLayoutBinding pakistanlayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ThailandLayoutBinding thailandlayout;

  @NonNull
  public final TextView title;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topHeader;

  @NonNull
  public final UkLayoutBinding uklayout;

  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmericaLayoutBinding americalayout, @NonNull ImageView backImg,
      @NonNull CanadaLayoutBinding canadalayout, @NonNull ChinaLayoutBinding chinalayout,
      @NonNull PakistanLayoutBinding pakistanlayout, @NonNull NestedScrollView scroll,
      @NonNull ThailandLayoutBinding thailandlayout, @NonNull TextView title,
      @NonNull View topHeader, @NonNull UkLayoutBinding uklayout) {
    this.rootView = rootView;
    this.americalayout = americalayout;
    this.backImg = backImg;
    this.canadalayout = canadalayout;
    this.chinalayout = chinalayout;
    this.pakistanlayout = pakistanlayout;
    this.scroll = scroll;
    this.thailandlayout = thailandlayout;
    this.title = title;
    this.topHeader = topHeader;
    this.uklayout = uklayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflater; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Reaching the return requires all ten lookups to succeed. The first null ends the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.americalayout;
      View americalayout = ViewBindings.findChildViewById(rootView, id);
      if (americalayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it raises comes out before the later ids
      // are checked.
      AmericaLayoutBinding binding_americalayout = AmericaLayoutBinding.bind(americalayout);

      // Unlike most ids here, this one is taken from a different R class; the view in the layout
      // must carry that exact id value to be found.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.canadalayout;
      View canadalayout = ViewBindings.findChildViewById(rootView, id);
      if (canadalayout == null) {
        break missingId;
      }
      CanadaLayoutBinding binding_canadalayout = CanadaLayoutBinding.bind(canadalayout);

      id = R.id.chinalayout;
      View chinalayout = ViewBindings.findChildViewById(rootView, id);
      if (chinalayout == null) {
        break missingId;
      }
      ChinaLayoutBinding binding_chinalayout = ChinaLayoutBinding.bind(chinalayout);

      id = R.id.pakistanlayout;
      View pakistanlayout = ViewBindings.findChildViewById(rootView, id);
      if (pakistanlayout == null) {
        break missingId;
      }
      PakistanLayoutBinding binding_pakistanlayout = PakistanLayoutBinding.bind(pakistanlayout);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.thailandlayout;
      View thailandlayout = ViewBindings.findChildViewById(rootView, id);
      if (thailandlayout == null) {
        break missingId;
      }
      ThailandLayoutBinding binding_thailandlayout = ThailandLayoutBinding.bind(thailandlayout);

      // This id also comes from another package's R class, with the same requirement that the
      // layout's view carry that exact value.
      id = com.preference.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.uklayout;
      View uklayout = ViewBindings.findChildViewById(rootView, id);
      if (uklayout == null) {
        break missingId;
      }
      UkLayoutBinding binding_uklayout = UkLayoutBinding.bind(uklayout);

      // The cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException.
      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, binding_americalayout,
          backImg, binding_canadalayout, binding_chinalayout, binding_pakistanlayout, scroll,
          binding_thailandlayout, title, topHeader, binding_uklayout);
    }
    // id still holds the lookup that failed, so the message names it, for example ending in
    // id/scroll when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
