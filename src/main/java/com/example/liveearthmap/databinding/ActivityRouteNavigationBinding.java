/*
 * Collects the twenty views of the activity_route_navigation layout into final typed fields, with
 * the root kept separately as a ConstraintLayout. inflate produces the root and always delegates
 * to bind. bind runs twenty lookups in the order of the constructor's parameters, stops at the
 * first missing one, and converts the shimmer child into a nested AdShimmerBinding. The private
 * constructor is called only after every lookup succeeds, so a returned binding never holds a null
 * view.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ActivityRouteNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobAdFrameSplash;

  @NonNull
  public final ImageView backImg;

  /**
   * cycling, driving and walking are all ImageButtons; the binding exposes them separately and
   * holds no selection state among them.
   */
  @NonNull
  public final ImageButton cycling;

  @NonNull
  public final TextView destText;

  @NonNull
  public final TextView destTitle;

  /**
   * destView, destViewtwo, line, sourceView, sourceViewtwo and topHeader are typed only as View,
   * so callers can set visibility, background or listeners but must cast for anything more
   * specific.
   */
  @NonNull
  public final View destView;

  @NonNull
  public final View destViewtwo;

  @NonNull
  public final ImageButton driving;

  @NonNull
  public final Button findRouteBtn;

  @NonNull
  public final ImageView greenpin;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView redpin;

  /**
   * Held as the AdShimmerBinding built from the shimmer_layout_splash child, not as that child
   * itself.
   */
  @NonNull
  public final AdShimmerBinding shimmerLayoutSplash;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final View sourceView;

  @NonNull
  public final View sourceViewtwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topHeader;

  @NonNull
  public final ImageButton walking;

  private ActivityRouteNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobAdFrameSplash, @NonNull ImageView backImg,
      @NonNull ImageButton cycling, @NonNull TextView destText, @NonNull TextView destTitle,
      @NonNull View destView, @NonNull View destViewtwo, @NonNull ImageButton driving,
      @NonNull Button findRouteBtn, @NonNull ImageView greenpin, @NonNull View line,
      @NonNull ImageView redpin, @NonNull AdShimmerBinding shimmerLayoutSplash,
      @NonNull TextView sourceText, @NonNull TextView sourceTitle, @NonNull View sourceView,
      @NonNull View sourceViewtwo, @NonNull TextView title, @NonNull View topHeader,
      @NonNull ImageButton walking) {
    // The constructor only stores references and does no lookup or check of its own. That is why
    // it is private and reached only through bind.
    this.rootView = rootView;
    this.admobAdFrameSplash = admobAdFrameSplash;
    this.backImg = backImg;
    this.cycling = cycling;
    this.destText = destText;
    this.destTitle = destTitle;
    this.destView = destView;
    this.destViewtwo = destViewtwo;
    this.driving = driving;
    this.findRouteBtn = findRouteBtn;
    this.greenpin = greenpin;
    this.line = line;
    this.redpin = redpin;
    this.shimmerLayoutSplash = shimmerLayoutSplash;
    this.sourceText = sourceText;
    this.sourceTitle = sourceTitle;
    this.sourceView = sourceView;
    this.sourceViewtwo = sourceViewtwo;
    this.title = title;
    this.topHeader = topHeader;
    this.walking = walking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root manually keeps the return value equal to the inflated
    // root. With true, the inflater would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_route_navigation, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The twenty checks run top to bottom. With a layout missing both line and walking, the break
    // happens at line, so walking is never searched and only line appears in the error.
    missingId: {
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.admob_ad_frame_splash;
      FrameLayout admobAdFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrameSplash == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.cycling;
      ImageButton cycling = ViewBindings.findChildViewById(rootView, id);
      if (cycling == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.destText;
      TextView destText = ViewBindings.findChildViewById(rootView, id);
      if (destText == null) {
        break missingId;
      }

      id = R.id.destTitle;
      TextView destTitle = ViewBindings.findChildViewById(rootView, id);
      if (destTitle == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.destView;
      View destView = ViewBindings.findChildViewById(rootView, id);
      if (destView == null) {
        break missingId;
      }

      id = R.id.destViewtwo;
      View destViewtwo = ViewBindings.findChildViewById(rootView, id);
      if (destViewtwo == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.driving;
      ImageButton driving = ViewBindings.findChildViewById(rootView, id);
      if (driving == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.findRouteBtn;
      Button findRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (findRouteBtn == null) {
        break missingId;
      }

      id = R.id.greenpin;
      ImageView greenpin = ViewBindings.findChildViewById(rootView, id);
      if (greenpin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.redpin;
      ImageView redpin = ViewBindings.findChildViewById(rootView, id);
      if (redpin == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shimmer_layout_splash;
      View shimmerLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplash == null) {
        break missingId;
      }
      // A missing shimmer view stops the search at that point, before sourceText and the later
      // views are looked up.
      AdShimmerBinding binding_shimmerLayoutSplash = AdShimmerBinding.bind(shimmerLayoutSplash);

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.sourceTitle;
      TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.sourceView;
      View sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.sourceViewtwo;
      View sourceViewtwo = ViewBindings.findChildViewById(rootView, id);
      if (sourceViewtwo == null) {
        break missingId;
      }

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

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.walking;
      ImageButton walking = ViewBindings.findChildViewById(rootView, id);
      if (walking == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRouteNavigationBinding((ConstraintLayout) rootView, admobAdFrameSplash,
          backImg, cycling, destText, destTitle, destView, destViewtwo, driving, findRouteBtn,
          greenpin, line, redpin, binding_shimmerLayoutSplash, sourceText, sourceTitle, sourceView,
          sourceViewtwo, title, topHeader, walking);
    }
    // getResourceName returns a name such as package:id/line for the id left by the break. It
    // would itself throw if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, not as a null return, so
    // callers cannot receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
