/*
 * Binds the overlay card layout to final typed fields: a FrameLayout root with a material card,
 * action views, a status view, row containers and text views. inflate builds the tree, and bind
 * resolves thirteen child ids in a fixed order. If any id is not found, bind throws a
 * NullPointerException that names the first one missing. getRoot hands back the frame, while the
 * card and every other child are reached only through the fields.
 */
package com.solvolin.callerinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvolin.callerinfo.R;

public final class LayoutOverlayCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * The copy, save and share actions are typed as ImageView, not MaterialButton like btnClose, so
   * callers get only ImageView methods on them.
   */
  @NonNull
  public final ImageView btnOverlayCopy;

  @NonNull
  public final ImageView btnOverlaySave;

  @NonNull
  public final ImageView btnOverlayShare;

  /**
   * The card is a child of the FrameLayout root, not the root itself; getRoot returns the frame.
   */
  @NonNull
  public final MaterialCardView cardOverlay;

  @NonNull
  public final LinearLayout rowCarrier;

  @NonNull
  public final LinearLayout rowEmail;

  @NonNull
  public final LinearLayout rowLocation;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private LayoutOverlayCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull ImageView btnOverlayCopy, @NonNull ImageView btnOverlaySave,
      @NonNull ImageView btnOverlayShare, @NonNull MaterialCardView cardOverlay,
      @NonNull LinearLayout rowCarrier, @NonNull LinearLayout rowEmail,
      @NonNull LinearLayout rowLocation, @NonNull View statusIndicator, @NonNull TextView tvCarrier,
      @NonNull TextView tvEmail, @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOverlayCopy = btnOverlayCopy;
    this.btnOverlaySave = btnOverlaySave;
    this.btnOverlayShare = btnOverlayShare;
    this.cardOverlay = cardOverlay;
    this.rowCarrier = rowCarrier;
    this.rowEmail = rowEmail;
    this.rowLocation = rowLocation;
    this.statusIndicator = statusIndicator;
    this.tvCarrier = tvCarrier;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than parent. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_overlay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any of the thirteen lookups breaks to the throw below, and views found before it
    // are discarded. Example: if rowEmail is missing, the first six lookups succeed, id holds
    // R.id.rowEmail at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches only below rootView, so a view with the same id elsewhere in
      // the window is not picked up.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOverlayCopy;
      ImageView btnOverlayCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlayCopy == null) {
        break missingId;
      }

      id = R.id.btnOverlaySave;
      ImageView btnOverlaySave = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlaySave == null) {
        break missingId;
      }

      id = R.id.btnOverlayShare;
      ImageView btnOverlayShare = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlayShare == null) {
        break missingId;
      }

      id = R.id.cardOverlay;
      MaterialCardView cardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.rowCarrier;
      LinearLayout rowCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rowCarrier == null) {
        break missingId;
      }

      id = R.id.rowEmail;
      LinearLayout rowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowEmail == null) {
        break missingId;
      }

      id = R.id.rowLocation;
      LinearLayout rowLocation = ViewBindings.findChildViewById(rootView, id);
      if (rowLocation == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutOverlayCardBinding((FrameLayout) rootView, btnClose, btnOverlayCopy,
          btnOverlaySave, btnOverlayShare, cardOverlay, rowCarrier, rowEmail, rowLocation,
          statusIndicator, tvCarrier, tvEmail, tvLocation, tvName);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
