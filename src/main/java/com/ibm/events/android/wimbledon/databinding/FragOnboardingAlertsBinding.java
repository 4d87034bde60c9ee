/*
 * Binds the frag_onboarding_alerts layout, whose views are all plain widgets with no nested
 * bindings. The inflate methods inflate the layout and pass its root to bind, which finds each of
 * the eight children by id in a fixed order. bind then passes them, with the root, to the private
 * constructor, which only stores them. If a child is absent, bind throws a NullPointerException
 * naming the first missing id. The cast of the root to ConstraintLayout happens only after every
 * lookup succeeds.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragOnboardingAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id, distinct from the root even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only assigns; bind is the sole caller and has already checked each view for null.
   */
  private FragOnboardingAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull View line,
      @NonNull AppCompatTextView next, @NonNull ProgressBar progressBarNext,
      @NonNull ScrollView scrollView, @NonNull View separator, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.line = line;
    this.next = next;
    this.progressBarNext = progressBarNext;
    this.scrollView = scrollView;
    this.separator = separator;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardingAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardingAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so root stays the layout's own root that bind
    // expects; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_onboarding_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardingAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Worked case: if action_container, line and next are found but progress_bar_next is not, id
      // holds R.id.progress_bar_next when the break runs, so the exception names
      // progress_bar_next.
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      // Lookups typed more narrowly than View throw ClassCastException here if the view under that
      // id has another type, rather than the missing-view exception.
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups have succeeded, so a missing child is
      // reported before a root of the wrong type.
      return new FragOnboardingAlertsBinding((ConstraintLayout) rootView, actionContainer, line,
          next, progressBarNext, scrollView, separator, text, title);
    }
    // Runs only when a lookup broke out of the block, with id still set to the id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
