/*
 * Holds typed references to the frag_onboarding_player layout's views. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up six required children in order,
 * throws naming the first one absent, and requires the root itself to be a ConstraintLayout.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragOnboardingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final FragmentContainerView fragAllPlayers;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final View separator;

  /**
   * Private; only bind constructs instances, after confirming each argument is non-null.
   */
  private FragOnboardingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull FragmentContainerView fragAllPlayers,
      @NonNull AppCompatTextView header, @NonNull View line, @NonNull AppCompatTextView next,
      @NonNull View separator) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.fragAllPlayers = fragAllPlayers;
    this.header = header;
    this.line = line;
    this.next = next;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching, when asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_onboarding_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardingPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: if header and separator are both missing, header is
      // reported because its check runs first.
      id = R.id.action_container;
      // actionContainer is typed FrameLayout here, unlike the ConstraintLayout with the same id in
      // the interests binding. The assignment cast follows this layout's own view class, so a
      // mismatch throws ClassCastException.
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.frag_all_players;
      FragmentContainerView fragAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragAllPlayers == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragOnboardingPlayerBinding((ConstraintLayout) rootView, actionContainer,
          fragAllPlayers, header, line, next, separator);
    }
    // Only a break reaches here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
