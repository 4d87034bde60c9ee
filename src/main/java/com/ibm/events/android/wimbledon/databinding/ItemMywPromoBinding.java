/*
 * Binds the item_myw_promo layout, whose ConstraintLayout root carries two guidelines, a dividing
 * line and three text views for title, body text and action. inflate produces the view tree and
 * passes it to bind. bind checks the six children one by one in a fixed order and jumps to the
 * error path on the first missing id; only when all are present does it build the holder. The root
 * is exposed twice, through getRoot and through the join container field.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemMywPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed only as View, so bind accepts whatever widget class carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView mywPromoAction;

  @NonNull
  public final AppCompatTextView mywPromoText;

  @NonNull
  public final AppCompatTextView mywPromoTitle;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout mywimbledonJoinContainer;

  private ItemMywPromoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line,
      @NonNull AppCompatTextView mywPromoAction, @NonNull AppCompatTextView mywPromoText,
      @NonNull AppCompatTextView mywPromoTitle,
      @NonNull ConstraintLayout mywimbledonJoinContainer) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line = line;
    this.mywPromoAction = mywPromoAction;
    this.mywPromoText = mywPromoText;
    this.mywPromoTitle = mywPromoTitle;
    this.mywimbledonJoinContainer = mywimbledonJoinContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, while a non-null parent still
    // supplies layout params. Adding it afterwards keeps that returned view as the binding's root.
    View root = inflater.inflate(R.layout.item_myw_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMywPromoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. For example, with both
      // guidelines missing, the message names guideline_end.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myw_promo_action;
      AppCompatTextView mywPromoAction = ViewBindings.findChildViewById(rootView, id);
      if (mywPromoAction == null) {
        break missingId;
      }

      id = R.id.myw_promo_text;
      AppCompatTextView mywPromoText = ViewBindings.findChildViewById(rootView, id);
      if (mywPromoText == null) {
        break missingId;
      }

      id = R.id.myw_promo_title;
      AppCompatTextView mywPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mywPromoTitle == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so reaching this point already means every required
      // child was found.
      ConstraintLayout mywimbledonJoinContainer = (ConstraintLayout) rootView;

      return new ItemMywPromoBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart, line,
          mywPromoAction, mywPromoText, mywPromoTitle, mywimbledonJoinContainer);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
