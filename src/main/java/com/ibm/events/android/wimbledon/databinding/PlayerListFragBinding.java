/*
 * Gives typed access to the player_list_frag layout under a CoordinatorLayout root: header and
 * action texts, a search view, a tab layout, a fast-scroll recycler view with empty and loading
 * texts, a favourites image and clear text, three separators and three included filter tabs. Each
 * filter tab is exposed as its own PlayerFilterOneTabItemBinding, built inside bind as soon as its
 * view is found. bind checks fifteen IDs in order and either returns one binding holding them all
 * or throws naming the first missing one.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.FastScrollRecyclerView;

public final class PlayerListFragBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAction;

  @NonNull
  public final AppCompatTextView clearFavorites;

  /**
   * Nested binding over the filter_all view, so its selection_indicator and text are reached
   * through it; filterGentlemen and filterLadies work the same way.
   */
  @NonNull
  public final PlayerFilterOneTabItemBinding filterAll;

  /**
   * Unlike the other three filters this one is a single image view, not an included tab item.
   */
  @NonNull
  public final AppCompatImageView filterFavorites;

  @NonNull
  public final PlayerFilterOneTabItemBinding filterGentlemen;

  @NonNull
  public final PlayerFilterOneTabItemBinding filterLadies;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  /**
   * Typed as FastScrollRecyclerView, so the view at recyclerView must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View separatorCenter;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes the fifteen children in the same order bind finds them, with the three filter tabs
   * already wrapped in their nested bindings.
   */
  private PlayerListFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView buttonAction, @NonNull AppCompatTextView clearFavorites,
      @NonNull PlayerFilterOneTabItemBinding filterAll,
      @NonNull AppCompatImageView filterFavorites,
      @NonNull PlayerFilterOneTabItemBinding filterGentlemen,
      @NonNull PlayerFilterOneTabItemBinding filterLadies, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView listViewEmpty, @NonNull AppCompatTextView listViewLoading,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull View separatorCenter, @NonNull View separatorLeft, @NonNull View separatorRight,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.clearFavorites = clearFavorites;
    this.filterAll = filterAll;
    this.filterFavorites = filterFavorites;
    this.filterGentlemen = filterGentlemen;
    this.filterLadies = filterLadies;
    this.header = header;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.separatorCenter = separatorCenter;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the root can take layout params from it;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerListFragBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break names the view being searched and the lookups
    // after it never run. For example, with list_view_empty missing, seven views and three nested
    // bindings have already been built and the message names list_view_empty.
    missingId: {
      id = R.id.button_action;
      AppCompatTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.clear_favorites;
      AppCompatTextView clearFavorites = ViewBindings.findChildViewById(rootView, id);
      if (clearFavorites == null) {
        break missingId;
      }

      id = R.id.filter_all;
      View filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }
      // Building the nested binding here means a filter tab without selection_indicator or text
      // throws from PlayerFilterOneTabItemBinding.bind with that inner ID, before the outer
      // lookups that follow are tried.
      PlayerFilterOneTabItemBinding binding_filterAll = PlayerFilterOneTabItemBinding.bind(filterAll);

      id = R.id.filter_favorites;
      // findChildViewById returns the declared type without a check, so a view of another class at
      // this ID fails with ClassCastException rather than the missing-ID exception.
      AppCompatImageView filterFavorites = ViewBindings.findChildViewById(rootView, id);
      if (filterFavorites == null) {
        break missingId;
      }

      id = R.id.filter_gentlemen;
      View filterGentlemen = ViewBindings.findChildViewById(rootView, id);
      if (filterGentlemen == null) {
        break missingId;
      }
      PlayerFilterOneTabItemBinding binding_filterGentlemen = PlayerFilterOneTabItemBinding.bind(filterGentlemen);

      id = R.id.filter_ladies;
      View filterLadies = ViewBindings.findChildViewById(rootView, id);
      if (filterLadies == null) {
        break missingId;
      }
      PlayerFilterOneTabItemBinding binding_filterLadies = PlayerFilterOneTabItemBinding.bind(filterLadies);

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separator_center;
      View separatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter == null) {
        break missingId;
      }

      id = R.id.separator_left;
      View separatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeft == null) {
        break missingId;
      }

      id = R.id.separator_right;
      View separatorRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all fifteen lookups and three nested binds
      // succeed.
      return new PlayerListFragBinding((CoordinatorLayout) rootView, buttonAction, clearFavorites,
          binding_filterAll, filterFavorites, binding_filterGentlemen, binding_filterLadies, header,
          listViewEmpty, listViewLoading, recyclerView, searchView, separatorCenter, separatorLeft,
          separatorRight, tabLayout);
    }
    // Resolves the numeric id to its package:type/entry name, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
