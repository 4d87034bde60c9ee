/*
 * Binds the settings_tab_item layout: a ConstraintLayout root holding an image icon, a selection
 * indicator view and a text label. Both inflate overloads end in bind, which looks up the three
 * children by id and throws, naming the first id not found. Only when all three exist does bind
 * cast the root and construct the binding. The fields are final, so each binding keeps the views
 * it was built with.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View selectionIndicator;

  @NonNull
  public final AppCompatTextView text;

  private SettingsTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View selectionIndicator,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectionIndicator = selectionIndicator;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_tab_item, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException; the root
    // is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The checks run as icon, then selection_indicator, then text. If icon resolves but
      // selection_indicator does not, id stays R.id.selection_indicator, and text is never looked
      // up.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selection_indicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      // The lookup searches the views below the root and not the root itself, so the root's own id
      // cannot satisfy any of these checks.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SettingsTabItemBinding((ConstraintLayout) rootView, icon, selectionIndicator,
          text);
    }
    // The message carries the qualified resource name, such as one ending in
    // id/selection_indicator for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
