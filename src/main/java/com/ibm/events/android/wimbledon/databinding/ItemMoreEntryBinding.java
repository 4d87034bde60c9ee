/*
 * Binds the item_more_entry layout: a ConstraintLayout root holding an icon, a progress bar and a
 * title. inflate builds the tree and forwards it to bind. bind looks up the three children by id
 * and fails with a NullPointerException naming the first absent one. Otherwise it returns an
 * immutable holder whose fields point straight at those views.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemMoreEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as the root, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  private ItemMoreEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's layout params, while
    // the call still returns the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.item_more_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing. A root of
      // any other type fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMoreEntryBinding((ConstraintLayout) rootView, container, icon, progressBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
