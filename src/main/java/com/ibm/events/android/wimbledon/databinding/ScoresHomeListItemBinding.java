/*
 * Gives typed, final references to the views of the scores_home_list_item layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child id in a fixed order, wraps the four player sub-layouts in
 * ScoresListItemPlayerBinding objects, and hands everything to the private constructor. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * binding is only returned with every field filled. Instances share no state; each binding refers
 * to the views of one inflated layout.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Instances exist only through bind, since the constructor is private; inflate also reaches the
 * constructor through bind, so every path runs the same null checks.
 */
public final class ScoresHomeListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout there; it is kept private and exposed only
   * through getRoot, as the ViewBinding contract asks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView court;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView event;

  @NonNull
  public final AppCompatImageView imageFavoriteButton;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final AppCompatTextView labelPoints;

  @NonNull
  public final AppCompatTextView labelSet1;

  @NonNull
  public final AppCompatTextView labelSet2;

  @NonNull
  public final AppCompatTextView labelSet3;

  @NonNull
  public final AppCompatTextView labelSet4;

  @NonNull
  public final AppCompatTextView labelSet5;

  /**
   * The four player fields hold ScoresListItemPlayerBinding objects rather than raw views: bind
   * finds each player container by id and binds it, so callers reach that container's contents
   * through these bindings.
   */
  @NonNull
  public final ScoresListItemPlayerBinding playerA1;

  @NonNull
  public final ScoresListItemPlayerBinding playerA2;

  @NonNull
  public final ScoresListItemPlayerBinding playerB1;

  @NonNull
  public final ScoresListItemPlayerBinding playerB2;

  @NonNull
  public final AppCompatTextView points1;

  @NonNull
  public final AppCompatTextView points2;

  @NonNull
  public final AppCompatTextView round;

  /**
   * score11 to score52 come from ids score1_1 to score5_2: ten text views, two for each of the
   * five numbers that labelSet1 to labelSet5 also use.
   */
  @NonNull
  public final AppCompatTextView score11;

  @NonNull
  public final AppCompatTextView score12;

  @NonNull
  public final AppCompatTextView score21;

  @NonNull
  public final AppCompatTextView score22;

  @NonNull
  public final AppCompatTextView score31;

  @NonNull
  public final AppCompatTextView score32;

  @NonNull
  public final AppCompatTextView score41;

  @NonNull
  public final AppCompatTextView score42;

  @NonNull
  public final AppCompatTextView score51;

  @NonNull
  public final AppCompatTextView score52;

  /**
   * scoresTable is looked up from the root like every other view, so the score views do not have
   * to be its children for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout scoresTable;

  @NonNull
  public final View scoresTableBorderLeft;

  @NonNull
  public final View scoresTableDivider;

  @NonNull
  public final Guideline scoresTableGuidelineBottom;

  @NonNull
  public final Guideline scoresTableGuidelineLeft;

  @NonNull
  public final Guideline scoresTableGuidelineRight;

  @NonNull
  public final Guideline scoresTableGuidelineTop;

  @NonNull
  public final AppCompatTextView stats;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView upsetFlag;

  /**
   * Stores the views without further checks; only bind calls it, after every lookup has returned
   * non-null.
   */
  private ScoresHomeListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView court,
      @NonNull AppCompatTextView duration, @NonNull AppCompatTextView event,
      @NonNull AppCompatImageView imageFavoriteButton, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull AppCompatTextView labelPoints,
      @NonNull AppCompatTextView labelSet1, @NonNull AppCompatTextView labelSet2,
      @NonNull AppCompatTextView labelSet3, @NonNull AppCompatTextView labelSet4,
      @NonNull AppCompatTextView labelSet5, @NonNull ScoresListItemPlayerBinding playerA1,
      @NonNull ScoresListItemPlayerBinding playerA2, @NonNull ScoresListItemPlayerBinding playerB1,
      @NonNull ScoresListItemPlayerBinding playerB2, @NonNull AppCompatTextView points1,
      @NonNull AppCompatTextView points2, @NonNull AppCompatTextView round,
      @NonNull AppCompatTextView score11, @NonNull AppCompatTextView score12,
      @NonNull AppCompatTextView score21, @NonNull AppCompatTextView score22,
      @NonNull AppCompatTextView score31, @NonNull AppCompatTextView score32,
      @NonNull AppCompatTextView score41, @NonNull AppCompatTextView score42,
      @NonNull AppCompatTextView score51, @NonNull AppCompatTextView score52,
      @NonNull ConstraintLayout scoresTable, @NonNull View scoresTableBorderLeft,
      @NonNull View scoresTableDivider, @NonNull Guideline scoresTableGuidelineBottom,
      @NonNull Guideline scoresTableGuidelineLeft, @NonNull Guideline scoresTableGuidelineRight,
      @NonNull Guideline scoresTableGuidelineTop, @NonNull AppCompatTextView stats,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView upsetFlag) {
    this.rootView = rootView;
    this.court = court;
    this.duration = duration;
    this.event = event;
    this.imageFavoriteButton = imageFavoriteButton;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.labelPoints = labelPoints;
    this.labelSet1 = labelSet1;
    this.labelSet2 = labelSet2;
    this.labelSet3 = labelSet3;
    this.labelSet4 = labelSet4;
    this.labelSet5 = labelSet5;
    this.playerA1 = playerA1;
    this.playerA2 = playerA2;
    this.playerB1 = playerB1;
    this.playerB2 = playerB2;
    this.points1 = points1;
    this.points2 = points2;
    this.round = round;
    this.score11 = score11;
    this.score12 = score12;
    this.score21 = score21;
    this.score22 = score22;
    this.score31 = score31;
    this.score32 = score32;
    this.score41 = score41;
    this.score42 = score42;
    this.score51 = score51;
    this.score52 = score52;
    this.scoresTable = scoresTable;
    this.scoresTableBorderLeft = scoresTableBorderLeft;
    this.scoresTableDivider = scoresTableDivider;
    this.scoresTableGuidelineBottom = scoresTableGuidelineBottom;
    this.scoresTableGuidelineLeft = scoresTableGuidelineLeft;
    this.scoresTableGuidelineRight = scoresTableGuidelineRight;
    this.scoresTableGuidelineTop = scoresTableGuidelineTop;
    this.stats = stats;
    this.status = status;
    this.upsetFlag = upsetFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast but not copied.
    return rootView;
  }

  @NonNull
  public static ScoresHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater has no parent from which to
    // create layout params for the root; callers that need those params use the three-argument
    // overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoresHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching is done by the explicit addView below, so root
    // stays the inflated layout itself and can be handed to bind.
    View root = inflater.inflate(R.layout.scores_home_list_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is itself a LinearLayout and whose subtree holds all the listed ids; on
   * success every field is non-null, otherwise an exception is thrown and no binding is built.
   */
  @NonNull
  public static ScoresHomeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.court;
      // findChildViewById returns its result as whatever type the variable declares, so a view
      // with this id that is not an AppCompatTextView fails with ClassCastException here rather
      // than with the missing-view error.
      AppCompatTextView court = ViewBindings.findChildViewById(rootView, id);
      if (court == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so if both duration and stats
      // were absent, id would hold R.id.duration and only duration would be named.
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.event;
      AppCompatTextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.image_favorite_button;
      AppCompatImageView imageFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteButton == null) {
        break missingId;
      }

      id = R.id.indicator_1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.label_points;
      AppCompatTextView labelPoints = ViewBindings.findChildViewById(rootView, id);
      if (labelPoints == null) {
        break missingId;
      }

      id = R.id.label_set_1;
      AppCompatTextView labelSet1 = ViewBindings.findChildViewById(rootView, id);
      if (labelSet1 == null) {
        break missingId;
      }

      id = R.id.label_set_2;
      AppCompatTextView labelSet2 = ViewBindings.findChildViewById(rootView, id);
      if (labelSet2 == null) {
        break missingId;
      }

      id = R.id.label_set_3;
      AppCompatTextView labelSet3 = ViewBindings.findChildViewById(rootView, id);
      if (labelSet3 == null) {
        break missingId;
      }

      id = R.id.label_set_4;
      AppCompatTextView labelSet4 = ViewBindings.findChildViewById(rootView, id);
      if (labelSet4 == null) {
        break missingId;
      }

      id = R.id.label_set_5;
      AppCompatTextView labelSet5 = ViewBindings.findChildViewById(rootView, id);
      if (labelSet5 == null) {
        break missingId;
      }

      id = R.id.playerA_1;
      // Found as a plain View because it is only used as the root for the nested player binding a
      // few lines below.
      View playerA1 = ViewBindings.findChildViewById(rootView, id);
      if (playerA1 == null) {
        break missingId;
      }
      // Binding happens before the remaining lookups, so anything ScoresListItemPlayerBinding.bind
      // throws for this subtree propagates out of this bind before any later id is checked.
      ScoresListItemPlayerBinding binding_playerA1 = ScoresListItemPlayerBinding.bind(playerA1);

      id = R.id.playerA_2;
      View playerA2 = ViewBindings.findChildViewById(rootView, id);
      if (playerA2 == null) {
        break missingId;
      }
      ScoresListItemPlayerBinding binding_playerA2 = ScoresListItemPlayerBinding.bind(playerA2);

      id = R.id.playerB_1;
      View playerB1 = ViewBindings.findChildViewById(rootView, id);
      if (playerB1 == null) {
        break missingId;
      }
      ScoresListItemPlayerBinding binding_playerB1 = ScoresListItemPlayerBinding.bind(playerB1);

      id = R.id.playerB_2;
      View playerB2 = ViewBindings.findChildViewById(rootView, id);
      if (playerB2 == null) {
        break missingId;
      }
      ScoresListItemPlayerBinding binding_playerB2 = ScoresListItemPlayerBinding.bind(playerB2);

      id = R.id.points_1;
      AppCompatTextView points1 = ViewBindings.findChildViewById(rootView, id);
      if (points1 == null) {
        break missingId;
      }

      id = R.id.points_2;
      AppCompatTextView points2 = ViewBindings.findChildViewById(rootView, id);
      if (points2 == null) {
        break missingId;
      }

      id = R.id.round;
      AppCompatTextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.score1_1;
      AppCompatTextView score11 = ViewBindings.findChildViewById(rootView, id);
      if (score11 == null) {
        break missingId;
      }

      id = R.id.score1_2;
      AppCompatTextView score12 = ViewBindings.findChildViewById(rootView, id);
      if (score12 == null) {
        break missingId;
      }

      id = R.id.score2_1;
      AppCompatTextView score21 = ViewBindings.findChildViewById(rootView, id);
      if (score21 == null) {
        break missingId;
      }

      id = R.id.score2_2;
      AppCompatTextView score22 = ViewBindings.findChildViewById(rootView, id);
      if (score22 == null) {
        break missingId;
      }

      id = R.id.score3_1;
      AppCompatTextView score31 = ViewBindings.findChildViewById(rootView, id);
      if (score31 == null) {
        break missingId;
      }

      id = R.id.score3_2;
      AppCompatTextView score32 = ViewBindings.findChildViewById(rootView, id);
      if (score32 == null) {
        break missingId;
      }

      id = R.id.score4_1;
      AppCompatTextView score41 = ViewBindings.findChildViewById(rootView, id);
      if (score41 == null) {
        break missingId;
      }

      id = R.id.score4_2;
      AppCompatTextView score42 = ViewBindings.findChildViewById(rootView, id);
      if (score42 == null) {
        break missingId;
      }

      id = R.id.score5_1;
      AppCompatTextView score51 = ViewBindings.findChildViewById(rootView, id);
      if (score51 == null) {
        break missingId;
      }

      id = R.id.score5_2;
      AppCompatTextView score52 = ViewBindings.findChildViewById(rootView, id);
      if (score52 == null) {
        break missingId;
      }

      id = R.id.scores_table;
      ConstraintLayout scoresTable = ViewBindings.findChildViewById(rootView, id);
      if (scoresTable == null) {
        break missingId;
      }

      // The border and divider are plain Views, so only their presence is checked, not any
      // narrower type.
      id = R.id.scores_table_border_left;
      View scoresTableBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableBorderLeft == null) {
        break missingId;
      }

      id = R.id.scores_table_divider;
      View scoresTableDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableDivider == null) {
        break missingId;
      }

      // The four guidelines are ConstraintLayout Guidelines, so the views with these ids must be
      // that class or the assignment fails.
      id = R.id.scores_table_guideline_bottom;
      Guideline scoresTableGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.scores_table_guideline_left;
      Guideline scoresTableGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.scores_table_guideline_right;
      Guideline scoresTableGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableGuidelineRight == null) {
        break missingId;
      }

      id = R.id.scores_table_guideline_top;
      Guideline scoresTableGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (scoresTableGuidelineTop == null) {
        break missingId;
      }

      id = R.id.stats;
      AppCompatTextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.upset_flag;
      AppCompatTextView upsetFlag = ViewBindings.findChildViewById(rootView, id);
      if (upsetFlag == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown even though every child was found.
      return new ScoresHomeListItemBinding((LinearLayout) rootView, court, duration, event,
          imageFavoriteButton, indicator1, indicator2, labelPoints, labelSet1, labelSet2, labelSet3,
          labelSet4, labelSet5, binding_playerA1, binding_playerA2, binding_playerB1,
          binding_playerB2, points1, points2, round, score11, score12, score21, score22, score31,
          score32, score41, score42, score51, score52, scoresTable, scoresTableBorderLeft,
          scoresTableDivider, scoresTableGuidelineBottom, scoresTableGuidelineLeft,
          scoresTableGuidelineRight, scoresTableGuidelineTop, stats, status, upsetFlag);
    }
    // Only reached through a break, so id is the first missing one; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, so a missing duration view yields a
    // message ending in id/duration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
