/*
 * Wraps the card_date layout, whose root is a LinearLayout holding one date text view, and exposes
 * both through final fields. inflate builds the layout and passes its root to bind, which checks
 * that the text view exists and otherwise throws a NullPointerException naming its id.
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

public final class CardDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root; bind obtains it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final AppCompatTextView cardDate;

  private CardDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer,
      @NonNull AppCompatTextView cardDate) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardDate = cardDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, never by the inflater, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static CardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDateBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of another type throws ClassCastException
      // before card_date is checked.
      LinearLayout cardContainer = (LinearLayout) rootView;

      id = R.id.card_date;
      AppCompatTextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      return new CardDateBinding((LinearLayout) rootView, cardContainer, cardDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
