/*
 * Binds the home screen layout's views to typed fields, so callers don't need repeated lookups.
 * Both inflate methods end in bind, and bind can also be given a root that was inflated elsewhere.
 * bind checks the required views in a fixed order and wraps three included sub-layouts in their
 * own binding classes. It stops with an exception naming the first id it cannot find. Every field
 * is set once in the private constructor and never reassigned.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ibm.events.android.wimbledon.R;

public final class FragHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind requires this root to be a
   * CoordinatorLayout and casts it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat homeCollapseToolbarExtras;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout homeContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentContainerView sectionCatchupWebview;

  /**
   * Wraps an included sub-layout, so its inner views are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final ItemLiveHomeChannelsBinding sectionChannels;

  @NonNull
  public final ComposeView sectionRoleButtons;

  @NonNull
  public final ItemHeaderPagerBinding sectionScores;

  @NonNull
  public final ComposeView sectionStories;

  @NonNull
  public final ToolbarCollapsableComponentBinding toolbar;

  @NonNull
  public final AppCompatTextView tournamentDatesText;

  private FragHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayoutCompat homeCollapseToolbarExtras, @NonNull CoordinatorLayout homeContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull FragmentContainerView sectionCatchupWebview,
      @NonNull ItemLiveHomeChannelsBinding sectionChannels, @NonNull ComposeView sectionRoleButtons,
      @NonNull ItemHeaderPagerBinding sectionScores, @NonNull ComposeView sectionStories,
      @NonNull ToolbarCollapsableComponentBinding toolbar,
      @NonNull AppCompatTextView tournamentDatesText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homeCollapseToolbarExtras = homeCollapseToolbarExtras;
    this.homeContent = homeContent;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.sectionCatchupWebview = sectionCatchupWebview;
    this.sectionChannels = sectionChannels;
    this.sectionRoleButtons = sectionRoleButtons;
    this.sectionScores = sectionScores;
    this.sectionStories = sectionStories;
    this.toolbar = toolbar;
    this.tournamentDatesText = tournamentDatesText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching layout params; attaching
    // is done separately so that the inflater returns the new root, which bind needs, rather than
    // the parent. When attachToParent is true, parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup jumps past the return with id still holding the id just tried, and the error
    // path below reads it from there.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.home_collapse_toolbar_extras;
      LinearLayoutCompat homeCollapseToolbarExtras = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapseToolbarExtras == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root itself serves as this view; a root that is
      // not a CoordinatorLayout throws ClassCastException here, before nested_scroll_view or any
      // later id is checked.
      CoordinatorLayout homeContent = (CoordinatorLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_catchup_webview;
      FragmentContainerView sectionCatchupWebview = ViewBindings.findChildViewById(rootView, id);
      if (sectionCatchupWebview == null) {
        break missingId;
      }

      id = R.id.section_channels;
      View sectionChannels = ViewBindings.findChildViewById(rootView, id);
      if (sectionChannels == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding is always built over a view that
      // exists.
      ItemLiveHomeChannelsBinding binding_sectionChannels = ItemLiveHomeChannelsBinding.bind(sectionChannels);

      id = R.id.section_role_buttons;
      ComposeView sectionRoleButtons = ViewBindings.findChildViewById(rootView, id);
      if (sectionRoleButtons == null) {
        break missingId;
      }

      id = R.id.section_scores;
      View sectionScores = ViewBindings.findChildViewById(rootView, id);
      if (sectionScores == null) {
        break missingId;
      }
      ItemHeaderPagerBinding binding_sectionScores = ItemHeaderPagerBinding.bind(sectionScores);

      id = R.id.section_stories;
      ComposeView sectionStories = ViewBindings.findChildViewById(rootView, id);
      if (sectionStories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCollapsableComponentBinding binding_toolbar = ToolbarCollapsableComponentBinding.bind(toolbar);

      id = R.id.tournament_dates_text;
      AppCompatTextView tournamentDatesText = ViewBindings.findChildViewById(rootView, id);
      if (tournamentDatesText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as homeContent, so getRoot() and homeContent
      // return the same view.
      return new FragHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          homeCollapseToolbarExtras, homeContent, nestedScrollView, recyclerView,
          sectionCatchupWebview, binding_sectionChannels, sectionRoleButtons, binding_sectionScores,
          sectionStories, binding_toolbar, tournamentDatesText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
