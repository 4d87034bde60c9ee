/*
 * Binds the settings_feedback_frag layout and keeps its root as a plain View. The message text and
 * web view are required, while the progress bar, top separator, header and toolbar are optional
 * and are left null when the inflated layout lacks them. The header and toolbar subtrees get their
 * own bindings, so bind hands them to SettingsHeaderBinding.bind and
 * ToolbarComponentTitleBinding.bind. Like the other bindings, it is built only through bind,
 * either directly or from inflate.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsFeedbackFragBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Null when the inflated layout has no progressBar. The same holds for the three nullable fields
   * below, so callers must check them before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final View separatorTop;

  @Nullable
  public final SettingsHeaderBinding settingsHeader;

  @Nullable
  public final ToolbarComponentTitleBinding toolbar;

  @NonNull
  public final WebView webView;

  private SettingsFeedbackFragBinding(@NonNull View rootView, @NonNull AppCompatTextView message,
      @Nullable ProgressBar progressBar, @Nullable View separatorTop,
      @Nullable SettingsHeaderBinding settingsHeader, @Nullable ToolbarComponentTitleBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.separatorTop = separatorTop;
    this.settingsHeader = settingsHeader;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFeedbackFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.settings_feedback_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFeedbackFragBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This optional lookup assigns id but never breaks, so a missing view leaves its field null
      // and the later webView check still runs.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_header;
      View settingsHeader = ViewBindings.findChildViewById(rootView, id);
      SettingsHeaderBinding binding_settingsHeader;
      if (settingsHeader != null) {
        // A header found here must itself pass SettingsHeaderBinding.bind: it needs a
        // settings_heading child and a ConstraintLayout root. Otherwise this call throws and the
        // whole bind fails.
        binding_settingsHeader = SettingsHeaderBinding.bind(settingsHeader);
      } else {
        binding_settingsHeader = null;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      ToolbarComponentTitleBinding binding_toolbar;
      if (toolbar != null) {
        binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      // This is the last required check. If message was present but webView is missing, id still
      // holds R.id.webView, so the thrown message names webView and not one of the optional IDs
      // looked up earlier.
      if (webView == null) {
        break missingId;
      }

      return new SettingsFeedbackFragBinding(rootView, message, progressBar, separatorTop,
          binding_settingsHeader, binding_toolbar, webView);
    }
    // Reached only after a required lookup broke out, never after an optional one came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
