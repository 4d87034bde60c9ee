/*
 * Binds the card_details_dark layout: a LinearLayout root with date, subtitle and title text
 * views, the same shape as CardDetailsBinding but a different layout resource.
 * CardBreakingBinding.bind calls bind here on its nested details view, so an exception thrown here
 * also ends that outer bind. inflate creates the layout detached and hands it to bind, which
 * requires all three views.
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

public final class CardDetailsDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  private CardDetailsDarkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cardDate,
      @NonNull AppCompatTextView cardSubtitle, @NonNull AppCompatTextView cardTitle) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the explicit addView attaches the new view, so with attachToParent true the parent must
   * not be null.
   */
  @NonNull
  public static CardDetailsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_details_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsDarkBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was absent. For a root
    // lacking only card_title, id ends as R.id.card_title.
    missingId: {
      id = R.id.card_date;
      AppCompatTextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      AppCompatTextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new CardDetailsDarkBinding((LinearLayout) rootView, cardDate, cardSubtitle,
          cardTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
