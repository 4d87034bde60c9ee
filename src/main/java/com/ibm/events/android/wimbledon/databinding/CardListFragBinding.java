/*
 * Holds typed references to the four child views of the card_list_frag layout under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and either returns a fully populated binding or throws, so callers never receive a
 * binding with a null field. Callers read the views directly from the public final fields.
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
import com.ibm.events.android.wimbledon.util.CustomSwipeRefreshLayout;

public final class CardListFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  private CardListFragBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView listViewEmpty, @NonNull AppCompatTextView listViewLoading,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, so bind always receives that root
    // whether or not it is attached just below.
    View root = inflater.inflate(R.layout.card_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListFragBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Because list_view_empty is checked first, it is the one named when several views
      // are missing.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Cast only after all four lookups pass; throws ClassCastException if the root is not a
      // LinearLayout.
      return new CardListFragBinding((LinearLayout) rootView, listViewEmpty, listViewLoading,
          recyclerView, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
