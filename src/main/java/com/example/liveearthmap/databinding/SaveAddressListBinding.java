/*
 * Binds the save_address_list layout to typed fields, so callers can reach its twenty-one child
 * views without looking each one up again. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every required id under the root and stops at the first one it cannot
 * find; otherwise it passes all the views to the private constructor. The instance never changes
 * after construction and holds the same view objects that sit in the tree. getRoot returns the
 * ConstraintLayout to attach or show, and the public fields reach into its parts.
 */
package com.example.liveearthmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class SaveAddressListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot and typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCv;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final View copyView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteicon;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is looked up like the visible children,
   * so a layout without it fails in bind as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView locDetail;

  @NonNull
  public final TextView locName;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final View navigateView;

  @NonNull
  public final TextView restaurantText;

  @NonNull
  public final ImageView shareAddress;

  @NonNull
  public final View shareAddressView;

  @NonNull
  public final ImageView sharePin;

  @NonNull
  public final TextView sharePinText;

  @NonNull
  public final View sharePinView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private SaveAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addressCv,
      @NonNull View bottomBar, @NonNull ImageView copy, @NonNull TextView copyText,
      @NonNull View copyView, @NonNull TextView dateTv, @NonNull ImageView deleteicon,
      @NonNull Guideline guideline, @NonNull TextView latitude, @NonNull TextView locDetail,
      @NonNull TextView locName, @NonNull TextView longitude, @NonNull ImageView navigate,
      @NonNull TextView navigateText, @NonNull View navigateView, @NonNull TextView restaurantText,
      @NonNull ImageView shareAddress, @NonNull View shareAddressView, @NonNull ImageView sharePin,
      @NonNull TextView sharePinText, @NonNull View sharePinView) {
    this.rootView = rootView;
    this.addressCv = addressCv;
    this.bottomBar = bottomBar;
    this.copy = copy;
    this.copyText = copyText;
    this.copyView = copyView;
    this.dateTv = dateTv;
    this.deleteicon = deleteicon;
    this.guideline = guideline;
    this.latitude = latitude;
    this.locDetail = locDetail;
    this.locName = locName;
    this.longitude = longitude;
    this.navigate = navigate;
    this.navigateText = navigateText;
    this.navigateView = navigateView;
    this.restaurantText = restaurantText;
    this.shareAddress = shareAddress;
    this.shareAddressView = shareAddressView;
    this.sharePin = sharePin;
    this.sharePinText = sharePinText;
    this.sharePinView = sharePinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no LayoutParams from a parent and is not
   * attached; the caller must add getRoot somewhere.
   */
  @NonNull
  public static SaveAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent lets the inflater build LayoutParams for the root while the tree stays
   * detached; attaching is done separately with addView, so attachToParent true needs a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static SaveAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one made by inflate; the
   * root itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static SaveAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its lookup, so breaking out of this labeled block leaves id
    // naming the first view not found; the order of the checks below decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.address_cv;
      CardView addressCv = ViewBindings.findChildViewById(rootView, id);
      if (addressCv == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      // This id and several later ones come from the R class in package
      // com.liveearthmaps.livelocations.gpsnavigation.livestreetview rather than the imported R,
      // so each lookup only succeeds if that class's value equals the id in the inflated layout.
      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.copyView;
      View copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.deleteicon;
      ImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.loc_detail;
      TextView locDetail = ViewBindings.findChildViewById(rootView, id);
      if (locDetail == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.loc_name;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.navigate;
      ImageView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.navigateText;
      TextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.navigateView;
      View navigateView = ViewBindings.findChildViewById(rootView, id);
      if (navigateView == null) {
        break missingId;
      }

      id = R.id.restaurantText;
      TextView restaurantText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantText == null) {
        break missingId;
      }

      id = R.id.shareAddress;
      ImageView shareAddress = ViewBindings.findChildViewById(rootView, id);
      if (shareAddress == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.shareAddressView;
      View shareAddressView = ViewBindings.findChildViewById(rootView, id);
      if (shareAddressView == null) {
        break missingId;
      }

      id = R.id.sharePin;
      ImageView sharePin = ViewBindings.findChildViewById(rootView, id);
      if (sharePin == null) {
        break missingId;
      }

      id = R.id.sharePinText;
      TextView sharePinText = ViewBindings.findChildViewById(rootView, id);
      if (sharePinText == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.sharePinView;
      View sharePinView = ViewBindings.findChildViewById(rootView, id);
      if (sharePinView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new SaveAddressListBinding((ConstraintLayout) rootView, addressCv, bottomBar, copy,
          copyText, copyView, dateTv, deleteicon, guideline, latitude, locDetail, locName,
          longitude, navigate, navigateText, navigateView, restaurantText, shareAddress,
          shareAddressView, sharePin, sharePinText, sharePinView);
    }
    // Example: if copyText is absent but the three views checked before it were found, id still
    // holds R.id.copyText and the message ends with its package:id/copyText style name; an id that
    // has no name in these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a binding with only some of
    // its views filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
