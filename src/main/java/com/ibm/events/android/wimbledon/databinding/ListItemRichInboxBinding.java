/*
 * Gives typed access to a list row layout with a LinearLayout root, one ImageView and three
 * TextViews. Both inflate methods end in bind. bind looks up the four children by id in the order
 * chevron, date, preview, subject, stops at the first missing one and throws a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ListItemRichInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView subject;

  /**
   * The constructor is private and only stores references; bind has already guaranteed that none
   * of them is null.
   */
  private ListItemRichInboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView date, @NonNull TextView preview, @NonNull TextView subject) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.date = date;
    this.preview = preview;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRichInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRichInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields fitting LayoutParams and returns the row
    // root itself.
    View root = inflater.inflate(R.layout.list_item_rich_inbox, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRichInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides what is reported: with date and subject both missing, the block
      // breaks at the second lookup and the message names only date.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemRichInboxBinding((LinearLayout) rootView, chevron, date, preview, subject);
    }
    // id still holds the value set just before the break, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
