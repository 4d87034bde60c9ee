/*
 * Holds typed references to the views of the frag_tickets_detail layout, so callers can use them
 * without repeated id lookups. An instance comes from one of the inflate overloads, which build
 * the view tree and pass it to bind, or from calling bind directly on an existing tree. bind looks
 * up each required child in a fixed order and stops at the first one that is absent. Only when
 * every child is found does it reach the private constructor. The toolbar child is wrapped in its
 * own ToolbarComponentTicketsBinding, so that class checks the toolbar's inner views during bind.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.R;

public final class FragTicketsDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type means the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView ticketsDetailAction;

  @NonNull
  public final ConstraintLayout ticketsDetailActionContainer;

  @NonNull
  public final ConstraintLayout ticketsDetailContainer;

  @NonNull
  public final AppCompatTextView ticketsDetailPageIndicator;

  @NonNull
  public final ViewPager2 ticketsDetailViewPager;

  /**
   * This is a nested binding, not a raw View. bind builds it from the view with id toolbar, and
   * callers reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarComponentTicketsBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Private, so instances come only from bind. By then every argument has been found and is
   * non-null.
   */
  private FragTicketsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listViewEmpty, @NonNull AppCompatTextView listViewLoading,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView ticketsDetailAction,
      @NonNull ConstraintLayout ticketsDetailActionContainer,
      @NonNull ConstraintLayout ticketsDetailContainer,
      @NonNull AppCompatTextView ticketsDetailPageIndicator,
      @NonNull ViewPager2 ticketsDetailViewPager, @NonNull ToolbarComponentTicketsBinding toolbar,
      @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.nestedScrollView = nestedScrollView;
    this.ticketsDetailAction = ticketsDetailAction;
    this.ticketsDetailActionContainer = ticketsDetailActionContainer;
    this.ticketsDetailContainer = ticketsDetailContainer;
    this.ticketsDetailPageIndicator = ticketsDetailPageIndicator;
    this.ticketsDetailViewPager = ticketsDetailViewPager;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build the root's layout
    // params, and attaching happens separately below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.frag_tickets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTicketsDetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. When the block is left early, id still holds the id
    // that was not found.
    int id;
    // Every break jumps past the end of this labeled block to the error report. The success path
    // returns from inside the block.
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tickets_detail_action;
      AppCompatTextView ticketsDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailAction == null) {
        break missingId;
      }

      id = R.id.tickets_detail_action_container;
      ConstraintLayout ticketsDetailActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailActionContainer == null) {
        break missingId;
      }

      id = R.id.tickets_detail_container;
      ConstraintLayout ticketsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailContainer == null) {
        break missingId;
      }

      id = R.id.tickets_detail_page_indicator;
      AppCompatTextView ticketsDetailPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailPageIndicator == null) {
        break missingId;
      }

      id = R.id.tickets_detail_view_pager;
      ViewPager2 ticketsDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before toolbar_separator is checked. If a view is missing inside the
      // toolbar, ToolbarComponentTicketsBinding.bind fails first, even when the separator is
      // missing too.
      ToolbarComponentTicketsBinding binding_toolbar = ToolbarComponentTicketsBinding.bind(toolbar);

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragTicketsDetailBinding((ConstraintLayout) rootView, listViewEmpty,
          listViewLoading, nestedScrollView, ticketsDetailAction, ticketsDetailActionContainer,
          ticketsDetailContainer, ticketsDetailPageIndicator, ticketsDetailViewPager, binding_toolbar,
          toolbarSeparator);
    }
    // Converts the failing id into its resource name, so the message names the layout entry
    // instead of a bare integer. For example, a missing list_view_loading view yields a message
    // ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
