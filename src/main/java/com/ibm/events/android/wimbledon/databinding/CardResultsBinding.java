/*
 * Holds typed references to the views of the card_results layout so callers can reach them without
 * repeated id lookups. An instance comes either from inflate, which creates the layout and passes
 * its root to bind, or from bind called directly on a root that is already inflated. bind resolves
 * each required child by id and builds a nested CardDetailsBinding for the card_details subtree.
 * If a required child is absent, bind throws a NullPointerException naming that id. Every field is
 * final and set once by the private constructor, so an instance always reflects the one view tree
 * it was bound against.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomDotPageIndicator;

public final class CardResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object here as in
   * cardContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Wraps the views inside the card_details child; CardDetailsBinding binds them rather than this
   * class looking them up.
   */
  @NonNull
  public final CardDetailsBinding cardDetails;

  @NonNull
  public final Guideline cardGuidelineBottom;

  @NonNull
  public final Guideline cardGuidelineTop;

  @NonNull
  public final AppCompatTextView cardNewIndicator;

  @NonNull
  public final ImageView cardPinIndicator;

  @NonNull
  public final CustomDotPageIndicator pageindicator;

  @NonNull
  public final RecyclerView recyclerview;

  private CardResultsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBackground,
      @NonNull ConstraintLayout cardContainer, @NonNull CardDetailsBinding cardDetails,
      @NonNull Guideline cardGuidelineBottom, @NonNull Guideline cardGuidelineTop,
      @NonNull AppCompatTextView cardNewIndicator, @NonNull ImageView cardPinIndicator,
      @NonNull CustomDotPageIndicator pageindicator, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.cardDetails = cardDetails;
    this.cardGuidelineBottom = cardGuidelineBottom;
    this.cardGuidelineTop = cardGuidelineTop;
    this.cardNewIndicator = cardNewIndicator;
    this.cardPinIndicator = cardPinIndicator;
    this.pageindicator = pageindicator;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done by the next step instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardResultsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The root itself serves as the card container, so this cast throws ClassCastException if
      // the layout root is not a ConstraintLayout; it only runs once card_background has been
      // found.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_details;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // Only reached after the null check above, so CardDetailsBinding.bind always receives an
      // existing view.
      CardDetailsBinding binding_cardDetails = CardDetailsBinding.bind(cardDetails);

      id = R.id.card_guideline_bottom;
      Guideline cardGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.card_guideline_top;
      Guideline cardGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineTop == null) {
        break missingId;
      }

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

      id = R.id.pageindicator;
      CustomDotPageIndicator pageindicator = ViewBindings.findChildViewById(rootView, id);
      if (pageindicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Every local is non-null here, which is what lets all of the public fields carry @NonNull.
      return new CardResultsBinding((ConstraintLayout) rootView, cardBackground, cardContainer,
          binding_cardDetails, cardGuidelineBottom, cardGuidelineTop, cardNewIndicator,
          cardPinIndicator, pageindicator, recyclerview);
    }
    // Reached only through a break, because success returns inside the block, so id still holds
    // the lookup that failed. For example, a missing pageindicator leaves id at
    // R.id.pageindicator, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
