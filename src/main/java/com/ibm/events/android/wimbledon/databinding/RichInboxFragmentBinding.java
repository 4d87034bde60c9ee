/*
 * Binds the rich_inbox_fragment layout, rooted in a CoordinatorLayout, and exposes five views: a
 * FrameLayout container, a header image, a heading, a toolbar and a toolbar image. inflate creates
 * the tree and hands its root to bind. bind looks up the views by id in a fixed order and builds
 * the binding only if all five are present; otherwise it throws NullPointerException naming the
 * first absent id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class RichInboxFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout richInboxLayout;

  @NonNull
  public final ImageView settingsHeaderImage;

  @NonNull
  public final AppCompatTextView settingsHeading;

  /**
   * Typed as the AppCompat Toolbar. A view with this id that is instead the platform
   * android.widget.Toolbar makes the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private RichInboxFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout richInboxLayout, @NonNull ImageView settingsHeaderImage,
      @NonNull AppCompatTextView settingsHeading, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.richInboxLayout = richInboxLayout;
    this.settingsHeaderImage = settingsHeaderImage;
    this.settingsHeading = settingsHeading;
    this.toolbar = toolbar;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout root rather than the parent. The
    // explicit addView below then attaches it when the caller asks.
    View root = inflater.inflate(R.layout.rich_inbox_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichInboxFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id set to the failing lookup. Only a successful
    // pass through all five lookups reaches the return.
    missingId: {
      id = R.id.rich_inbox_layout;
      FrameLayout richInboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (richInboxLayout == null) {
        break missingId;
      }

      id = R.id.settings_header_image;
      ImageView settingsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderImage == null) {
        break missingId;
      }

      id = R.id.settings_heading;
      AppCompatTextView settingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_sponsor;
      AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSponsor == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes only after every child is found, so a wrong root type
      // fails here with ClassCastException.
      return new RichInboxFragmentBinding((CoordinatorLayout) rootView, richInboxLayout,
          settingsHeaderImage, settingsHeading, toolbar, toolbarSponsor);
    }
    // Converts the failing id to its resource name so the exception message names the view, for
    // example one ending in id/toolbar_sponsor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
