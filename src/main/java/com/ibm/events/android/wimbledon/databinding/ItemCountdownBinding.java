/*
 * Binds a countdown display made of ten text views in a LinearLayout root: a title, days, hours,
 * minutes and seconds fields, three separators, a "here already" text and customFontTextView.
 * inflate builds R.layout.item_countdown and calls bind. bind finds each view by ID in a fixed
 * order and stops at the first miss. The result holds only references; this code sets no text or
 * visibility on any of them.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countdownHereAlready;

  @NonNull
  public final AppCompatTextView countdownSeparator1;

  @NonNull
  public final AppCompatTextView countdownSeparator2;

  @NonNull
  public final AppCompatTextView countdownSeparator3;

  @NonNull
  public final AppCompatTextView countdownTextDays;

  @NonNull
  public final AppCompatTextView countdownTextHrs;

  @NonNull
  public final AppCompatTextView countdownTextMins;

  @NonNull
  public final AppCompatTextView countdownTextSecs;

  @NonNull
  public final AppCompatTextView countdownTextTitle;

  /**
   * customFontTextView is required like the rest, so a layout without it fails bind even if every
   * countdown view is present.
   */
  @NonNull
  public final AppCompatTextView customFontTextView;

  /**
   * Parameter order matches the lookup order in bind, and the call at the end of bind must pass
   * the ten views in this order. Since all ten share the type AppCompatTextView, a swapped
   * argument still compiles and silently mixes up the fields.
   */
  private ItemCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countdownHereAlready,
      @NonNull AppCompatTextView countdownSeparator1,
      @NonNull AppCompatTextView countdownSeparator2,
      @NonNull AppCompatTextView countdownSeparator3, @NonNull AppCompatTextView countdownTextDays,
      @NonNull AppCompatTextView countdownTextHrs, @NonNull AppCompatTextView countdownTextMins,
      @NonNull AppCompatTextView countdownTextSecs, @NonNull AppCompatTextView countdownTextTitle,
      @NonNull AppCompatTextView customFontTextView) {
    this.rootView = rootView;
    this.countdownHereAlready = countdownHereAlready;
    this.countdownSeparator1 = countdownSeparator1;
    this.countdownSeparator2 = countdownSeparator2;
    this.countdownSeparator3 = countdownSeparator3;
    this.countdownTextDays = countdownTextDays;
    this.countdownTextHrs = countdownTextHrs;
    this.countdownTextMins = countdownTextMins;
    this.countdownTextSecs = countdownTextSecs;
    this.countdownTextTitle = countdownTextTitle;
    this.customFontTextView = customFontTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view joins parent only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order: here-already, the three separators, days, hrs, mins, secs, title,
    // then customFontTextView. For example, if countdown_text_mins and countdown_text_title are
    // both absent, the break happens with id equal to R.id.countdown_text_mins, so only that one
    // is named. Adding a view needs a new id assignment, a null check, a constructor parameter and
    // a field.
    missingId: {
      id = R.id.countdown_here_already;
      AppCompatTextView countdownHereAlready = ViewBindings.findChildViewById(rootView, id);
      if (countdownHereAlready == null) {
        break missingId;
      }

      id = R.id.countdown_separator_1;
      AppCompatTextView countdownSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeparator1 == null) {
        break missingId;
      }

      id = R.id.countdown_separator_2;
      AppCompatTextView countdownSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeparator2 == null) {
        break missingId;
      }

      id = R.id.countdown_separator_3;
      AppCompatTextView countdownSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeparator3 == null) {
        break missingId;
      }

      id = R.id.countdown_text_days;
      AppCompatTextView countdownTextDays = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextDays == null) {
        break missingId;
      }

      id = R.id.countdown_text_hrs;
      AppCompatTextView countdownTextHrs = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextHrs == null) {
        break missingId;
      }

      id = R.id.countdown_text_mins;
      AppCompatTextView countdownTextMins = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextMins == null) {
        break missingId;
      }

      id = R.id.countdown_text_secs;
      AppCompatTextView countdownTextSecs = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextSecs == null) {
        break missingId;
      }

      id = R.id.countdown_text_title;
      AppCompatTextView countdownTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextTitle == null) {
        break missingId;
      }

      id = R.id.customFontTextView;
      AppCompatTextView customFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all ten lookups, so a root of another type throws
      // ClassCastException rather than a missing-ID error.
      return new ItemCountdownBinding((LinearLayout) rootView, countdownHereAlready,
          countdownSeparator1, countdownSeparator2, countdownSeparator3, countdownTextDays,
          countdownTextHrs, countdownTextMins, countdownTextSecs, countdownTextTitle,
          customFontTextView);
    }
    // Only the first missing ID is reported; fixing it and binding again may reveal the next one
    // further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
