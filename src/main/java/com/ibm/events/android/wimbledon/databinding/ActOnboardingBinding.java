/*
 * Gives typed access to the six named children of the act_onboarding layout, three of them
 * Guideline views, with the root ConstraintLayout returned by getRoot. The inflate overloads
 * inflate the layout and call bind. bind checks close, frag_container, the three guidelines and
 * logo in that order, and throws a NullPointerException naming the first one that is absent. The
 * private constructor only stores what bind found, so every public field is non-null once an
 * instance exists.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ActOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FragmentContainerView fragContainer;

  /**
   * Guidelines are looked up like any other child and must exist in the layout, or bind fails.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView logo;

  private ActOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull FragmentContainerView fragContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.close = close;
    this.fragContainer = fragContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout parameters and
   * the view is left detached.
   */
  @NonNull
  public static ActOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which is what
    // bind needs; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.act_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnboardingBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names close
      // first.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActOnboardingBinding((ConstraintLayout) rootView, close, fragContainer,
          guidelineBottom, guidelineEnd, guidelineStart, logo);
    }
    // getResourceName gives the full name of the id, and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
