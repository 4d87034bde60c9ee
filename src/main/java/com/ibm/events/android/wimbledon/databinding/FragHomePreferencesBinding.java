/*
 * Binds a preferences layout to typed fields under a ConstraintLayout root; its views include two
 * ThreeStateCenterSwitch controls, a ProgressBar and several text views. inflate creates the root
 * and passes it to bind, which resolves the ten required views in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find. extraWhite is optional: its lookup
 * never causes the error and the field can be null, so callers must check it before use.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.ThreeStateCenterSwitch;

public final class FragHomePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * Nullable because bind stores whatever its lookup returns, including null when the layout has
   * no view with this id.
   */
  @Nullable
  public final View extraWhite;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ThreeStateCenterSwitch switchChannels;

  @NonNull
  public final ThreeStateCenterSwitch switchScores;

  @NonNull
  public final AppCompatTextView title;

  private FragHomePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action, @NonNull ConstraintLayout actionContainer,
      @Nullable View extraWhite, @NonNull AppCompatTextView footer, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull View separator, @NonNull AppCompatTextView subtitle,
      @NonNull ThreeStateCenterSwitch switchChannels, @NonNull ThreeStateCenterSwitch switchScores,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.actionContainer = actionContainer;
    this.extraWhite = extraWhite;
    this.footer = footer;
    this.line = line;
    this.progressBar = progressBar;
    this.separator = separator;
    this.subtitle = subtitle;
    this.switchChannels = switchChannels;
    this.switchScores = switchScores;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflater returns the new root for bind. The parent is
    // used only for layout params and is added to afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_home_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomePreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The error path after this block depends on id holding the most recent required id, which is
    // why each required lookup assigns id first.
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

      // The id is passed inline rather than through id, so the error message keeps pointing at the
      // last required view. A null result goes straight into the constructor.
      View extraWhite = ViewBindings.findChildViewById(rootView, R.id.extra_white);

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_channels;
      // findChildViewById is generic, so the type check happens at this assignment; a view of
      // another class under this id would throw ClassCastException here.
      ThreeStateCenterSwitch switchChannels = ViewBindings.findChildViewById(rootView, id);
      if (switchChannels == null) {
        break missingId;
      }

      id = R.id.switch_scores;
      ThreeStateCenterSwitch switchScores = ViewBindings.findChildViewById(rootView, id);
      if (switchScores == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails only once every required child has been found.
      return new FragHomePreferencesBinding((ConstraintLayout) rootView, action, actionContainer,
          extraWhite, footer, line, progressBar, separator, subtitle, switchChannels, switchScores,
          title);
    }
    // Builds the message from the failed id's resource name; for example, if title is absent, the
    // name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
