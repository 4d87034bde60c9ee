/*
 * Binds debug_info_animation_item: a ConstraintLayout root holding a title text view and a Lottie
 * animation view. Both inflate overloads feed the freshly inflated tree into bind. bind requires
 * both children and throws naming the first absent one, so a returned binding has both fields set.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.wimbledon.R;

public final class DebugInfoAnimationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView animationTitle;

  @NonNull
  public final LottieAnimationView animationView;

  private DebugInfoAnimationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView animationTitle, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationTitle = animationTitle;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugInfoAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent; with
    // attachToParent true, a null parent throws at addView.
    View view = inflater.inflate(R.layout.debug_info_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DebugInfoAnimationItemBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its id.
    int id;
    // The title is checked before the animation view, so with both missing only animation_title is
    // reported.
    missingId: {
      id = R.id.animation_title;
      AppCompatTextView animationTitle = ViewBindings.findChildViewById(rootView, id);
      if (animationTitle == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // If the view with this id is not a LottieAnimationView, the assignment throws
      // ClassCastException instead of yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type fails only
      // once both children are found.
      return new DebugInfoAnimationItemBinding((ConstraintLayout) rootView, animationTitle,
          animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
