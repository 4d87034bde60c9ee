/*
 * Binds item_section_pager_padded, whose whole layout is a single RecyclerView, so no child lookup
 * is needed. inflate builds that view and bind casts it. The returned holder's root and
 * pagerRecyclerview point to the same RecyclerView.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class ItemSectionPagerPaddedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as getRoot.
   */
  @NonNull
  public final RecyclerView pagerRecyclerview;

  private ItemSectionPagerPaddedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pagerRecyclerview) {
    this.rootView = rootView;
    this.pagerRecyclerview = pagerRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPagerPaddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPagerPaddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_pager_padded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPagerPaddedBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with the parameter name before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    RecyclerView pagerRecyclerview = (RecyclerView) rootView;
    return new ItemSectionPagerPaddedBinding((RecyclerView) rootView, pagerRecyclerview);
  }
}
