/*
 * Wraps one inflated row layout and keeps direct references to its ConstraintLayout root and five
 * child views, so callers avoid repeated lookups. Both inflate overloads load the layout and pass
 * the result to bind. bind returns the binding only when every child is present, and otherwise
 * throws naming the first missing id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.wimbledon.R;

public final class ItemIconDetailRowBinding implements ViewBinding {
  /**
   * The root returned by getRoot is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LottieAnimationView, so the view under row_detail_icon must be that class or a
   * subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LottieAnimationView rowDetailIcon;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final ProgressBar rowProgressbar;

  @NonNull
  public final AppCompatTextView rowTitle;

  private ItemIconDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rowDetailIcon, @NonNull View rowDivider,
      @NonNull ImageView rowIcon, @NonNull ProgressBar rowProgressbar,
      @NonNull AppCompatTextView rowTitle) {
    this.rootView = rootView;
    this.rowDetailIcon = rowDetailIcon;
    this.rowDivider = rowDivider;
    this.rowIcon = rowIcon;
    this.rowProgressbar = rowProgressbar;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, so the inflater's own attach flag stays false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_icon_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup below assigns id first, so when a break leaves the labeled block, id still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.row_detail_icon;
      LottieAnimationView rowDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowDetailIcon == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.row_progressbar;
      ProgressBar rowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressbar == null) {
        break missingId;
      }

      id = R.id.row_title;
      AppCompatTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // This is reached only once all five views are found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemIconDetailRowBinding((ConstraintLayout) rootView, rowDetailIcon, rowDivider,
          rowIcon, rowProgressbar, rowTitle);
    }
    // Example: if row_detail_icon and row_divider are found but row_icon is not, id still holds
    // R.id.row_icon here, so the message names that entry. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
