/*
 * Binds the empty-state layout, a LinearLayout holding a button, a text and a title, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is missing. The container field reuses the root
 * itself.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemEmptyButton;

  /**
   * Refers to the root LinearLayout, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemEmptyContainer;

  @NonNull
  public final AppCompatTextView itemEmptyText;

  @NonNull
  public final AppCompatTextView itemEmptyTitle;

  private ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemEmptyButton,
      @NonNull LinearLayout itemEmptyContainer, @NonNull AppCompatTextView itemEmptyText,
      @NonNull AppCompatTextView itemEmptyTitle) {
    this.rootView = rootView;
    this.itemEmptyButton = itemEmptyButton;
    this.itemEmptyContainer = itemEmptyContainer;
    this.itemEmptyText = itemEmptyText;
    this.itemEmptyTitle = itemEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.item_empty_button;
      AppCompatTextView itemEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyButton == null) {
        break missingId;
      }

      // The root itself serves as the container, so this step does no lookup, changes no id and
      // cannot fail.
      LinearLayout itemEmptyContainer = (LinearLayout) rootView;

      id = R.id.item_empty_text;
      AppCompatTextView itemEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyText == null) {
        break missingId;
      }

      id = R.id.item_empty_title;
      AppCompatTextView itemEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTitle == null) {
        break missingId;
      }

      return new ItemEmptyBinding((LinearLayout) rootView, itemEmptyButton, itemEmptyContainer,
          itemEmptyText, itemEmptyTitle);
    }
    // For example, if item_empty_text is absent, id equals R.id.item_empty_text and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
