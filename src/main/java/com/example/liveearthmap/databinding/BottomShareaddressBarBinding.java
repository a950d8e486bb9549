/*
 * Wraps the bottom_shareaddress_bar view tree with typed fields for thirteen children. These are
 * ImageViews for copy, saveAddress, shareAddress and sharePin, a plain View beside each of those
 * four, and TextViews for copy, shareAddress, sharePin, locationName and restaurantText. inflate
 * builds the tree and hands its root to bind, which resolves every child by id in field order and
 * constructs the binding only when all are found. The fields are final and assigned once in the
 * private constructor, so a binding holds exactly the views found in the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmap.R;

public final class BottomShareaddressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView copyText;

  /**
   * The fields ending in View are typed as plain View and accept any widget. The ImageView and
   * TextView fields rely on the cast at their assignment in bind, so a mismatched type throws
   * ClassCastException there.
   */
  @NonNull
  public final View copyView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView restaurantText;

  @NonNull
  public final ImageView saveAddress;

  @NonNull
  public final View saveAddressView;

  @NonNull
  public final ImageView shareAddress;

  @NonNull
  public final TextView shareAddressText;

  @NonNull
  public final View shareAddressView;

  @NonNull
  public final ImageView sharePin;

  @NonNull
  public final TextView sharePinText;

  @NonNull
  public final View sharePinView;

  /**
   * Parameters follow field order, and bind passes them the same way. With four ImageView, five
   * TextView and four View parameters, a swapped pair of the same type compiles but wires the
   * wrong views.
   */
  private BottomShareaddressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copy, @NonNull TextView copyText, @NonNull View copyView,
      @NonNull TextView locationName, @NonNull TextView restaurantText,
      @NonNull ImageView saveAddress, @NonNull View saveAddressView,
      @NonNull ImageView shareAddress, @NonNull TextView shareAddressText,
      @NonNull View shareAddressView, @NonNull ImageView sharePin,
      @NonNull TextView sharePinText, @NonNull View sharePinView) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyText = copyText;
    this.copyView = copyView;
    this.locationName = locationName;
    this.restaurantText = restaurantText;
    this.saveAddress = saveAddress;
    this.saveAddressView = saveAddressView;
    this.shareAddress = shareAddress;
    this.shareAddressText = shareAddressText;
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

  @NonNull
  public static BottomShareaddressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so the
    // caller provides them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareaddressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params of the parent's type without attaching, and
    // root stays the inflated view for bind.
    View root = inflater.inflate(R.layout.bottom_shareaddress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareaddressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so with several children absent only the earliest is reported;
      // for example, a tree lacking both saveAddress and sharePin throws naming saveAddress.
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

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.copyView;
      View copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.restaurantText;
      TextView restaurantText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantText == null) {
        break missingId;
      }

      id = R.id.saveAddress;
      ImageView saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = com.liveearthmaps.livelocations.gpsnavigation.livestreetview.R.id.saveAddressView;
      View saveAddressView = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressView == null) {
        break missingId;
      }

      id = R.id.shareAddress;
      ImageView shareAddress = ViewBindings.findChildViewById(rootView, id);
      if (shareAddress == null) {
        break missingId;
      }

      id = R.id.shareAddressText;
      TextView shareAddressText = ViewBindings.findChildViewById(rootView, id);
      if (shareAddressText == null) {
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

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new BottomShareaddressBarBinding((ConstraintLayout) rootView, copy, copyText, copyView,
          locationName, restaurantText, saveAddress, saveAddressView, shareAddress,
          shareAddressText, shareAddressView, sharePin, sharePinText, sharePinView);
    }
    // getResourceName resolves the id kept from the failing step into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
