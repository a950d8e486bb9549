/*
 * Holds typed references to the views of the activity_loading layout: eight children and the
 * ConstraintLayout root. Both inflate paths end in bind, which resolves each id in a fixed order
 * and builds the object only when all of them are found. The last lookup is an included layout
 * wrapped in AdShimmerBinding, so a built instance exposes those children only through that nested
 * binding. A missing view stops binding with a NullPointerException that names its resource.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobAdFrameSplash;

  @NonNull
  public final Button continueBtn;

  /**
   * Guideline is a View that ConstraintLayout uses only as a positioning reference, yet bind still
   * requires it to exist in the tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView newtitle;

  @NonNull
  public final TextView newtitle1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view under shimmer_layout_splash; the layout's own children are
   * read through it.
   */
  @NonNull
  public final AdShimmerBinding shimmerLayoutSplash;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobAdFrameSplash, @NonNull Button continueBtn,
      @NonNull Guideline guideline, @NonNull TextView loadingText, @NonNull TextView newtitle,
      @NonNull TextView newtitle1, @NonNull ProgressBar progressBar,
      @NonNull AdShimmerBinding shimmerLayoutSplash) {
    this.rootView = rootView;
    this.admobAdFrameSplash = admobAdFrameSplash;
    this.continueBtn = continueBtn;
    this.guideline = guideline;
    this.loadingText = loadingText;
    this.newtitle = newtitle;
    this.newtitle1 = newtitle1;
    this.progressBar = progressBar;
    this.shimmerLayoutSplash = shimmerLayoutSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor sized by a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind then
    // searches; a non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress; for example, if admob_ad_frame_splash and
    // continueBtn resolve but guideline does not, the break leaves guideline's id for the message.
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.admob_ad_frame_splash;
      FrameLayout admobAdFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrameSplash == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.newtitle;
      TextView newtitle = ViewBindings.findChildViewById(rootView, id);
      if (newtitle == null) {
        break missingId;
      }

      id = R.id.newtitle1;
      TextView newtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (newtitle1 == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shimmer_layout_splash;
      View shimmerLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplash == null) {
        break missingId;
      }
      // The included layout's binding is the final step, so the object is constructed only after
      // this call returns.
      AdShimmerBinding bindingShimmerLayoutSplash = AdShimmerBinding.bind(shimmerLayoutSplash);

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, admobAdFrameSplash,
          continueBtn, guideline, loadingText, newtitle, newtitle1, progressBar,
          bindingShimmerLayoutSplash);
    }
    // Only a break reaches this line; the resource name gives a readable package:type/name in
    // place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
