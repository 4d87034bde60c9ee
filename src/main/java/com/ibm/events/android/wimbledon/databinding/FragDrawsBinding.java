/*
 * Binds R.layout.frag_draws: a ConstraintLayout root with an empty-state text, a progress bar, a
 * spinner, an included toolbar and a WebView. inflate builds the tree and defers to bind, which
 * looks up the five children in declaration order and stops at the first gap. Unlike the
 * transparent-title screens, this one wraps its toolbar in ToolbarComponentBinding and exposes the
 * root as content rather than container.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragDrawsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final WebView webView;

  private FragDrawsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView listViewEmpty, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSpinner spinner, @NonNull ToolbarComponentBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.listViewEmpty = listViewEmpty;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDrawsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content aliases the root view; it is not looked up, so it can never trigger the missing-id
      // exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported: with both list_view_empty and
      // spinner absent, only list_view_empty is named because the first break ends the block.
      id = R.id.list_view_empty;
      AppCompatTextView listViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound through its own binding class only after its root view was found
      // here.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the argument order matches the private
      // constructor.
      return new FragDrawsBinding((ConstraintLayout) rootView, content, listViewEmpty, progressBar,
          spinner, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
