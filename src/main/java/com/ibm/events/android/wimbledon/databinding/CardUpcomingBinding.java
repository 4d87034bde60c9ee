/*
 * Binds the card_upcoming layout, which has four player slots, each with a flag, name and photo
 * view, plus court, event and round text, guidelines and indicators. inflate creates the layout
 * and hands its root to bind. bind resolves children by id, builds a nested CardDetailsBinding for
 * card_details, and throws a NullPointerException naming the first required id it cannot find.
 * Four views are optional: barrier, card_guideline_bottom, card_guideline_names and
 * card_upcoming_graphic are looked up but never checked, so their fields may be null and callers
 * must test them before use. As in the other card bindings, the root also serves as cardContainer.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class CardUpcomingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind passes the same object as cardContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no view with the barrier id; bind does not treat that as an
   * error.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Nested binding for the card_details child; it is only created once that child has been found.
   */
  @NonNull
  public final CardDetailsBinding cardDetails;

  /**
   * May be null, unlike the centre, left, right and top guidelines, which bind requires.
   */
  @Nullable
  public final Guideline cardGuidelineBottom;

  @NonNull
  public final Guideline cardGuidelineCenter;

  @NonNull
  public final Guideline cardGuidelineLeft;

  /**
   * Nullable for the same reason as the bottom guideline, so check it before reading its position.
   */
  @Nullable
  public final Guideline cardGuidelineNames;

  @NonNull
  public final Guideline cardGuidelineRight;

  @NonNull
  public final Guideline cardGuidelineTop;

  @NonNull
  public final AppCompatTextView cardNewIndicator;

  @NonNull
  public final ImageView cardPinIndicator;

  @NonNull
  public final AppCompatTextView cardUpcomingCourt;

  @NonNull
  public final AppCompatTextView cardUpcomingEvent;

  /**
   * Optional image; it is null when the layout lacks card_upcoming_graphic, so any code that sets
   * its drawable must guard against that.
   */
  @Nullable
  public final ImageView cardUpcomingGraphic;

  @NonNull
  public final AppCompatTextView cardUpcomingRound;

  /**
   * Row containers for the four player slots; each is required, as are the flag, name and photo
   * views that follow.
   */
  @NonNull
  public final LinearLayout playerA1;

  @NonNull
  public final LinearLayout playerA2;

  @NonNull
  public final LinearLayout playerB1;

  @NonNull
  public final LinearLayout playerB2;

  @NonNull
  public final ImageView upcomingPlayerA1Flag;

  @NonNull
  public final AppCompatTextView upcomingPlayerA1Name;

  @NonNull
  public final ImageView upcomingPlayerA1Photo;

  @NonNull
  public final ImageView upcomingPlayerA2Flag;

  @NonNull
  public final AppCompatTextView upcomingPlayerA2Name;

  @NonNull
  public final ImageView upcomingPlayerA2Photo;

  @NonNull
  public final ImageView upcomingPlayerB1Flag;

  @NonNull
  public final AppCompatTextView upcomingPlayerB1Name;

  @NonNull
  public final ImageView upcomingPlayerB1Photo;

  @NonNull
  public final ImageView upcomingPlayerB2Flag;

  @NonNull
  public final AppCompatTextView upcomingPlayerB2Name;

  @NonNull
  public final ImageView upcomingPlayerB2Photo;

  private CardUpcomingBinding(@NonNull ConstraintLayout rootView, @Nullable Barrier barrier,
      @NonNull ImageView cardBackground, @NonNull ConstraintLayout cardContainer,
      @NonNull CardDetailsBinding cardDetails, @Nullable Guideline cardGuidelineBottom,
      @NonNull Guideline cardGuidelineCenter, @NonNull Guideline cardGuidelineLeft,
      @Nullable Guideline cardGuidelineNames, @NonNull Guideline cardGuidelineRight,
      @NonNull Guideline cardGuidelineTop, @NonNull AppCompatTextView cardNewIndicator,
      @NonNull ImageView cardPinIndicator, @NonNull AppCompatTextView cardUpcomingCourt,
      @NonNull AppCompatTextView cardUpcomingEvent, @Nullable ImageView cardUpcomingGraphic,
      @NonNull AppCompatTextView cardUpcomingRound, @NonNull LinearLayout playerA1,
      @NonNull LinearLayout playerA2, @NonNull LinearLayout playerB1,
      @NonNull LinearLayout playerB2, @NonNull ImageView upcomingPlayerA1Flag,
      @NonNull AppCompatTextView upcomingPlayerA1Name, @NonNull ImageView upcomingPlayerA1Photo,
      @NonNull ImageView upcomingPlayerA2Flag, @NonNull AppCompatTextView upcomingPlayerA2Name,
      @NonNull ImageView upcomingPlayerA2Photo, @NonNull ImageView upcomingPlayerB1Flag,
      @NonNull AppCompatTextView upcomingPlayerB1Name, @NonNull ImageView upcomingPlayerB1Photo,
      @NonNull ImageView upcomingPlayerB2Flag, @NonNull AppCompatTextView upcomingPlayerB2Name,
      @NonNull ImageView upcomingPlayerB2Photo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.cardDetails = cardDetails;
    this.cardGuidelineBottom = cardGuidelineBottom;
    this.cardGuidelineCenter = cardGuidelineCenter;
    this.cardGuidelineLeft = cardGuidelineLeft;
    this.cardGuidelineNames = cardGuidelineNames;
    this.cardGuidelineRight = cardGuidelineRight;
    this.cardGuidelineTop = cardGuidelineTop;
    this.cardNewIndicator = cardNewIndicator;
    this.cardPinIndicator = cardPinIndicator;
    this.cardUpcomingCourt = cardUpcomingCourt;
    this.cardUpcomingEvent = cardUpcomingEvent;
    this.cardUpcomingGraphic = cardUpcomingGraphic;
    this.cardUpcomingRound = cardUpcomingRound;
    this.playerA1 = playerA1;
    this.playerA2 = playerA2;
    this.playerB1 = playerB1;
    this.playerB2 = playerB2;
    this.upcomingPlayerA1Flag = upcomingPlayerA1Flag;
    this.upcomingPlayerA1Name = upcomingPlayerA1Name;
    this.upcomingPlayerA1Photo = upcomingPlayerA1Photo;
    this.upcomingPlayerA2Flag = upcomingPlayerA2Flag;
    this.upcomingPlayerA2Name = upcomingPlayerA2Name;
    this.upcomingPlayerA2Photo = upcomingPlayerA2Photo;
    this.upcomingPlayerB1Flag = upcomingPlayerB1Flag;
    this.upcomingPlayerB1Name = upcomingPlayerB1Name;
    this.upcomingPlayerB1Photo = upcomingPlayerB1Photo;
    this.upcomingPlayerB2Flag = upcomingPlayerB2Flag;
    this.upcomingPlayerB2Name = upcomingPlayerB2Name;
    this.upcomingPlayerB2Photo = upcomingPlayerB2Photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUpcomingBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    // Optional views are looked up without a check.
    int id;
    missingId: {
      // Optional lookups pass the id inline and leave id untouched, because they never break and
      // id is only needed to name a failed required view. This one runs before id is first
      // assigned, which Java's definite-assignment rule allows because id is set before any break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The root is cast here and later passed again as rootView, so both fields hold the same
      // ConstraintLayout; a root of any other type throws ClassCastException.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.card_details;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // Reached only when card_details exists, so the nested bind always gets a real view.
      CardDetailsBinding binding_cardDetails = CardDetailsBinding.bind(cardDetails);

      // card_guideline_bottom is optional here, although the results card requires a view with the
      // same id.
      Guideline cardGuidelineBottom = ViewBindings.findChildViewById(rootView, R.id.card_guideline_bottom);
      id = R.id.card_guideline_center;
      Guideline cardGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.card_guideline_left;
      Guideline cardGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineLeft == null) {
        break missingId;
      }

      // Optional; a null here does not stop binding, which continues to card_guideline_right.
      Guideline cardGuidelineNames = ViewBindings.findChildViewById(rootView, R.id.card_guideline_names);
      id = R.id.card_guideline_right;
      Guideline cardGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineRight == null) {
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

      id = R.id.card_upcoming_court;
      AppCompatTextView cardUpcomingCourt = ViewBindings.findChildViewById(rootView, id);
      if (cardUpcomingCourt == null) {
        break missingId;
      }

      id = R.id.card_upcoming_event;
      AppCompatTextView cardUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (cardUpcomingEvent == null) {
        break missingId;
      }

      // Optional graphic; a null result does not affect the remaining required checks.
      ImageView cardUpcomingGraphic = ViewBindings.findChildViewById(rootView, R.id.card_upcoming_graphic);
      id = R.id.card_upcoming_round;
      AppCompatTextView cardUpcomingRound = ViewBindings.findChildViewById(rootView, id);
      if (cardUpcomingRound == null) {
        break missingId;
      }

      // The order of these checks decides the error. If both playerA_2 and playerB_1 are missing,
      // bind stops at playerA_2 and only that id is reported.
      id = R.id.playerA_1;
      LinearLayout playerA1 = ViewBindings.findChildViewById(rootView, id);
      if (playerA1 == null) {
        break missingId;
      }

      id = R.id.playerA_2;
      LinearLayout playerA2 = ViewBindings.findChildViewById(rootView, id);
      if (playerA2 == null) {
        break missingId;
      }

      id = R.id.playerB_1;
      LinearLayout playerB1 = ViewBindings.findChildViewById(rootView, id);
      if (playerB1 == null) {
        break missingId;
      }

      id = R.id.playerB_2;
      LinearLayout playerB2 = ViewBindings.findChildViewById(rootView, id);
      if (playerB2 == null) {
        break missingId;
      }

      // Each slot's views are checked flag, then name, then photo, so when a slot lacks several of
      // them, the first missing one in that order is reported.
      id = R.id.upcoming_playerA_1_flag;
      ImageView upcomingPlayerA1Flag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA1Flag == null) {
        break missingId;
      }

      id = R.id.upcoming_playerA_1_name;
      AppCompatTextView upcomingPlayerA1Name = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA1Name == null) {
        break missingId;
      }

      id = R.id.upcoming_playerA_1_photo;
      ImageView upcomingPlayerA1Photo = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA1Photo == null) {
        break missingId;
      }

      id = R.id.upcoming_playerA_2_flag;
      ImageView upcomingPlayerA2Flag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA2Flag == null) {
        break missingId;
      }

      id = R.id.upcoming_playerA_2_name;
      AppCompatTextView upcomingPlayerA2Name = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA2Name == null) {
        break missingId;
      }

      id = R.id.upcoming_playerA_2_photo;
      ImageView upcomingPlayerA2Photo = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerA2Photo == null) {
        break missingId;
      }

      // findChildViewById returns the match cast to the declared type, so an id whose view is not
      // an ImageView fails with ClassCastException, not with the missing-view error.
      id = R.id.upcoming_playerB_1_flag;
      ImageView upcomingPlayerB1Flag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB1Flag == null) {
        break missingId;
      }

      id = R.id.upcoming_playerB_1_name;
      AppCompatTextView upcomingPlayerB1Name = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB1Name == null) {
        break missingId;
      }

      id = R.id.upcoming_playerB_1_photo;
      ImageView upcomingPlayerB1Photo = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB1Photo == null) {
        break missingId;
      }

      id = R.id.upcoming_playerB_2_flag;
      ImageView upcomingPlayerB2Flag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB2Flag == null) {
        break missingId;
      }

      id = R.id.upcoming_playerB_2_name;
      AppCompatTextView upcomingPlayerB2Name = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB2Name == null) {
        break missingId;
      }

      id = R.id.upcoming_playerB_2_photo;
      ImageView upcomingPlayerB2Photo = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPlayerB2Photo == null) {
        break missingId;
      }

      // Every required local is non-null by now, and the four optional ones are passed exactly as
      // found, possibly null.
      return new CardUpcomingBinding((ConstraintLayout) rootView, barrier, cardBackground,
          cardContainer, binding_cardDetails, cardGuidelineBottom, cardGuidelineCenter,
          cardGuidelineLeft, cardGuidelineNames, cardGuidelineRight, cardGuidelineTop,
          cardNewIndicator, cardPinIndicator, cardUpcomingCourt, cardUpcomingEvent,
          cardUpcomingGraphic, cardUpcomingRound, playerA1, playerA2, playerB1, playerB2,
          upcomingPlayerA1Flag, upcomingPlayerA1Name, upcomingPlayerA1Photo, upcomingPlayerA2Flag,
          upcomingPlayerA2Name, upcomingPlayerA2Photo, upcomingPlayerB1Flag, upcomingPlayerB1Name,
          upcomingPlayerB1Photo, upcomingPlayerB2Flag, upcomingPlayerB2Name,
          upcomingPlayerB2Photo);
    }
    // Only reached through a break. If the final check fails, for example, id is
    // R.id.upcoming_playerB_2_photo and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
