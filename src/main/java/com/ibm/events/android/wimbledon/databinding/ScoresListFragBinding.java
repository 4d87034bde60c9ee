/*
 * Gives typed, final references to the views of the scores_list_frag layout, whose root must be a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up seven child ids in order and throws a NullPointerException naming the first one not
 * found, so a returned binding always has every field set.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.core.ui.ClearableAutoCompleteTextView;
import com.ibm.events.android.wimbledon.R;

public final class ScoresListFragBinding implements ViewBinding {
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
   * searchView must be a ClearableAutoCompleteTextView from the app's core ui package; a view of
   * another type with this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ClearableAutoCompleteTextView searchView;

  @NonNull
  public final AppCompatSpinner spinnerDay;

  @NonNull
  public final AppCompatSpinner spinnerEvent;

  private ScoresListFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView listViewEmpty, @NonNull AppCompatTextView listViewLoading,
      @NonNull RelativeLayout listViewLoadingErrorContainer, @NonNull RecyclerView recyclerView,
      @NonNull ClearableAutoCompleteTextView searchView, @NonNull AppCompatSpinner spinnerDay,
      @NonNull AppCompatSpinner spinnerEvent) {
    this.rootView = rootView;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.listViewLoadingErrorContainer = listViewLoadingErrorContainer;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.spinnerDay = spinnerDay;
    this.spinnerEvent = spinnerEvent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the inflated root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ScoresListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the inflated CoordinatorLayout and not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.scores_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoresListFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null; if both spinners were missing,
    // only spinner_day would be named in the error.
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

      id = R.id.spinner_day;
      AppCompatSpinner spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinner_event;
      AppCompatSpinner spinnerEvent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvent == null) {
        break missingId;
      }

      // The cast needs the root itself to be a CoordinatorLayout; a different root type throws
      // ClassCastException even after all seven children were found.
      return new ScoresListFragBinding((CoordinatorLayout) rootView, listViewEmpty,
          listViewLoading, listViewLoadingErrorContainer, recyclerView, searchView, spinnerDay,
          spinnerEvent);
    }
    // Reached only through a break, so id is the first missing view's id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
