/*
 * Binds the select favorites dialog layout: a RelativeLayout root holding a scrolling content
 * container, a heading text and a positive button text. Inflation always goes through bind. It
 * checks the children in the order content container, heading, button and stops at the first
 * absent one, so a returned binding never holds a null child view.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SelectFavoritesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  @NonNull
  public final AppCompatTextView dialogSelectFavoritesPosButton;

  private SelectFavoritesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading,
      @NonNull AppCompatTextView dialogSelectFavoritesPosButton) {
    this.rootView = rootView;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
    this.dialogSelectFavoritesPosButton = dialogSelectFavoritesPosButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; the parent only
    // lends layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.select_favorites_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFavoritesDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_content_container;
      ScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      AppCompatTextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.dialog_select_favorites_pos_button;
      AppCompatTextView dialogSelectFavoritesPosButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectFavoritesPosButton == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException even when all three children were found.
      return new SelectFavoritesDialogBinding((RelativeLayout) rootView, dialogContentContainer,
          dialogHeading, dialogSelectFavoritesPosButton);
    }
    // id is reassigned before each lookup, so it names the child that was missing at the break.
    // For example, if both the heading and the button are absent, only the heading is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
