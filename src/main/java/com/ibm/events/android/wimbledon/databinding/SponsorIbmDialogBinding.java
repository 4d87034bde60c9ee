/*
 * Binds a layout with a RelativeLayout root holding one AppCompatImageView, two AppCompatTextViews
 * and one ScrollView, each found by its sponsor_dialog ID. The inflate overloads inflate the
 * layout and delegate to bind. Bind finds the four children in a fixed order, stops at the first
 * missing one and reports its resource name in a NullPointerException. It casts the root only
 * after all four lookups succeed.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SponsorIbmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sponsorDialogClose;

  @NonNull
  public final AppCompatTextView sponsorDialogContent;

  @NonNull
  public final ScrollView sponsorDialogContentContainer;

  @NonNull
  public final AppCompatTextView sponsorDialogHeading;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private SponsorIbmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView sponsorDialogClose,
      @NonNull AppCompatTextView sponsorDialogContent,
      @NonNull ScrollView sponsorDialogContentContainer,
      @NonNull AppCompatTextView sponsorDialogHeading) {
    this.rootView = rootView;
    this.sponsorDialogClose = sponsorDialogClose;
    this.sponsorDialogContent = sponsorDialogContent;
    this.sponsorDialogContentContainer = sponsorDialogContentContainer;
    this.sponsorDialogHeading = sponsorDialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorIbmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorIbmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching below means a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.sponsor_ibm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorIbmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run close, content, content container, then heading. If several are missing, only
      // the first in this order is reported.
      id = R.id.sponsor_dialog_close;
      AppCompatImageView sponsorDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDialogClose == null) {
        break missingId;
      }

      id = R.id.sponsor_dialog_content;
      AppCompatTextView sponsorDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDialogContent == null) {
        break missingId;
      }

      id = R.id.sponsor_dialog_content_container;
      // The result is assigned to its declared type without a check, so a view with this ID of
      // another class fails here with ClassCastException.
      ScrollView sponsorDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_dialog_heading;
      AppCompatTextView sponsorDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDialogHeading == null) {
        break missingId;
      }

      // Reached only if all four views were found. The root cast can still throw
      // ClassCastException for a non-RelativeLayout root.
      return new SponsorIbmDialogBinding((RelativeLayout) rootView, sponsorDialogClose,
          sponsorDialogContent, sponsorDialogContentContainer, sponsorDialogHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
