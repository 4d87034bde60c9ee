/*
 * Binds the card_details_letterbox_even layout, a LinearLayout with a date and a title text view,
 * into final fields that callers read directly. The two inflate overloads share one path: the
 * one-argument form passes a null parent and no attach, and both end in bind. bind checks
 * card_date first and card_title second, throwing a NullPointerException with the resource name of
 * the first absent view.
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

public final class CardDetailsLetterboxEvenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final AppCompatTextView cardTitle;

  private CardDetailsLetterboxEvenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cardDate, @NonNull AppCompatTextView cardTitle) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsLetterboxEvenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailsLetterboxEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_details_letterbox_even, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsLetterboxEvenBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    // If card_date is missing, the break happens at once, so the message names card_date even when
    // card_title is also absent.
    missingId: {
      id = R.id.card_date;
      AppCompatTextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new CardDetailsLetterboxEvenBinding((LinearLayout) rootView, cardDate, cardTitle);
    }
    // Turns the id left by the break into a readable resource name; this line never runs after a
    // successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
