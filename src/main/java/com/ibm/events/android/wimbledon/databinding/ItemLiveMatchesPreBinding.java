/*
 * Binds a LinearLayout root holding a title, a text view and a separator view. bind resolves all
 * three children and throws naming the first missing id; neither inflate overload touches the
 * views beyond that.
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

public final class ItemLiveMatchesPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemEmptyText;

  @NonNull
  public final AppCompatTextView itemEmptyTitle;

  /**
   * Declared as a plain View, so any view class under the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  private ItemLiveMatchesPreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemEmptyText, @NonNull AppCompatTextView itemEmptyTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.itemEmptyText = itemEmptyText;
    this.itemEmptyTitle = itemEmptyTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMatchesPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMatchesPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is manual and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_live_matches_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMatchesPreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is item_empty_text, item_empty_title, separator. The first gap in that
      // order stops the search and is the one reported.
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException after the three lookups succeed.
      return new ItemLiveMatchesPreBinding((LinearLayout) rootView, itemEmptyText, itemEmptyTitle,
          separator);
    }
    // getResourceName turns the saved int id into its full resource name, so the message shows the
    // id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
