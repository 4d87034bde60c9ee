/*
 * Holds typed references to the views of one list item layout, so callers read fields instead of
 * looking each view up by id. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up twenty-five required descendant views in a fixed order. It stops at the first one that
 * is absent and throws a NullPointerException naming its resource, and only when every view is
 * found does it build the binding through the private constructor. The instance holds no other
 * state: each field points at a view inside the tree returned by getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot() without
 * knowing this class.
 */
public final class ItemUpcomingMatchDoublesBinding implements ViewBinding {
  /**
   * The inflated root itself is kept private and exposed only through getRoot(). bind casts it to
   * ConstraintLayout when it constructs the binding, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView courtName;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The left-side fields come as A and B pairs of the same view type, each pair with a
   * LinearLayout field of the plural name; the same pattern repeats for the right side from
   * rightPlayerFlagA on.
   */
  @NonNull
  public final ImageView leftPlayerFlagA;

  @NonNull
  public final ImageView leftPlayerFlagB;

  @NonNull
  public final LinearLayout leftPlayerFlags;

  @NonNull
  public final AppCompatTextView leftPlayerNameA;

  @NonNull
  public final AppCompatTextView leftPlayerNameB;

  @NonNull
  public final LinearLayout leftPlayerNames;

  @NonNull
  public final ImageView leftPlayerPhotoA;

  @NonNull
  public final ImageView leftPlayerPhotoB;

  @NonNull
  public final LinearLayout leftPlayers;

  @NonNull
  public final ImageView rightPlayerFlagA;

  @NonNull
  public final ImageView rightPlayerFlagB;

  @NonNull
  public final LinearLayout rightPlayerFlags;

  @NonNull
  public final AppCompatTextView rightPlayerNameA;

  @NonNull
  public final AppCompatTextView rightPlayerNameB;

  @NonNull
  public final LinearLayout rightPlayerNames;

  @NonNull
  public final ImageView rightPlayerPhotoA;

  @NonNull
  public final ImageView rightPlayerPhotoB;

  @NonNull
  public final LinearLayout rightPlayers;

