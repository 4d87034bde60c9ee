/*
 * Binds the R.layout.frag_amex_webview screen: a ConstraintLayout root holding a progress bar, an
 * included toolbar, a separator view and a WebView. inflate hands the new root to bind, which
 * checks each required child in order and throws on the first absent one. The toolbar is stored as
 * a nested ToolbarComponentTitleTransparentBinding rather than as a raw view, so callers reach its
 * children through toolbar's own fields.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragAmexWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarComponentTitleTransparentBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final WebView webView;

  private FragAmexWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull ToolbarComponentTitleTransparentBinding toolbar, @NonNull View toolbarSeparator,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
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
  public static FragAmexWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAmexWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_amex_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAmexWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, not a child, so it needs no lookup and cannot be
      // missing; container and getRoot return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // The nested bind runs only after the include's root was found, so a missing toolbar is
      // reported under this layout's id/toolbar.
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

      // Reached only when all four lookups succeed.
      return new FragAmexWebviewBinding((ConstraintLayout) rootView, container, progressBar,
          binding_toolbar, toolbarSeparator, webView);
    }
    // id still holds whichever lookup failed, for example R.id.webView when only the WebView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
