/*
 * Binds one channel row made of an action label and two status text views under a ConstraintLayout
 * root. ItemLiveHomeChannelsBinding also calls this bind directly on children of its own layout.
 * So it must work on any view whose subtree has these three ids, not only on views from its own
 * inflate.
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

public final class ItemLiveHomeChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * bind requires both indicators; a layout lacking either one fails the whole binding.
   */
  @NonNull
  public final AppCompatTextView indicatorOffAir;

  @NonNull
  public final AppCompatTextView indicatorOnAir;

  private ItemLiveHomeChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull AppCompatTextView indicatorOffAir,
      @NonNull AppCompatTextView indicatorOnAir) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.indicatorOffAir = indicatorOffAir;
    this.indicatorOnAir = indicatorOnAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_home_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHomeChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in the order action_button, indicator_off_air, indicator_on_air. When
      // several are absent, the message names the earliest one in that order.
      id = R.id.action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.indicator_off_air;
      AppCompatTextView indicatorOffAir = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOffAir == null) {
        break missingId;
      }

      id = R.id.indicator_on_air;
      AppCompatTextView indicatorOnAir = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOnAir == null) {
        break missingId;
      }

      // The cast requires the bound root, including one reached through an outer layout, to be a
      // ConstraintLayout. Otherwise it throws ClassCastException rather than the missing-view
      // exception.
      return new ItemLiveHomeChannelBinding((ConstraintLayout) rootView, actionButton,
          indicatorOffAir, indicatorOnAir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
