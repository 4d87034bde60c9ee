/*
 * Wraps the root of the chromecast_controller_component layout and exposes no child views. Both
 * inflate overloads build the view tree and pass it to bind, which only rejects a null root, so
 * the only thing a caller gets back is getRoot.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class ChromecastControllerComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChromecastControllerComponentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromecastControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromecastControllerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // parent. The addView below does the attaching, so attachToParent true needs a non-null parent
    // or addView throws.
    View view = inflater.inflate(R.layout.chromecast_controller_component, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChromecastControllerComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChromecastControllerComponentBinding((View) rootView);
  }
}
