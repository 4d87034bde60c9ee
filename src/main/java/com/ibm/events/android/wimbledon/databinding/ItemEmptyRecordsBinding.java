/*
 * Binds a RelativeLayout-rooted layout whose only bound child is a title text view. inflate builds
 * the tree, and bind resolves the title by id and throws when it is absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemEmptyRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemEmptyTitle;

  private ItemEmptyRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemEmptyTitle) {
    this.rootView = rootView;
    this.itemEmptyTitle = itemEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_empty_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyRecordsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // There is a single lookup, so reaching the end of this block by break means the title was not
    // found under the root.
    missingId: {
      id = R.id.item_empty_title;
      AppCompatTextView itemEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ItemEmptyRecordsBinding((RelativeLayout) rootView, itemEmptyTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
