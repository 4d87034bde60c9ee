/*
 * Gives typed access to the item_section_pager layout: a ConstraintLayout root containing a border
 * view and a RecyclerView. inflate creates the tree and calls bind, which resolves both children
 * by id. If either is absent, bind throws a NullPointerException with the resource name of the
 * first one missing; otherwise it returns the filled holder.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemSectionPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final RecyclerView pagerRecyclerview;

  private ItemSectionPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View borderBottom,
      @NonNull RecyclerView pagerRecyclerview) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.pagerRecyclerview = pagerRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root. The parent still supplies
    // layout params, and the root is added to it below only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_section_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The border is checked first, so a layout lacking both children reports border_bottom.
      id = R.id.border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.pager_recyclerview;
      RecyclerView pagerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pagerRecyclerview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new ItemSectionPagerBinding((ConstraintLayout) rootView, borderBottom,
          pagerRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
