/*
 * Holds typed references to the view tree built from the item_upcoming_match layout: a
 * ConstraintLayout root plus thirteen child views, covering two sides of player flag, name and
 * photo views, a court name, event and round texts, stats, a tag, a separator and an info
 * container. inflate inflates the layout without attaching it, optionally adds it to the given
 * parent, and hands the root to bind. bind resolves each child by id in a fixed order and builds
 * the instance, or throws naming the first id it could not find. The fields are public and final,
 * so callers read and update the views directly without searching the tree again.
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
 * A view binding class for {@link R.layout#item_upcoming_match} layout resource file.
 */
public final class ItemUpcomingMatchBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned exactly once, in the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final AppCompatTextView courtName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView leftPlayerFlag;

  @NonNull
  public final AppCompatTextView leftPlayerName;

  @NonNull
  public final ImageView leftPlayerPhoto;

  @NonNull
  public final ImageView rightPlayerFlag;

  @NonNull
  public final AppCompatTextView rightPlayerName;

  @NonNull
  public final ImageView rightPlayerPhoto;

  /**
   * Typed as plain View, so bind accepts any view class registered under the separator id.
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
   * Private, so instances come only from bind, and the argument order here has to match the order
   * used in bind's return.
   */
  private ItemUpcomingMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courtName, @NonNull LinearLayout infoLayout,
      @NonNull ImageView leftPlayerFlag, @NonNull AppCompatTextView leftPlayerName,
      @NonNull ImageView leftPlayerPhoto, @NonNull ImageView rightPlayerFlag,
      @NonNull AppCompatTextView rightPlayerName, @NonNull ImageView rightPlayerPhoto,
      @NonNull View separator, @NonNull AppCompatTextView stats,
      @NonNull AppCompatTextView textMatchEvent, @NonNull AppCompatTextView textMatchRound,
      @NonNull AppCompatTextView upcomingTag) {
    this.rootView = rootView;
    this.courtName = courtName;
    this.infoLayout = infoLayout;
    this.leftPlayerFlag = leftPlayerFlag;
    this.leftPlayerName = leftPlayerName;
    this.leftPlayerPhoto = leftPlayerPhoto;
    this.rightPlayerFlag = rightPlayerFlag;
    this.rightPlayerName = rightPlayerName;
    this.rightPlayerPhoto = rightPlayerPhoto;
    this.separator = separator;
    this.stats = stats;
    this.textMatchEvent = textMatchEvent;
    this.textMatchRound = textMatchRound;
    this.upcomingTag = upcomingTag;
  }

  @NonNull
  public static ItemUpcomingMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break jumps past the return to the throw below, carrying the id of the failed lookup.
    // Lookups run in alphabetical order of id, so if both stats and upcoming_tag are absent, the
    // first nine lookups succeed, id is left at stats, and upcoming_tag is never checked.
    missingId: {
      id = R.id.court_name;
      // The generic lookup casts to the declared type here, so a view of another class under this
      // id raises ClassCastException rather than the missing-view error.
      AppCompatTextView courtName = ViewBindings.findChildViewById(rootView, id);
      if (courtName == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.left_player_flag;
      ImageView leftPlayerFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerFlag == null) {
        break missingId;
      }

      id = R.id.left_player_name;
      AppCompatTextView leftPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerName == null) {
        break missingId;
      }

      id = R.id.left_player_photo;
      ImageView leftPlayerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerPhoto == null) {
        break missingId;
      }

      id = R.id.right_player_flag;
      ImageView rightPlayerFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerFlag == null) {
        break missingId;
      }

      id = R.id.right_player_name;
      AppCompatTextView rightPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerName == null) {
        break missingId;
      }

      id = R.id.right_player_photo;
      ImageView rightPlayerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerPhoto == null) {
        break missingId;
      }

      // This id name also appears in the split status layout. That causes no clash, because the
      // lookup only searches under this rootView.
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

      // The root is cast only after all thirteen children are found, so a root of another layout
      // class fails here with ClassCastException.
      return new ItemUpcomingMatchBinding((ConstraintLayout) rootView, courtName, infoLayout,
          leftPlayerFlag, leftPlayerName, leftPlayerPhoto, rightPlayerFlag, rightPlayerName,
          rightPlayerPhoto, separator, stats, textMatchEvent, textMatchRound, upcomingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, with the resource name built on
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build params from until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The layout inflater
   * @param parent {@link ViewGroup} to attach inflated view hierarchy to
   * @param attachToParent Whether to attach inflated view hierarchy to {@code parent}
   * @return A new binding for the root of the inflated hierarchy.
   */
  @NonNull
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, not the parent,
    // which is what bind must receive. The parent is still passed so the layout params match it.
    View root = inflater.inflate(R.layout.item_upcoming_match, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // Binding happens after the view is added, so a bind failure leaves the view already in the
    // parent.
    return bind(root);
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call.
    return rootView;
  }
}
