/*
 * Wraps an inflated ad_shimmer view so callers reach its ShimmerFrameLayout root through the
 * ViewBinding contract. Both inflate overloads end in bind, which casts the root.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.liveearthmap.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for ad_shimmer, the placeholder shown while a native ad loads. It has no views with ids,
 * so the binding holds only its root.
 */
public final class AdShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private AdShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout params.
    // The add happens below, and only when asked; asking for it with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ad_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the given view is not a ShimmerFrameLayout.
    return new AdShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
