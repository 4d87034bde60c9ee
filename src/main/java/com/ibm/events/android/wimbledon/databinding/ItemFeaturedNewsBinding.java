/*
 * Binds a featured-news card laid out in a ConstraintLayout: action, title and type texts, a
 * background overlay image, a gesture overlay view, an image container, a progress bar and a
 * StaticDotPageIndicator. inflate creates the view tree, optionally attaches it, and passes it to
 * bind, which resolves all eight children by id in declaration order. The first child that cannot
 * be found aborts binding with a NullPointerException naming its resource, so a layout missing any
 * of these ids cannot produce a binding.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.StaticDotPageIndicator;

public final class ItemFeaturedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardAction;

  @NonNull
  public final ImageView cardBackgroundOverlay;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View cardGestureOverlay;

  @NonNull
  public final FrameLayout cardImageContainer;

  @NonNull
  public final ProgressBar cardProgressbar;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView cardType;

  /**
   * Must be a StaticDotPageIndicator; a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final StaticDotPageIndicator dotsIndicator;

  private ItemFeaturedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardAction, @NonNull ImageView cardBackgroundOverlay,
      @NonNull View cardGestureOverlay, @NonNull FrameLayout cardImageContainer,
      @NonNull ProgressBar cardProgressbar, @NonNull AppCompatTextView cardTitle,
      @NonNull AppCompatTextView cardType, @NonNull StaticDotPageIndicator dotsIndicator) {
    this.rootView = rootView;
    this.cardAction = cardAction;
    this.cardBackgroundOverlay = cardBackgroundOverlay;
    this.cardGestureOverlay = cardGestureOverlay;
    this.cardImageContainer = cardImageContainer;
    this.cardProgressbar = cardProgressbar;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params; attaching happens only through addView
    // below, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_featured_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first; when all eight children are present, control reaches the return
    // and the labeled block never breaks.
    missingId: {
      id = R.id.card_action;
      AppCompatTextView cardAction = ViewBindings.findChildViewById(rootView, id);
      if (cardAction == null) {
        break missingId;
      }

      id = R.id.card_background_overlay;
      ImageView cardBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundOverlay == null) {
        break missingId;
      }

      // Checked like the others even though it is a plain View, so its absence also aborts
      // binding.
      id = R.id.card_gesture_overlay;
      View cardGestureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardGestureOverlay == null) {
        break missingId;
      }

      id = R.id.card_image_container;
      FrameLayout cardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardImageContainer == null) {
        break missingId;
      }

      id = R.id.card_progressbar;
      ProgressBar cardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressbar == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_type;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      StaticDotPageIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Only the root is cast here; the children already carry their types from the lookups.
      return new ItemFeaturedNewsBinding((ConstraintLayout) rootView, cardAction,
          cardBackgroundOverlay, cardGestureOverlay, cardImageContainer, cardProgressbar, cardTitle,
          cardType, dotsIndicator);
    }
    // Example: a layout lacking card_progressbar passes the first four lookups, breaks with id set
    // to R.id.card_progressbar, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
