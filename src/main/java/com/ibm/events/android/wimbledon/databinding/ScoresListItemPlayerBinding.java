/*
 * Binds the views of the scores_list_item_player layout: a ConstraintLayout root with four
 * required children and one optional photo. ScoresListItemBinding.bind uses it for each of its
 * player containers. The inflate methods offer the same inflate-then-bind path for standalone use.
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

public final class ScoresListItemPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView entryStatus;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final AppCompatTextView name;

  @Nullable
  public final ImageView photo;

  @NonNull
  public final AppCompatTextView seed;

  private ScoresListItemPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView entryStatus, @NonNull ImageView flag,
      @NonNull AppCompatTextView name, @Nullable ImageView photo, @NonNull AppCompatTextView seed) {
    this.rootView = rootView;
    this.entryStatus = entryStatus;
    this.flag = flag;
    this.name = name;
    this.photo = photo;
    this.seed = seed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresListItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoresListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attached later through addView, so bind always
    // receives this layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scores_list_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoresListItemPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.entryStatus;
      AppCompatTextView entryStatus = ViewBindings.findChildViewById(rootView, id);
      if (entryStatus == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Optional view; may be absent from the layout.
      ImageView photo = ViewBindings.findChildViewById(rootView, R.id.photo);

      // id is not reassigned for the optional photo lookup, which never breaks, so id only ever
      // holds the ID of a required view. Here it moves on to seed.
      id = R.id.seed;
      AppCompatTextView seed = ViewBindings.findChildViewById(rootView, id);
      if (seed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new ScoresListItemPlayerBinding((ConstraintLayout) rootView, entryStatus, flag, name,
          photo, seed);
    }
    // When this runs from ScoresListItemBinding.bind, the message names the inner ID, such as
    // seed, and not the player container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
