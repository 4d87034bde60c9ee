/*
 * Gives typed access to a list item layout whose ConstraintLayout root holds three text views and
 * one image view. Both inflate methods inflate the layout and pass its root to bind. bind checks
 * the four child ids in order and throws on the first missing one. The root is taken by cast
 * rather than looked up, so it is exposed twice, as a public container field and through
 * getRoot().
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemWebviewAmexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amexDetail;

  @NonNull
  public final AppCompatTextView amexHeading;

  @NonNull
  public final AppCompatTextView amexLearnMore;

  /**
   * This field is the same object as rootView, because bind assigns it the cast root, so it needs
   * no lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout homeAmexContainer;

  @NonNull
  public final ImageView imgAmex;

  /**
   * The constructor is private, so only bind creates instances, after every child has been found.
   */
  private ItemWebviewAmexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amexDetail, @NonNull AppCompatTextView amexHeading,
      @NonNull AppCompatTextView amexLearnMore, @NonNull ConstraintLayout homeAmexContainer,
      @NonNull ImageView imgAmex) {
    this.rootView = rootView;
    this.amexDetail = amexDetail;
    this.amexHeading = amexHeading;
    this.amexLearnMore = amexLearnMore;
    this.homeAmexContainer = homeAmexContainer;
    this.imgAmex = imgAmex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewAmexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewAmexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_webview_amex, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewAmexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amexDetail;
      AppCompatTextView amexDetail = ViewBindings.findChildViewById(rootView, id);
      if (amexDetail == null) {
        break missingId;
      }

      id = R.id.amexHeading;
      AppCompatTextView amexHeading = ViewBindings.findChildViewById(rootView, id);
      if (amexHeading == null) {
        break missingId;
      }

      id = R.id.amexLearnMore;
      AppCompatTextView amexLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (amexLearnMore == null) {
        break missingId;
      }

      // The root is its own container, and findChildViewById would not match an id set on the
      // root. This cast runs before the image lookup, so a root of another type throws a
      // ClassCastException even if the image view is also missing.
      ConstraintLayout homeAmexContainer = (ConstraintLayout) rootView;

      id = R.id.imgAmex;
      ImageView imgAmex = ViewBindings.findChildViewById(rootView, id);
      if (imgAmex == null) {
        break missingId;
      }

      return new ItemWebviewAmexBinding((ConstraintLayout) rootView, amexDetail, amexHeading,
          amexLearnMore, homeAmexContainer, imgAmex);
    }
    // id holds the first missing of the four looked-up ids; for example, if only the image view is
    // absent, the message names that image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
