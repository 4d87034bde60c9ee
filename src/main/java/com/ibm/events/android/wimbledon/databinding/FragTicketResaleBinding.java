/*
 * Binds the frag_ticket_resale layout: a WebView with a progress bar, a text log inside a
 * ScrollView, a separator, and a toolbar wrapped in ToolbarComponentTitleTransparentBinding, all
 * under a ConstraintLayout root. inflate builds the tree, and bind requires all six views in a
 * fixed order, throwing with the name of the first one absent. The root has no separate content
 * field and is reached only through getRoot.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragTicketResaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView log;

  @NonNull
  public final ScrollView logScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarComponentTitleTransparentBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final WebView webView;

  private FragTicketResaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView log, @NonNull ScrollView logScrollview,
      @NonNull ProgressBar progressBar,
      @NonNull ToolbarComponentTitleTransparentBinding toolbar, @NonNull View toolbarSeparator,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.log = log;
    this.logScrollview = logScrollview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTicketResaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTicketResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_ticket_resale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTicketResaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // Ids here mix camelCase (logScrollview, progressBar, webView) and snake_case
      // (toolbar_separator). Each must match the layout's id exactly or the lookup returns null
      // and bind throws.
      id = R.id.logScrollview;
      ScrollView logScrollview = ViewBindings.findChildViewById(rootView, id);
      if (logScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by its own binding class. An exception from that
      // call propagates directly, not through the missing-id path.
      ToolbarComponentTitleTransparentBinding binding_toolbar = ToolbarComponentTitleTransparentBinding.bind(toolbar);

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all six views are found. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point, not with the missing-view
      // message.
      return new FragTicketResaleBinding((ConstraintLayout) rootView, log, logScrollview,
          progressBar, binding_toolbar, toolbarSeparator, webView);
    }
    // For example, if only webView is missing, the five earlier lookups succeed, id keeps
    // R.id.webView, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
