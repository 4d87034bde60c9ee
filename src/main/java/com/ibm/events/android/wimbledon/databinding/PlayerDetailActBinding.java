/*
 * Gives typed access to the player_detail_act layout: a ConstraintLayout root, a
 * FragmentContainerView and an included toolbar exposed as its own ToolbarComponentTitleBinding.
 * bind finds the fragment container and toolbar by ID, wraps the toolbar view in the nested
 * binding and throws naming the first missing ID.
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

public final class PlayerDetailActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it under both fields.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding over the included toolbar view; the toolbar's own children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  private PlayerDetailActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ToolbarComponentTitleBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDetailActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view exists; any check of the toolbar's own children happens
      // inside ToolbarComponentTitleBinding.bind, not in the missingId block here.
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      return new PlayerDetailActBinding((ConstraintLayout) rootView, content, fragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
