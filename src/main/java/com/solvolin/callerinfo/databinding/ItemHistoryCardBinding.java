/*
 * Holds typed references to the history item layout: a card root with four action buttons plus a
 * nested caller-info content block. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by id, binds the nested block through
 * LayoutCallerInfoCardContentBinding, and throws a NullPointerException naming the first id it
 * cannot find. Fields are final and set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package com.solvolin.callerinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvolin.callerinfo.R;

public final class ItemHistoryCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnHistoryCopy;

  @NonNull
  public final MaterialButton btnHistoryDelete;

  @NonNull
  public final MaterialButton btnHistorySave;

  @NonNull
  public final MaterialButton btnHistoryShare;

  /**
   * Sub-binding for the included content layout, so its text views are reached through this field,
   * such as cardContent.tvName, instead of by separate lookups.
   */
  @NonNull
  public final LayoutCallerInfoCardContentBinding cardContent;

  private ItemHistoryCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnHistoryCopy, @NonNull MaterialButton btnHistoryDelete,
      @NonNull MaterialButton btnHistorySave, @NonNull MaterialButton btnHistoryShare,
      @NonNull LayoutCallerInfoCardContentBinding cardContent) {
    this.rootView = rootView;
    this.btnHistoryCopy = btnHistoryCopy;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnHistorySave = btnHistorySave;
    this.btnHistoryShare = btnHistoryShare;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is left to
    // the branch below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnHistoryCopy;
      MaterialButton btnHistoryCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryCopy == null) {
        break missingId;
      }

      id = R.id.btnHistoryDelete;
      MaterialButton btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btnHistorySave;
      MaterialButton btnHistorySave = ViewBindings.findChildViewById(rootView, id);
      if (btnHistorySave == null) {
        break missingId;
      }

      id = R.id.btnHistoryShare;
      MaterialButton btnHistoryShare = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryShare == null) {
        break missingId;
      }

      id = R.id.cardContent;
      View cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }
      // The content root's children are checked by the nested bind, which throws with its own
      // missing id if any text view is absent. So this method can still fail after all four
      // buttons were found.
      LayoutCallerInfoCardContentBinding binding_cardContent = LayoutCallerInfoCardContentBinding.bind(cardContent);

      // The root is cast without a check, so passing a view that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemHistoryCardBinding((MaterialCardView) rootView, btnHistoryCopy,
          btnHistoryDelete, btnHistorySave, btnHistoryShare, binding_cardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
