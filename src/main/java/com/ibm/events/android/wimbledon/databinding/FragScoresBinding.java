/*
 * Gives the scores screen typed access to the views of the frag_scores layout: a loading text, a
 * live indicator, two separators, three tab bindings of one shared type, the toolbar binding and a
 * ViewPager2. inflate creates the view tree and passes its root to bind. bind checks nine children
 * in a fixed order, wraps the tab and toolbar views in their own bindings, and builds the object
 * only when every one is present. A missing view ends with an exception that names its resource,
 * and no binding is returned.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.R;

public final class FragScoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again, cast to ConstraintLayout, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final AppCompatTextView liveIndicator;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  /**
   * All three tab fields use one binding type. bind builds each one with ScoresTabItemBinding.bind
   * from a different tab view.
   */
  @NonNull
  public final ScoresTabItemBinding tabResults;

  @NonNull
  public final ScoresTabItemBinding tabScores;

  @NonNull
  public final ScoresTabItemBinding tabUpcoming;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragScoresBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView listViewLoading, @NonNull AppCompatTextView liveIndicator,
      @NonNull View separatorLeft, @NonNull View separatorRight,
      @NonNull ScoresTabItemBinding tabResults, @NonNull ScoresTabItemBinding tabScores,
      @NonNull ScoresTabItemBinding tabUpcoming, @NonNull ToolbarComponentBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.listViewLoading = listViewLoading;
    this.liveIndicator = liveIndicator;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.tabResults = tabResults;
    this.tabScores = tabScores;
    this.tabUpcoming = tabUpcoming;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach. When a parent is given it only shapes the
    // layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.frag_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragScoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself doubles as content. The cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.list_view_loading;
      AppCompatTextView listViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (listViewLoading == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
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

      id = R.id.tab_results;
      View tabResults = ViewBindings.findChildViewById(rootView, id);
      if (tabResults == null) {
        break missingId;
      }
      // Each tab is wrapped right after its own null check. A later missing view still throws even
      // though earlier tab bindings were already made, and those local bindings are simply
      // dropped.
      ScoresTabItemBinding binding_tabResults = ScoresTabItemBinding.bind(tabResults);

      id = R.id.tab_scores;
      View tabScores = ViewBindings.findChildViewById(rootView, id);
      if (tabScores == null) {
        break missingId;
      }
      ScoresTabItemBinding binding_tabScores = ScoresTabItemBinding.bind(tabScores);

      id = R.id.tab_upcoming;
      View tabUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tabUpcoming == null) {
        break missingId;
      }
      ScoresTabItemBinding binding_tabUpcoming = ScoresTabItemBinding.bind(tabUpcoming);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragScoresBinding((ConstraintLayout) rootView, content, listViewLoading,
          liveIndicator, separatorLeft, separatorRight, binding_tabResults, binding_tabScores,
          binding_tabUpcoming, binding_toolbar, viewPager);
    }
    // Only reached by a break, when id holds the id of the failed lookup. For example, if only the
    // pager is absent, id is R.id.view_pager, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
