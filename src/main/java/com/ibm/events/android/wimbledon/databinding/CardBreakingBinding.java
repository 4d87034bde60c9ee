/*
 * Holds typed references to the views of the card_breaking layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind, and bind
 * can also wrap a view that is already inflated. bind looks up each child by id, checks the
 * required ones and builds the immutable holder. The nested details view is wrapped through
 * CardDetailsDarkBinding.bind, so a failure there also ends this bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class CardBreakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardBreakingHeader;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardContentIcon;

  @NonNull
  public final CardDetailsDarkBinding cardDetails;

  /**
   * May be null, as may the right guideline: bind looks both up but never rejects a missing one,
   * so callers must check before use.
   */
  @Nullable
  public final Guideline cardGuidelineLeft;

  @Nullable
  public final Guideline cardGuidelineRight;

  @NonNull
  public final AppCompatTextView cardNewIndicator;

  @NonNull
  public final ImageView cardPinIndicator;

  private CardBreakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardBreakingHeader, @NonNull ConstraintLayout cardContainer,
      @NonNull ImageView cardContentIcon, @NonNull CardDetailsDarkBinding cardDetails,
      @Nullable Guideline cardGuidelineLeft, @Nullable Guideline cardGuidelineRight,
      @NonNull AppCompatTextView cardNewIndicator, @NonNull ImageView cardPinIndicator) {
    this.rootView = rootView;
    this.cardBreakingHeader = cardBreakingHeader;
    this.cardContainer = cardContainer;
    this.cardContentIcon = cardContentIcon;
    this.cardDetails = cardDetails;
    this.cardGuidelineLeft = cardGuidelineLeft;
    this.cardGuidelineRight = cardGuidelineRight;
    this.cardNewIndicator = cardNewIndicator;
    this.cardPinIndicator = cardPinIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBreakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards only when
   * attachToParent is true. Passing parent still lets the inflater build layout params for it, but
   * a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CardBreakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_breaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBreakingBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.card_breaking_header;
      AppCompatTextView cardBreakingHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardBreakingHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view message.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_content_icon;
      ImageView cardContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardContentIcon == null) {
        break missingId;
      }

      id = R.id.card_details;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // If one of the details layout's own text views is absent, that bind throws and names its
      // id, not card_details.
      CardDetailsDarkBinding binding_cardDetails = CardDetailsDarkBinding.bind(cardDetails);

      // Neither guideline has a null check, so id moves on but a miss never breaks out.
      id = R.id.card_guideline_left;
      Guideline cardGuidelineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.card_guideline_right;
      Guideline cardGuidelineRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.card_new_indicator;
      AppCompatTextView cardNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardNewIndicator == null) {
        break missingId;
      }

      id = R.id.card_pin_indicator;
      ImageView cardPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardPinIndicator == null) {
        break missingId;
      }

      return new CardBreakingBinding((ConstraintLayout) rootView, cardBreakingHeader, cardContainer,
          cardContentIcon, binding_cardDetails, cardGuidelineLeft, cardGuidelineRight,
          cardNewIndicator, cardPinIndicator);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, a
    // missing card_new_indicator leaves id at R.id.card_new_indicator, and getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
