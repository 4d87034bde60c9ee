/*
 * Binds the clear_favorites_dialog layout: a RelativeLayout root holding a heading, a scrolling
 * content container, and negative and positive buttons. Each inflate overload builds the tree and
 * hands it to bind. bind finds every child by id and throws before construction if one is absent,
 * so every field of a returned binding is non-null. Callers read the public final fields directly,
 * and getRoot returns the RelativeLayout type, so no cast is needed.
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

public final class ClearFavoritesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogClearFavoritesNegButton;

  @NonNull
  public final AppCompatTextView dialogClearFavoritesPosButton;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ClearFavoritesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogClearFavoritesNegButton,
      @NonNull AppCompatTextView dialogClearFavoritesPosButton,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading) {
    this.rootView = rootView;
    this.dialogClearFavoritesNegButton = dialogClearFavoritesNegButton;
    this.dialogClearFavoritesPosButton = dialogClearFavoritesPosButton;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent;
    // attaching happens separately, so attachToParent true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.clear_favorites_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ClearFavoritesDialogBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its id.
    int id;
    // Lookups run in field order, so when several children are missing the earliest one is
    // reported. For example, with both the negative button and the heading absent, the message
    // names dialog_clear_favorites_neg_button and the heading is never looked up.
    missingId: {
      id = R.id.dialog_clear_favorites_neg_button;
      AppCompatTextView dialogClearFavoritesNegButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearFavoritesNegButton == null) {
        break missingId;
      }

      id = R.id.dialog_clear_favorites_pos_button;
      AppCompatTextView dialogClearFavoritesPosButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearFavoritesPosButton == null) {
        break missingId;
      }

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

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException only when every child exists.
      return new ClearFavoritesDialogBinding((RelativeLayout) rootView,
          dialogClearFavoritesNegButton, dialogClearFavoritesPosButton, dialogContentContainer,
          dialogHeading);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
