/*
 * Holds typed references to the views of the frag_onboarding_interests layout so callers avoid
 * repeated lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and builds the instance through the private
 * constructor. Every field except scrollView must be found, or bind throws naming the first absent
 * id. scrollView is left null when the layout has no such view, and the root must be a
 * ConstraintLayout because bind casts it.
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
import com.ibm.events.android.wimbledon.util.ThreeStateSwitch;

public final class FragOnboardingInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final AppCompatTextView bannerMessage;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final View extraWhite;

  @NonNull
  public final ThreeStateSwitch interest1;

  @NonNull
  public final ThreeStateSwitch interest2;

  @NonNull
  public final ThreeStateSwitch interest3;

  @NonNull
  public final ThreeStateSwitch interest4;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final ProgressBar progressBarNext;

  /**
   * The only nullable field, so callers must null-check it before use. bind stores null here when
   * the layout lacks scroll_view.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed every required view is
   * present.
   */
  private FragOnboardingInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull AppCompatTextView bannerMessage,
      @NonNull AppCompatTextView bannerTitle, @NonNull View extraWhite,
      @NonNull ThreeStateSwitch interest1, @NonNull ThreeStateSwitch interest2,
      @NonNull ThreeStateSwitch interest3, @NonNull ThreeStateSwitch interest4, @NonNull View line,
      @NonNull AppCompatTextView next, @NonNull ProgressBar progressBarNext,
      @Nullable ScrollView scrollView, @NonNull View separator, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bannerMessage = bannerMessage;
    this.bannerTitle = bannerTitle;
    this.extraWhite = extraWhite;
    this.interest1 = interest1;
    this.interest2 = interest2;
    this.interest3 = interest3;
    this.interest4 = interest4;
    this.line = line;
    this.next = next;
    this.progressBarNext = progressBarNext;
    this.scrollView = scrollView;
    this.separator = separator;
    this.text = text;
    this.title = title;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout. For inflate callers this is the
   * newly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type without attaching; attaching happens below through addView. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.frag_onboarding_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardingInterestsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the id just tried. If both banner_title
      // and next are missing, the error names banner_title, and later ids are never checked.
      id = R.id.action_container;
      // The generic result is cast to the declared type at assignment, so an id found on a view of
      // another class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.banner_message;
      AppCompatTextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.extra_white;
      View extraWhite = ViewBindings.findChildViewById(rootView, id);
      if (extraWhite == null) {
        break missingId;
      }

      id = R.id.interest_1;
      ThreeStateSwitch interest1 = ViewBindings.findChildViewById(rootView, id);
      if (interest1 == null) {
        break missingId;
      }

      id = R.id.interest_2;
      ThreeStateSwitch interest2 = ViewBindings.findChildViewById(rootView, id);
      if (interest2 == null) {
        break missingId;
      }

      id = R.id.interest_3;
      ThreeStateSwitch interest3 = ViewBindings.findChildViewById(rootView, id);
      if (interest3 == null) {
        break missingId;
      }

      id = R.id.interest_4;
      ThreeStateSwitch interest4 = ViewBindings.findChildViewById(rootView, id);
      if (interest4 == null) {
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

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      id = R.id.scroll_view;
      // No null check here: an absent view yields null, which passes through to the nullable
      // field, and id moves on to separator before any later break.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragOnboardingInterestsBinding((ConstraintLayout) rootView, actionContainer,
          bannerMessage, bannerTitle, extraWhite, interest1, interest2, interest3, interest4, line,
          next, progressBarNext, scrollView, separator, text, title);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
