/*
 * Binds the activity_privacy_policy layout into seven typed fields plus its root. The two inflate
 * overloads funnel into bind, which searches below the given root for each required view in
 * declaration order. bind then wraps the shimmer child in an AdShimmerBinding and passes
 * everything to the private constructor. Either every view is found and a binding is returned, or
 * a NullPointerException names the first id that was missing.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobAdFrameSplash;

  /**
   * Kept as a plain View, so no widget-specific method is available without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final AdShimmerBinding shimmerLayoutSplash;

  @NonNull
  public final WebView webview;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobAdFrameSplash, @NonNull View bottomView,
      @NonNull CheckBox checkBox, @NonNull Button continueBtn, @NonNull TextView privacyText,
      @NonNull AdShimmerBinding shimmerLayoutSplash, @NonNull WebView webview) {
    this.rootView = rootView;
    this.admobAdFrameSplash = admobAdFrameSplash;
    this.bottomView = bottomView;
    this.checkBox = checkBox;
    this.continueBtn = continueBtn;
    this.privacyText = privacyText;
    this.shimmerLayoutSplash = shimmerLayoutSplash;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned value as the layout root; true would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.admob_ad_frame_splash;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when an id is absent, which is what lets each check below break out.
      FrameLayout admobAdFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrameSplash == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shimmer_layout_splash;
      View shimmerLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplash == null) {
        break missingId;
      }
      // The nested binding is created before the webview lookup; if webview is then missing, it is
      // discarded along with the rest.
      AdShimmerBinding binding_shimmerLayoutSplash = AdShimmerBinding.bind(shimmerLayoutSplash);

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, admobAdFrameSplash,
          bottomView, checkBox, continueBtn, privacyText, binding_shimmerLayoutSplash, webview);
    }
    // At this point id holds the constant of the view that failed. For example, it holds
    // checkBox's constant when only checkBox is absent, and getResourceName turns that into a
    // package:id/checkBox string. An id with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
