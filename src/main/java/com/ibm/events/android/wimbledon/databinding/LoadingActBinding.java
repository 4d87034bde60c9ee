/*
 * Gives typed access to the views of the loading_act layout: a FrameLayout root, a
 * ConstraintLayout, two image views and a progress bar. Both inflate overloads end in bind, which
 * finds each required child by id and passes them to the private constructor. If a child cannot be
 * found, bind throws a NullPointerException naming its id, so a returned binding holds only
 * non-null views.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class LoadingActBinding implements ViewBinding {
  /**
   * The same FrameLayout object as the public rootView field, because bind passes the one root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView loadingHeading;

  @NonNull
  public final AppCompatImageView loadingIbmLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  private LoadingActBinding(@NonNull FrameLayout rootView_,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView loadingHeading,
      @NonNull AppCompatImageView loadingIbmLogo, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.contentLayout = contentLayout;
    this.loadingHeading = loadingHeading;
    this.loadingIbmLogo = loadingIbmLogo;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoadingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.loading_act, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingActBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. If the heading and the progress bar are both missing, the message names
    // loading_heading, which is checked first.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_heading;
      AppCompatImageView loadingHeading = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeading == null) {
        break missingId;
      }

      id = R.id.loading_ibm_logo;
      AppCompatImageView loadingIbmLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingIbmLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass, so a root of another type fails here with
      // ClassCastException instead of the missing-id message.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      return new LoadingActBinding((FrameLayout) rootView, contentLayout, loadingHeading,
          loadingIbmLogo, progressBar, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
