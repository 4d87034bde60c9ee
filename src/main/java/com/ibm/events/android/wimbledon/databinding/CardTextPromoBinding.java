/*
 * Gives typed access to the views of the card_text_promo layout, with a nested
 * CardDetailsDarkBinding for its card_details child. inflate builds the layout and hands the root
 * to bind. bind checks that every required child exists before it constructs the binding, and
 * otherwise throws a NullPointerException naming the missing id. The root view also serves as
 * cardContainer, so both fields refer to one ConstraintLayout.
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

public final class CardTextPromoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as cardContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardContentIcon;

  /**
   * Binding for the card_details subtree; it is built with CardDetailsDarkBinding, not the
   * CardDetailsBinding that the results card uses for the same id.
   */
  @NonNull
  public final CardDetailsDarkBinding cardDetails;

  @NonNull
  public final Guideline cardGuidelineLeft;

  @NonNull
  public final Guideline cardGuidelineRight;

  @NonNull
  public final AppCompatTextView cardNewIndicator;

  private CardTextPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardContentIcon,
      @NonNull CardDetailsDarkBinding cardDetails, @NonNull Guideline cardGuidelineLeft,
      @NonNull Guideline cardGuidelineRight, @NonNull AppCompatTextView cardNewIndicator) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardContentIcon = cardContentIcon;
    this.cardDetails = cardDetails;
    this.cardGuidelineLeft = cardGuidelineLeft;
    this.cardGuidelineRight = cardGuidelineRight;
    this.cardNewIndicator = cardNewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only attach; passing parent
    // still lets the inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.card_text_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextPromoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Unlike the results card, the root is cast before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing-view check runs.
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
      // Runs only when card_details exists, so the nested bind never sees a null view.
      CardDetailsDarkBinding binding_cardDetails = CardDetailsDarkBinding.bind(cardDetails);

      id = R.id.card_guideline_left;
      Guideline cardGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.card_guideline_right;
      Guideline cardGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineRight == null) {
        break missingId;
      }

      id = R.id.card_new_indicator;
      AppCompatTextView cardNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardNewIndicator == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cardContainer.
      return new CardTextPromoBinding((ConstraintLayout) rootView, cardContainer, cardContentIcon,
          binding_cardDetails, cardGuidelineLeft, cardGuidelineRight, cardNewIndicator);
    }
    // Reached only after a break. For example, if card_guideline_right is absent, id was last set
    // to R.id.card_guideline_right and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
