/*
 * Binds the item_section_title layout, a LinearLayout root wrapping one section title text view.
 * inflate builds the tree and delegates to bind. bind treats the root itself as the title
 * container and looks up the text view by id, throwing a NullPointerException with the resource
 * name if it is absent.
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

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as the root; bind casts it rather than looking it up.
   */
  @NonNull
  public final LinearLayout mywimbledonTitleContainer;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private ItemSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mywimbledonTitleContainer, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.mywimbledonTitleContainer = mywimbledonTitleContainer;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attach false keeps the return value on the inflated
    // root instead of the parent.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the title is checked.
      LinearLayout mywimbledonTitleContainer = (LinearLayout) rootView;

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemSectionTitleBinding((LinearLayout) rootView, mywimbledonTitleContainer,
          sectionTitle);
    }
    // Only section_title can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
