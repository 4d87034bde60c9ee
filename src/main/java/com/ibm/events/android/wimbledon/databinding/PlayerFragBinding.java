/*
 * Gives typed access to the player_frag layout: a FragmentContainerView, three plain separator
 * views and an included toolbar wrapped in a ToolbarComponentTitleBinding. inflate builds the tree
 * and calls bind, which checks five IDs in order, builds the nested toolbar binding and returns a
 * new binding, or throws a NullPointerException naming the first ID not found.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class PlayerFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragAllPlayers;

  /**
   * The separators are typed only as View, so the layout may use any view class for them.
   */
  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  @NonNull
  public final View separatorTop;

  /**
   * Built from the toolbar view by the nested binding's bind; the toolbar's inner children are
   * reached through it.
   */
  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  private PlayerFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragAllPlayers, @NonNull View separatorEnd,
      @NonNull View separatorStart, @NonNull View separatorTop,
      @NonNull ToolbarComponentTitleBinding toolbar) {
    this.rootView = rootView;
    this.fragAllPlayers = fragAllPlayers;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
    this.separatorTop = separatorTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: the search runs frag_all_players, separator_end,
    // separator_start, separator_top, toolbar, and the first null stops it. With separator_start
    // and toolbar both absent, id still holds separator_start when the block exits, so only that
    // name is reported.
    missingId: {
      id = R.id.frag_all_players;
      FragmentContainerView fragAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragAllPlayers == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised from there, not from this block's missingId
      // handler.
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new PlayerFragBinding((ConstraintLayout) rootView, fragAllPlayers, separatorEnd,
          separatorStart, separatorTop, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
