/*
 * Binds the act_onboarding_promo layout: an action text view, action_container, close and logo
 * images, a plain separator View and a ViewPager2. bind looks up each of these by id, stops at the
 * first one not found and throws a NullPointerException with that id's resource name. Otherwise it
 * passes all of them, with the root cast to ConstraintLayout, to the private constructor. Both
 * inflate overloads end in bind, so an instance always holds every view.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.R;

public final class ActOnboardingPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  /**
   * Looked up by id like the other children; bind does not check which views sit inside it.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActOnboardingPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action, @NonNull ConstraintLayout actionContainer,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView logo,
      @NonNull View separator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.action = action;
    this.actionContainer = actionContainer;
    this.close = close;
    this.logo = logo;
    this.separator = separator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActOnboardingPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_onboarding_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnboardingPromoBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all six ids were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActOnboardingPromoBinding((ConstraintLayout) rootView, action, actionContainer,
          close, logo, separator, viewPager);
    }
    // Each break leaves id at the view that failed, so only the first missing id reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
