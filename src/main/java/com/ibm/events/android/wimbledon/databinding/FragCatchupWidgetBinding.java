/*
 * Binds R.layout.frag_catchup_widget, a lighter variant holding only a ConstraintLayout root and a
 * WebView, with no toolbar or progress indicator. inflate creates the tree and bind checks the
 * single required child.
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

public final class FragCatchupWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  private FragCatchupWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCatchupWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCatchupWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_catchup_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCatchupWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so the WebView is the only view that can be reported
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.webView;
      // A view with this id that is not a WebView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragCatchupWidgetBinding((ConstraintLayout) rootView, container, webView);
    }
    // With only one lookup in the block, id here is always R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
