/*
 * Gives typed access to a tab item layout made of a plain View and an AppCompatTextView under a
 * ConstraintLayout root. bind looks up selection_indicator and then text and throws naming the
 * first one missing; PlayerListFragBinding calls this bind on three included views.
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

import com.ibm.events.android.wimbledon.R;

public final class PlayerFilterOneTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class at selection_indicator is accepted.
   */
  @NonNull
  public final View selectionIndicator;

  @NonNull
  public final AppCompatTextView text;

  private PlayerFilterOneTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectionIndicator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.selectionIndicator = selectionIndicator;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFilterOneTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFilterOneTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_filter_one_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFilterOneTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only selection_indicator is reported, because the break
    // happens before text is searched.
    missingId: {
      id = R.id.selection_indicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Each call returns a new binding, so binding the same root twice gives two objects over the
      // same views.
      return new PlayerFilterOneTabItemBinding((ConstraintLayout) rootView, selectionIndicator,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
