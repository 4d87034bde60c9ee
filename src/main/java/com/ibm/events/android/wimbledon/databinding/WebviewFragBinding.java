/*
 * Binds the web view screen layout. inflate creates the view tree and passes it to bind, which
 * resolves six children by id, wraps the toolbar in its own binding, and returns an object whose
 * public fields give typed access to the web view, progress bar, log text and its scroll view, a
 * separator and the toolbar. Lookups run in a fixed order, and the first absent view aborts
 * binding with an exception naming it.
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

public final class WebviewFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView log;

  @NonNull
  public final ScrollView logScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorTop;

  /**
   * A nested binding rather than a View; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  @NonNull
  public final WebView webView;

  private WebviewFragBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView log,
      @NonNull ScrollView logScrollview, @NonNull ProgressBar progressBar,
      @NonNull View separatorTop, @NonNull ToolbarComponentTitleBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.log = log;
    this.logScrollview = logScrollview;
    this.progressBar = progressBar;
    this.separatorTop = separatorTop;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout's own view rather than the parent;
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.webview_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; ToolbarComponentTitleBinding.bind is called only after the null
      // check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new WebviewFragBinding((ConstraintLayout) rootView, log, logScrollview, progressBar,
          separatorTop, binding_toolbar, webView);
    }
    // Reached only through a break, with id holding the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
