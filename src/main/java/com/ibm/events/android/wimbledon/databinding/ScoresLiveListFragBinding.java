/*
 * Binds the views of the scores_live_list_frag layout: a CoordinatorLayout root holding a
 * RecyclerView, a ClearableAutoCompleteTextView, two text views and a RelativeLayout container,
 * all required. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by ID, assigns the results to final fields through the private constructor, and
 * throws a NullPointerException naming the first one not found.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.core.ui.ClearableAutoCompleteTextView;
import com.ibm.events.android.wimbledon.R;

public final class ScoresLiveListFragBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the supplied root to that class. getRoot returns
   * this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final RelativeLayout listViewLoadingErrorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A widget class from outside this package. The lookup succeeds only if the view at
   * R.id.search_view is that class or a subclass; any other class throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ClearableAutoCompleteTextView searchView;

  private ScoresLiveListFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView listViewEmpty, @NonNull AppCompatTextView listViewLoading,
      @NonNull RelativeLayout listViewLoadingErrorContainer, @NonNull RecyclerView recyclerView,
      @NonNull ClearableAutoCompleteTextView searchView) {
    this.rootView = rootView;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.listViewLoadingErrorContainer = listViewLoadingErrorContainer;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresLiveListFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoresLiveListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind gets the layout root. If
    // attachToParent is true with a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.scores_live_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoresLiveListFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.list_view_loading_error_container;
      RelativeLayout listViewLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (listViewLoadingErrorContainer == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel case, R.id.recyclerView. Renaming it in the layout
      // needs the same spelling here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      ClearableAutoCompleteTextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root cast is the last check made.
      return new ScoresLiveListFragBinding((CoordinatorLayout) rootView, listViewEmpty,
          listViewLoading, listViewLoadingErrorContainer, recyclerView, searchView);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
