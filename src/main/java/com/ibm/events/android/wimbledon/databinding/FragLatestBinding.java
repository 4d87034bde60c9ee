/*
 * Wraps a layout whose ConstraintLayout root is the only view exposed. bind looks up no children,
 * so it fails only on a null or wrongly typed root.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class FragLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragLatestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLatestBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, and getRoot
    // would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragLatestBinding((ConstraintLayout) rootView);
  }
}
