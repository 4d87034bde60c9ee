/*
 * Binds the card_live_video layout: a ConstraintLayout root holding a background, a nested details
 * section, a centre guideline, three icon-and-label indicator pairs, two dividers, and new and pin
 * markers. inflate creates the layout and hands its root to bind. bind resolves thirteen child
 * views in a fixed order, wraps the details view in its own CardDetailsBinding, and builds the
 * binding only when every lookup succeeds. The first missing id ends the lookup and is reported by
 * name in a NullPointerException.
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

public final class CardLiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  /**
   * Same object as rootView, because bind fills both from the root cast, so getRoot() and
   * cardContainer are interchangeable.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Holds the binding object returned by CardDetailsBinding.bind for the card_details child, not
   * the child View itself, so callers reach the details views through it.
   */
  @NonNull
  public final CardDetailsBinding cardDetails;

  @NonNull
  public final Guideline cardGuidelineCenter;

  @NonNull
  public final View cardLiveVideoIndicatorDivider1;

  @NonNull
  public final View cardLiveVideoIndicatorDivider2;

  @NonNull
  public final ImageView cardLiveVideoRadioIndicatorIcon;

  @NonNull
  public final AppCompatTextView cardLiveVideoRadioIndicatorLabel;

  @NonNull
  public final ImageView cardLiveVideoScoresIndicatorIcon;

  @NonNull
  public final AppCompatTextView cardLiveVideoScoresIndicatorLabel;

  @NonNull
  public final ImageView cardLiveVideoVideoIndicatorIcon;

  @NonNull
  public final AppCompatTextView cardLiveVideoVideoIndicatorLabel;

  @NonNull
  public final AppCompatTextView cardNewIndicator;

  @NonNull
  public final ImageView cardPinIndicator;

  private CardLiveVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBackground,
      @NonNull ConstraintLayout cardContainer, @NonNull CardDetailsBinding cardDetails,
      @NonNull Guideline cardGuidelineCenter, @NonNull View cardLiveVideoIndicatorDivider1,
      @NonNull View cardLiveVideoIndicatorDivider2, @NonNull ImageView cardLiveVideoRadioIndicatorIcon,
      @NonNull AppCompatTextView cardLiveVideoRadioIndicatorLabel,
      @NonNull ImageView cardLiveVideoScoresIndicatorIcon,
      @NonNull AppCompatTextView cardLiveVideoScoresIndicatorLabel,
      @NonNull ImageView cardLiveVideoVideoIndicatorIcon,
      @NonNull AppCompatTextView cardLiveVideoVideoIndicatorLabel,
      @NonNull AppCompatTextView cardNewIndicator, @NonNull ImageView cardPinIndicator) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.cardDetails = cardDetails;
    this.cardGuidelineCenter = cardGuidelineCenter;
    this.cardLiveVideoIndicatorDivider1 = cardLiveVideoIndicatorDivider1;
    this.cardLiveVideoIndicatorDivider2 = cardLiveVideoIndicatorDivider2;
    this.cardLiveVideoRadioIndicatorIcon = cardLiveVideoRadioIndicatorIcon;
    this.cardLiveVideoRadioIndicatorLabel = cardLiveVideoRadioIndicatorLabel;
    this.cardLiveVideoScoresIndicatorIcon = cardLiveVideoScoresIndicatorIcon;
    this.cardLiveVideoScoresIndicatorLabel = cardLiveVideoScoresIndicatorLabel;
    this.cardLiveVideoVideoIndicatorIcon = cardLiveVideoVideoIndicatorIcon;
    this.cardLiveVideoVideoIndicatorLabel = cardLiveVideoVideoIndicatorLabel;
    this.cardNewIndicator = cardNewIndicator;
    this.cardPinIndicator = cardPinIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned here, which is what bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.card_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The background is checked first, so it is the id named in the exception when several views
      // are missing.
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException for any other root type, and since it runs after the card_background
      // check, a missing background is reported before a wrong root type.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_details;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // The details View is found as a plain View and then handed to CardDetailsBinding.bind. Any
      // exception that call throws passes straight out of this method rather than through the
      // missingId path.
      CardDetailsBinding binding_cardDetails = CardDetailsBinding.bind(cardDetails);

      id = R.id.card_guideline_center;
      // The guideline is a required child like the others, so a layout without it fails to bind.
      Guideline cardGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineCenter == null) {
        break missingId;
      }

      // Both dividers are typed as plain View, so any view class carrying these ids satisfies the
      // lookup.
      id = R.id.card_live_video_indicator_divider_1;
      View cardLiveVideoIndicatorDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoIndicatorDivider1 == null) {
        break missingId;
      }

      id = R.id.card_live_video_indicator_divider_2;
      View cardLiveVideoIndicatorDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoIndicatorDivider2 == null) {
        break missingId;
      }

      // Indicators are checked as pairs, icon then label, in the order radio, scores, video. For
      // example, if only the scores label is missing, the radio pair and scores icon pass and the
      // message names card_live_video_scores_indicator_label.
      id = R.id.card_live_video_radio_indicator_icon;
      ImageView cardLiveVideoRadioIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoRadioIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.card_live_video_radio_indicator_label;
      AppCompatTextView cardLiveVideoRadioIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoRadioIndicatorLabel == null) {
        break missingId;
      }

      id = R.id.card_live_video_scores_indicator_icon;
      ImageView cardLiveVideoScoresIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoScoresIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.card_live_video_scores_indicator_label;
      AppCompatTextView cardLiveVideoScoresIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoScoresIndicatorLabel == null) {
        break missingId;
      }

      id = R.id.card_live_video_video_indicator_icon;
      ImageView cardLiveVideoVideoIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoVideoIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.card_live_video_video_indicator_label;
      AppCompatTextView cardLiveVideoVideoIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveVideoVideoIndicatorLabel == null) {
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

      // Reached only when all thirteen lookups returned non-null, which is what makes the @NonNull
      // marks on every field hold.
      return new CardLiveVideoBinding((ConstraintLayout) rootView, cardBackground, cardContainer,
          binding_cardDetails, cardGuidelineCenter, cardLiveVideoIndicatorDivider1,
          cardLiveVideoIndicatorDivider2, cardLiveVideoRadioIndicatorIcon,
          cardLiveVideoRadioIndicatorLabel, cardLiveVideoScoresIndicatorIcon,
          cardLiveVideoScoresIndicatorLabel, cardLiveVideoVideoIndicatorIcon,
          cardLiveVideoVideoIndicatorLabel, cardNewIndicator, cardPinIndicator);
    }
    // id still holds the value set just before the failing lookup, because nothing reassigns it
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
