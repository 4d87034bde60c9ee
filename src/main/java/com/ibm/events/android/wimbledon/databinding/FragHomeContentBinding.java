/*
 * Binds a layout whose LinearLayout root holds two text views and a RecyclerView to typed fields.
 * Both inflate methods end in bind, which resolves the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragHomeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout homeContentFrag;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final RecyclerView scrollableView;

  private FragHomeContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeContentFrag, @NonNull AppCompatTextView listViewEmpty,
      @NonNull AppCompatTextView listViewLoading, @NonNull RecyclerView scrollableView) {
    this.rootView = rootView;
    this.homeContentFrag = homeContentFrag;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.scrollableView = scrollableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, so the returned
    // root is the inflated view, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before any child is
      // looked up.
      LinearLayout homeContentFrag = (LinearLayout) rootView;

      id = R.id.list_view_empty;
      AppCompatTextView listViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmpty == null) {
        break missingId;
      }

      id = R.id.list_view_loading;
      AppCompatTextView listViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (listViewLoading == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      RecyclerView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      return new FragHomeContentBinding((LinearLayout) rootView, homeContentFrag, listViewEmpty,
          listViewLoading, scrollableView);
    }
    // id still holds the last id tried, which is the missing one; getResourceName converts it to
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
