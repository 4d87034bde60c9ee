/*
 * Binds the intro screen layout: a ConstraintLayout root with a close button, a logo, a title
 * image, a separator view and a ViewPager. inflate turns R.layout.intro_act into views and calls
 * bind. bind looks up the five children in a fixed order and stops at the first one absent.
 * Callers therefore get either a fully populated holder or a NullPointerException naming that ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.wimbledon.R;

public final class IntroActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ViewPager pager;

  /**
   * separator is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView title;

  private IntroActBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView logo,
      @NonNull ViewPager pager, @NonNull View separator, @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.logo = logo;
    this.pager = pager;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below decides attachment;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close button, logo, pager, separator, title. For example, if both logo and title
    // are missing, id still holds R.id.logo at the break, so the message names only logo.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails with
      // ClassCastException only after all five children were found.
      return new IntroActBinding((ConstraintLayout) rootView, closeButton, logo, pager, separator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
