/*
 * Binds the radio channel row: a ConstraintLayout root holding two status indicators, a title, a
 * text line, a player control image and a progress bar. The root is exposed twice, through getRoot
 * and as liveRadioContainer. bind casts the root first, then resolves six children in a fixed
 * order and throws naming the first one absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemLiveRadioChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView; no separate container view is looked up.
   */
  @NonNull
  public final ConstraintLayout liveRadioContainer;

  @NonNull
  public final AppCompatTextView liveRadioIndicatorOffAir;

  @NonNull
  public final AppCompatTextView liveRadioIndicatorOnAir;

  @NonNull
  public final AppCompatTextView liveRadioText;

  @NonNull
  public final AppCompatTextView liveRadioTitle;

  /**
   * Declared as AppCompatImageView, so the view under radio_player_control must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView radioPlayerControl;

  /**
   * The same rule applies here: the view under radio_progress_bar must be a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar radioProgressBar;

  private ItemLiveRadioChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveRadioContainer,
      @NonNull AppCompatTextView liveRadioIndicatorOffAir,
      @NonNull AppCompatTextView liveRadioIndicatorOnAir, @NonNull AppCompatTextView liveRadioText,
      @NonNull AppCompatTextView liveRadioTitle, @NonNull AppCompatImageView radioPlayerControl,
      @NonNull ProgressBar radioProgressBar) {
    this.rootView = rootView;
    this.liveRadioContainer = liveRadioContainer;
    this.liveRadioIndicatorOffAir = liveRadioIndicatorOffAir;
    this.liveRadioIndicatorOnAir = liveRadioIndicatorOnAir;
    this.liveRadioText = liveRadioText;
    this.liveRadioTitle = liveRadioTitle;
    this.radioPlayerControl = radioPlayerControl;
    this.radioProgressBar = radioProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is passed, and the inflater never attaches. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_radio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRadioChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException here before any lookup. The unassigned id still compiles because
      // no break can be reached before the first assignment.
      ConstraintLayout liveRadioContainer = (ConstraintLayout) rootView;

      id = R.id.live_radio_indicator_off_air;
      AppCompatTextView liveRadioIndicatorOffAir = ViewBindings.findChildViewById(rootView, id);
      if (liveRadioIndicatorOffAir == null) {
        break missingId;
      }

      id = R.id.live_radio_indicator_on_air;
      AppCompatTextView liveRadioIndicatorOnAir = ViewBindings.findChildViewById(rootView, id);
      if (liveRadioIndicatorOnAir == null) {
        break missingId;
      }

      id = R.id.live_radio_text;
      AppCompatTextView liveRadioText = ViewBindings.findChildViewById(rootView, id);
      if (liveRadioText == null) {
        break missingId;
      }

      id = R.id.live_radio_title;
      AppCompatTextView liveRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRadioTitle == null) {
        break missingId;
      }

      id = R.id.radio_player_control;
      AppCompatImageView radioPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayerControl == null) {
        break missingId;
      }

      id = R.id.radio_progress_bar;
      ProgressBar radioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (radioProgressBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as liveRadioContainer.
      return new ItemLiveRadioChannelBinding((ConstraintLayout) rootView, liveRadioContainer,
          liveRadioIndicatorOffAir, liveRadioIndicatorOnAir, liveRadioText, liveRadioTitle,
          radioPlayerControl, radioProgressBar);
    }
    // Example: if the two indicators and live_radio_text are present but live_radio_title is
    // absent, id holds R.id.live_radio_title at the break. The control and progress bar are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
