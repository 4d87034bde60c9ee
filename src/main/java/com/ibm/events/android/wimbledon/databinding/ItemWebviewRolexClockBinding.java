/*
 * Wraps a layout whose ConstraintLayout root contains a WebView, exposing both as typed fields.
 * Every inflation path ends in bind. bind takes the root by cast as the container, looks up only
 * the WebView by id, and throws a NullPointerException with its resource name if the WebView is
 * absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemWebviewRolexClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same view as rootView and getRoot(), because bind assigns it the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout homeContentContainer;

  @NonNull
  public final WebView webview;

  private ItemWebviewRolexClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeContentContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.homeContentContainer = homeContentContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewRolexClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewRolexClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives fitting LayoutParams while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.item_webview_rolex_clock, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewRolexClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before the
      // WebView is looked up; no break comes before id is assigned on the next step.
      ConstraintLayout homeContentContainer = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ItemWebviewRolexClockBinding((ConstraintLayout) rootView, homeContentContainer,
          webview);
    }
    // This line is reached only when the WebView lookup fails, so the message always names the
    // webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
