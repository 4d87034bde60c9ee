/*
 * Binds R.layout.frag_catchup, a web content screen with a progress bar, an included
 * transparent-title toolbar and a separator line over a ConstraintLayout root. Inflation and
 * binding are split, so an existing view tree can be wrapped with bind alone, while inflate first
 * builds the tree and then calls bind. bind fails fast with a NullPointerException naming the
 * first required child it cannot find.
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

public final class FragCatchupBinding implements ViewBinding {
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

  private FragCatchupBinding(@NonNull ConstraintLayout rootView,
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
  public static FragCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; if attachToParent is true, the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_catchup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCatchupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so getRoot and container are the same ConstraintLayout; a
      // different root type throws ClassCastException before any lookup.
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
      // Converts the included toolbar into its own binding object, found under this layout's
      // id/toolbar.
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

      return new FragCatchupBinding((ConstraintLayout) rootView, container, progressBar,
          binding_toolbar, toolbarSeparator, webView);
    }
    // Runs only after a break; for example, if progressBar is absent, id is still R.id.progressBar
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
