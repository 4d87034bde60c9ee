/*
 * Binds a highlights card whose root ConstraintLayout doubles as its container, holding
 * background, overlay, content-icon and loading images, a bottom guideline and a nested
 * card-details section. inflate builds the tree and defers to bind, which resolves children by id
 * in a fixed order. bind hands the card_details view to CardDetailsBinding.bind and keeps the
 * returned binding rather than the raw view. Any absent id stops binding with a
 * NullPointerException naming it.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardBackgroundOverlay;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardContentIcon;

  /**
   * Holds the nested binding built from the card_details child, not the view itself.
   */
  @NonNull
  public final CardDetailsBinding cardDetails;

  @NonNull
  public final Guideline cardGuidelineBottom;

  @NonNull
  public final ImageView cardLoading;

  private ItemHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull ImageView cardBackgroundOverlay,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardContentIcon,
      @NonNull CardDetailsBinding cardDetails, @NonNull Guideline cardGuidelineBottom,
      @NonNull ImageView cardLoading) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardBackgroundOverlay = cardBackgroundOverlay;
    this.cardContainer = cardContainer;
    this.cardContentIcon = cardContentIcon;
    this.cardDetails = cardDetails;
    this.cardGuidelineBottom = cardGuidelineBottom;
    this.cardLoading = cardLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, as attaching is done by addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_background_overlay;
      ImageView cardBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundOverlay == null) {
        break missingId;
      }

      // The root is reused as the container; with no lookup, this step cannot fail on a missing
      // id.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_content_icon;
      ImageView cardContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardContentIcon == null) {
        break missingId;
      }

      id = R.id.card_details;
      // Fetched as a plain View because it is passed to the nested binding rather than stored.
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // Runs after the null check, so the nested binding only receives a view that was found; the
      // lookups that follow still run after it returns.
      CardDetailsBinding binding_cardDetails = CardDetailsBinding.bind(cardDetails);

      id = R.id.card_guideline_bottom;
      // A Guideline is a required child too; its absence aborts binding like any other.
      Guideline cardGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.card_loading;
      ImageView cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      return new ItemHighlightsBinding((ConstraintLayout) rootView, cardBackground,
          cardBackgroundOverlay, cardContainer, cardContentIcon, binding_cardDetails,
          cardGuidelineBottom, cardLoading);
    }
    // For instance, if only card_loading is missing, the nested binding has already been built
    // when control breaks here with id set to R.id.card_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
