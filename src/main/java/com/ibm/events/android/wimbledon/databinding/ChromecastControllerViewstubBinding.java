/*
 * Binds the chromecast_controller_viewstub layout, whose root is itself a ViewStub. The stub is
 * therefore held twice: once as the root and once as castMinicontrollerViewstub. Neither inflate
 * overload inflates the stub's own layout; they only inflate the layout that contains it and hand
 * that to bind.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class ChromecastControllerViewstubBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  /**
   * This is the same object as rootView, because the stub is the root of the layout.
   */
  @NonNull
  public final ViewStub castMinicontrollerViewstub;

  private ChromecastControllerViewstubBinding(@NonNull ViewStub rootView,
      @NonNull ViewStub castMinicontrollerViewstub) {
    this.rootView = rootView;
    this.castMinicontrollerViewstub = castMinicontrollerViewstub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromecastControllerViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromecastControllerViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the stub layout params for parent; with
    // attachToParent true a null parent throws at addView.
    View view = inflater.inflate(R.layout.chromecast_controller_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChromecastControllerViewstubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the stub, so no child lookup happens; a root of any other type throws
    // ClassCastException here.
    final ViewStub castMinicontrollerViewstub = (ViewStub) rootView;
    return new ChromecastControllerViewstubBinding(castMinicontrollerViewstub,
        castMinicontrollerViewstub);
  }
}
