/*
 * Binds the content_main screen: a ConstraintLayout holding a splash ad FrameLayout, bgone and
 * mapbg images, a menu image, a title, a guideline, and groups named famous, gps, lem, route,
 * settlite and share that each have an ImageView, a TextView and a plain View, plus parking with
 * no View and savedView alone. inflate loads the layout and passes its root to bind. bind resolves
 * 28 child ids one after another, stops at the first that is absent and throws with its resource
 * name, and otherwise passes all of them positionally to the private constructor. The shimmer area
 * is exposed as a nested AdShimmerBinding rather than as a raw view.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobAdFrameSplash;

  @NonNull
  public final ImageView bgone;

  @NonNull
  public final ImageView famousImg;

  @NonNull
  public final TextView famousTv;

  /**
   * Typed as plain View, so only View methods are usable without a cast; the same holds for
   * gpsView, lemView, routeView, savedView, settliteVieww and shareView.
   */
  @NonNull
  public final View famousView;

  @NonNull
  public final ImageView gpsImg;

  @NonNull
  public final TextView gpsTv;

  @NonNull
  public final View gpsView;

  /**
   * A Guideline is a view in the hierarchy, so bind requires it like any other child; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView lemImg;

  @NonNull
  public final TextView lemTv;

  @NonNull
  public final View lemView;

  @NonNull
  public final ImageView mapbg;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView parkingImg;

  @NonNull
  public final TextView parkingTv;

  @NonNull
  public final ImageView routeImg;

  @NonNull
  public final TextView routeTv;

  @NonNull
  public final View routeView;

  @NonNull
  public final View savedView;

  @NonNull
  public final ImageView settliteImg;

  @NonNull
  public final TextView settliteTv;

  @NonNull
  public final View settliteVieww;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final View shareView;

  /**
   * Holds the nested binding built from the view with id shimmer_layout_splash, not that view
   * itself.
   */
  @NonNull
  public final AdShimmerBinding shimmerLayoutSplash;

  @NonNull
  public final TextView titlee;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView, TextView or View
   * arguments in the bind call still compiles but wires the wrong view to a field; keep the
   * parameter list, the assignments and the call in the same order.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobAdFrameSplash, @NonNull ImageView bgone,
      @NonNull ImageView famousImg, @NonNull TextView famousTv, @NonNull View famousView,
      @NonNull ImageView gpsImg, @NonNull TextView gpsTv, @NonNull View gpsView,
      @NonNull Guideline guideline2, @NonNull ImageView lemImg, @NonNull TextView lemTv,
      @NonNull View lemView, @NonNull ImageView mapbg, @NonNull ImageView menuImg,
      @NonNull ImageView parkingImg, @NonNull TextView parkingTv, @NonNull ImageView routeImg,
      @NonNull TextView routeTv, @NonNull View routeView, @NonNull View savedView,
      @NonNull ImageView settliteImg, @NonNull TextView settliteTv, @NonNull View settliteVieww,
      @NonNull ImageView shareImg, @NonNull TextView shareTv, @NonNull View shareView,
      @NonNull AdShimmerBinding shimmerLayoutSplash, @NonNull TextView titlee) {
    this.rootView = rootView;
    this.admobAdFrameSplash = admobAdFrameSplash;
    this.bgone = bgone;
    this.famousImg = famousImg;
    this.famousTv = famousTv;
    this.famousView = famousView;
    this.gpsImg = gpsImg;
    this.gpsTv = gpsTv;
    this.gpsView = gpsView;
    this.guideline2 = guideline2;
    this.lemImg = lemImg;
    this.lemTv = lemTv;
    this.lemView = lemView;
    this.mapbg = mapbg;
    this.menuImg = menuImg;
    this.parkingImg = parkingImg;
    this.parkingTv = parkingTv;
    this.routeImg = routeImg;
    this.routeTv = routeTv;
    this.routeView = routeView;
    this.savedView = savedView;
    this.settliteImg = settliteImg;
    this.settliteTv = settliteTv;
    this.settliteVieww = settliteVieww;
    this.shareImg = shareImg;
    this.shareTv = shareTv;
    this.shareView = shareView;
    this.shimmerLayoutSplash = shimmerLayoutSplash;
    this.titlee = titlee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means the method always
    // gets back the inflated root rather than the parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report which one failed; e.g. a
    // layout lacking only parkingImg passes the first 14 lookups, breaks at the 15th, and throws
    // naming parkingImg.
    missingId: {
      // Several ids, this one included, are read from an R class referenced by its full package
      // name instead of the imported R, so each lookup uses the constant written at that step.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.admob_ad_frame_splash;
      FrameLayout admobAdFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (admobAdFrameSplash == null) {
        break missingId;
      }

      id = R.id.bgone;
      ImageView bgone = ViewBindings.findChildViewById(rootView, id);
      if (bgone == null) {
        break missingId;
      }

      id = R.id.famousImg;
      ImageView famousImg = ViewBindings.findChildViewById(rootView, id);
      if (famousImg == null) {
        break missingId;
      }

      id = R.id.famousTv;
      TextView famousTv = ViewBindings.findChildViewById(rootView, id);
      if (famousTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.famousView;
      View famousView = ViewBindings.findChildViewById(rootView, id);
      if (famousView == null) {
        break missingId;
      }

      id = R.id.gpsImg;
      ImageView gpsImg = ViewBindings.findChildViewById(rootView, id);
      if (gpsImg == null) {
        break missingId;
      }

      id = R.id.gpsTv;
      TextView gpsTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.gpsView;
      View gpsView = ViewBindings.findChildViewById(rootView, id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lemImg;
      ImageView lemImg = ViewBindings.findChildViewById(rootView, id);
      if (lemImg == null) {
        break missingId;
      }

      id = R.id.lemTv;
      TextView lemTv = ViewBindings.findChildViewById(rootView, id);
      if (lemTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.lemView;
      View lemView = ViewBindings.findChildViewById(rootView, id);
      if (lemView == null) {
        break missingId;
      }

      id = R.id.mapbg;
      ImageView mapbg = ViewBindings.findChildViewById(rootView, id);
      if (mapbg == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.parkingImg;
      ImageView parkingImg = ViewBindings.findChildViewById(rootView, id);
      if (parkingImg == null) {
        break missingId;
      }

      id = R.id.parkingTv;
      TextView parkingTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingTv == null) {
        break missingId;
      }

      id = R.id.routeImg;
      ImageView routeImg = ViewBindings.findChildViewById(rootView, id);
      if (routeImg == null) {
        break missingId;
      }

      id = R.id.routeTv;
      TextView routeTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.routeView;
      View routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.savedView;
      View savedView = ViewBindings.findChildViewById(rootView, id);
      if (savedView == null) {
        break missingId;
      }

      id = R.id.settliteImg;
      ImageView settliteImg = ViewBindings.findChildViewById(rootView, id);
      if (settliteImg == null) {
        break missingId;
      }

      id = R.id.settliteTv;
      TextView settliteTv = ViewBindings.findChildViewById(rootView, id);
      if (settliteTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.settliteVieww;
      View settliteVieww = ViewBindings.findChildViewById(rootView, id);
      if (settliteVieww == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shimmer_layout_splash;
      // Looked up as a plain View; this check only confirms that the view is present, and the
      // nested binding is then built from the view that was found.
      View shimmerLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplash == null) {
        break missingId;
      }
      // The nested binding is made before titlee is checked, so if titlee is missing this work is
      // discarded when the exception is thrown.
      AdShimmerBinding binding_shimmerLayoutSplash = AdShimmerBinding.bind(shimmerLayoutSplash);

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.titlee;
      TextView titlee = ViewBindings.findChildViewById(rootView, id);
      if (titlee == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the cast assumes the root of
      // content_main is a ConstraintLayout, and any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ContentMainBinding((ConstraintLayout) rootView, admobAdFrameSplash, bgone,
          famousImg, famousTv, famousView, gpsImg, gpsTv, gpsView, guideline2, lemImg, lemTv,
          lemView, mapbg, menuImg, parkingImg, parkingTv, routeImg, routeTv, routeView, savedView,
          settliteImg, settliteTv, settliteVieww, shareImg, shareTv, shareView,
          binding_shimmerLayoutSplash, titlee);
    }
    // For a missing bgone, for example, the name ends in id/bgone and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
