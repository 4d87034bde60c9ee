/*
 * Wraps the settings_header layout: a ConstraintLayout root holding one required heading text
 * view. SettingsFeedbackFragBinding calls bind directly on an included header, and the inflate
 * overloads build the layout on their own and go through the same bind.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingsHeading;

  private SettingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingsHeading) {
    this.rootView = rootView;
    this.settingsHeading = settingsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.settings_heading;
      AppCompatTextView settingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. An included header whose root is of another
      // type throws ClassCastException here, after settings_heading has already been found.
      return new SettingsHeaderBinding((ConstraintLayout) rootView, settingsHeading);
    }
    // Reached only when settings_heading is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
