/*
 * Binds a LinearLayout-rooted empty-state layout with a text and a title, found by id under the
 * root. inflate produces the tree and delegates to bind, which throws on the first child it cannot
 * find.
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

public final class ItemEmptyLiveChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemEmptyText;

  @NonNull
  public final AppCompatTextView itemEmptyTitle;

  private ItemEmptyLiveChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemEmptyText, @NonNull AppCompatTextView itemEmptyTitle) {
    this.rootView = rootView;
    this.itemEmptyText = itemEmptyText;
    this.itemEmptyTitle = itemEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.item_empty_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyLiveChannelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run text first, then title; each sets id before searching, so a break leaves id
    // naming the missing view.
    missingId: {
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

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemEmptyLiveChannelBinding((LinearLayout) rootView, itemEmptyText,
          itemEmptyTitle);
    }
    // If both children are missing, only the text's id is reported, because its lookup runs and
    // fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