  /**
   * This field is typed as plain View, so any view class under this id satisfies bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView stats;

  @NonNull
  public final AppCompatTextView textMatchEvent;

  @NonNull
  public final AppCompatTextView textMatchRound;

  @NonNull
  public final AppCompatTextView upcomingTag;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor itself only stores references.
   */
  private ItemUpcomingMatchDoublesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courtName, @NonNull LinearLayout infoLayout,
      @NonNull ImageView leftPlayerFlagA, @NonNull ImageView leftPlayerFlagB,
      @NonNull LinearLayout leftPlayerFlags, @NonNull AppCompatTextView leftPlayerNameA,
      @NonNull AppCompatTextView leftPlayerNameB, @NonNull LinearLayout leftPlayerNames,
      @NonNull ImageView leftPlayerPhotoA, @NonNull ImageView leftPlayerPhotoB,
      @NonNull LinearLayout leftPlayers, @NonNull ImageView rightPlayerFlagA,
      @NonNull ImageView rightPlayerFlagB, @NonNull LinearLayout rightPlayerFlags,
      @NonNull AppCompatTextView rightPlayerNameA, @NonNull AppCompatTextView rightPlayerNameB,
      @NonNull LinearLayout rightPlayerNames, @NonNull ImageView rightPlayerPhotoA,
      @NonNull ImageView rightPlayerPhotoB, @NonNull LinearLayout rightPlayers,
      @NonNull View separator, @NonNull AppCompatTextView stats,
      @NonNull AppCompatTextView textMatchEvent, @NonNull AppCompatTextView textMatchRound,
      @NonNull AppCompatTextView upcomingTag) {
    this.rootView = rootView;
    this.courtName = courtName;
    this.infoLayout = infoLayout;
    this.leftPlayerFlagA = leftPlayerFlagA;
    this.leftPlayerFlagB = leftPlayerFlagB;
    this.leftPlayerFlags = leftPlayerFlags;
    this.leftPlayerNameA = leftPlayerNameA;
    this.leftPlayerNameB = leftPlayerNameB;
    this.leftPlayerNames = leftPlayerNames;
    this.leftPlayerPhotoA = leftPlayerPhotoA;
    this.leftPlayerPhotoB = leftPlayerPhotoB;
    this.leftPlayers = leftPlayers;
    this.rightPlayerFlagA = rightPlayerFlagA;
    this.rightPlayerFlagB = rightPlayerFlagB;
    this.rightPlayerFlags = rightPlayerFlags;
    this.rightPlayerNameA = rightPlayerNameA;
    this.rightPlayerNameB = rightPlayerNameB;
    this.rightPlayerNames = rightPlayerNames;
    this.rightPlayerPhotoA = rightPlayerPhotoA;
    this.rightPlayerPhotoB = rightPlayerPhotoB;
    this.rightPlayers = rightPlayers;
    this.separator = separator;
    this.stats = stats;
    this.textMatchEvent = textMatchEvent;
    this.textMatchRound = textMatchRound;
    this.upcomingTag = upcomingTag;
  }

  /**
   * Returns the very view that was passed to bind, or the one inflate produced, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingMatchDoublesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and the result stays detached; use the three-argument form when
    // the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingMatchDoublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams; attachToParent is
    // always false here, so the call returns the layout root itself rather than the parent, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_upcoming_match_doubles, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has already been added to parent, so a missing id still throws even
    // though the tree is attached.
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingMatchDoublesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labeled block so the value assigned just before a break is still
    // readable after it. Every break follows an assignment, which keeps id definitely assigned
    // where it is used after the block.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first in
      // this order is reported. For example, if left_player_flag_b and stats are both missing, the
      // block breaks at the fourth lookup and the message names left_player_flag_b.
      id = R.id.court_name;
      AppCompatTextView courtName = ViewBindings.findChildViewById(rootView, id);
      if (courtName == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.left_player_flag_a;
      ImageView leftPlayerFlagA = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerFlagA == null) {
        break missingId;
      }

      id = R.id.left_player_flag_b;
      ImageView leftPlayerFlagB = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerFlagB == null) {
        break missingId;
      }

      id = R.id.left_player_flags;
      LinearLayout leftPlayerFlags = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerFlags == null) {
        break missingId;
      }

      id = R.id.left_player_name_a;
      AppCompatTextView leftPlayerNameA = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerNameA == null) {
        break missingId;
      }

      id = R.id.left_player_name_b;
      AppCompatTextView leftPlayerNameB = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerNameB == null) {
        break missingId;
      }

      id = R.id.left_player_names;
      LinearLayout leftPlayerNames = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerNames == null) {
        break missingId;
      }

      id = R.id.left_player_photo_a;
      ImageView leftPlayerPhotoA = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerPhotoA == null) {
        break missingId;
      }

      id = R.id.left_player_photo_b;
      ImageView leftPlayerPhotoB = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerPhotoB == null) {
        break missingId;
      }

      id = R.id.left_players;
      LinearLayout leftPlayers = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayers == null) {
        break missingId;
      }

      id = R.id.right_player_flag_a;
      ImageView rightPlayerFlagA = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerFlagA == null) {
        break missingId;
      }

      id = R.id.right_player_flag_b;
      ImageView rightPlayerFlagB = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerFlagB == null) {
        break missingId;
      }

      id = R.id.right_player_flags;
      LinearLayout rightPlayerFlags = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerFlags == null) {
        break missingId;
      }

      id = R.id.right_player_name_a;
      AppCompatTextView rightPlayerNameA = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerNameA == null) {
        break missingId;
      }

      id = R.id.right_player_name_b;
      AppCompatTextView rightPlayerNameB = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerNameB == null) {
        break missingId;
      }

      id = R.id.right_player_names;
      LinearLayout rightPlayerNames = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerNames == null) {
        break missingId;
      }

      id = R.id.right_player_photo_a;
      ImageView rightPlayerPhotoA = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerPhotoA == null) {
        break missingId;
      }

      id = R.id.right_player_photo_b;
      ImageView rightPlayerPhotoB = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerPhotoB == null) {
        break missingId;
      }

      id = R.id.right_players;
      LinearLayout rightPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayers == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stats;
      AppCompatTextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.text_match_event;
      AppCompatTextView textMatchEvent = ViewBindings.findChildViewById(rootView, id);
      if (textMatchEvent == null) {
        break missingId;
      }

      id = R.id.text_match_round;
      AppCompatTextView textMatchRound = ViewBindings.findChildViewById(rootView, id);
      if (textMatchRound == null) {
        break missingId;
      }

      id = R.id.upcoming_tag;
      AppCompatTextView upcomingTag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTag == null) {
        break missingId;
      }

      // This point is reached only when all twenty-five lookups returned a view. The cast of
      // rootView happens here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ItemUpcomingMatchDoublesBinding((ConstraintLayout) rootView, courtName, infoLayout,
          leftPlayerFlagA, leftPlayerFlagB, leftPlayerFlags, leftPlayerNameA, leftPlayerNameB,
          leftPlayerNames, leftPlayerPhotoA, leftPlayerPhotoB, leftPlayers, rightPlayerFlagA,
          rightPlayerFlagB, rightPlayerFlags, rightPlayerNameA, rightPlayerNameB, rightPlayerNames,
          rightPlayerPhotoA, rightPlayerPhotoB, rightPlayers, separator, stats, textMatchEvent,
          textMatchRound, upcomingTag);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, for
    // example ending in id/court_name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that lacks a required view, and it names only the
    // first such id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
