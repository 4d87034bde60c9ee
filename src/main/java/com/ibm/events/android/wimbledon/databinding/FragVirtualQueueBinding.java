/*
 * Binds the frag_virtual_queue layout: a web view, a progress bar, a log text inside a scroll
 * view, a toolbar and a separator line under a ConstraintLayout root. The inflate overloads create
 * the tree and hand it to bind, which resolves each child by id in a fixed order. bind throws a
 * NullPointerException naming the first missing id, and otherwise builds the binding through the
 * private constructor. The toolbar is wrapped in a ToolbarComponentTitleTransparentBinding, which
 * checks its own views when it is bound.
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

public final class FragVirtualQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView log;

  /**
   * Found by its own id, separate from log. bind requires both to be present.
   */
  @NonNull
  public final ScrollView logScrollview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built from the view with id toolbar. Its inner views are validated by
   * ToolbarComponentTitleTransparentBinding.bind.
   */
  @NonNull
  public final ToolbarComponentTitleTransparentBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final WebView webView;

  private FragVirtualQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView log, @NonNull ScrollView logScrollview,
      @NonNull ProgressBar progressBar, @NonNull ToolbarComponentTitleTransparentBinding toolbar,
      @NonNull View toolbarSeparator, @NonNull WebView webView) {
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
  public static FragVirtualQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVirtualQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attachToRoot is false. If attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.frag_virtual_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVirtualQueueBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this labeled block skips the return and goes to the error report. id was set
    // just before the failed lookup, so it names the missing view.
    missingId: {
      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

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
      // The toolbar is bound before the separator and web view are checked. A missing view inside
      // the toolbar therefore fails first, in the nested bind.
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

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragVirtualQueueBinding((ConstraintLayout) rootView, log, logScrollview,
          progressBar, binding_toolbar, toolbarSeparator, webView);
    }
    // Uses the id left from the failed lookup to build a readable message. For example, a missing
    // webView is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
