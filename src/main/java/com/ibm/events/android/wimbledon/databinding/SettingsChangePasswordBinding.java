/*
 * Binds the change-password settings screen. Its CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a header image, a heading, a submit text, a progress bar and two included
 * layouts that get their own binding objects. It also holds three password fields (current, new,
 * confirm), each with a label text plus a TextInputLayout wrapping a CustomFontEditText. Inflation
 * always ends in bind, which looks up all seventeen children in a fixed order. It then either
 * builds the binding with every field set or throws for the first ID it could not find.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class SettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView changePwdButtonSubmit;

  /**
   * Each password field is exposed twice, as this TextInputLayout wrapper and as the
   * CustomFontEditText inside it, so wrapper-level state and the edit text itself are reached
   * through separate fields.
   */
  @NonNull
  public final TextInputLayout changePwdEditConfirm;

  @NonNull
  public final CustomFontEditText changePwdEditConfirmText;

  @NonNull
  public final TextInputLayout changePwdEditCurrent;

  @NonNull
  public final CustomFontEditText changePwdEditCurrentText;

  @NonNull
  public final TextInputLayout changePwdEditNew;

  @NonNull
  public final CustomFontEditText changePwdEditNewText;

  @NonNull
  public final AppCompatTextView changePwdTextConfirm;

  @NonNull
  public final AppCompatTextView changePwdTextCurrent;

  @NonNull
  public final AppCompatTextView changePwdTextHeading;

  @NonNull
  public final AppCompatTextView changePwdTextNew;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Held as a binding rather than a view: bind wraps the included header's root in
   * SettingsHeaderBinding, so its children are reached through that object and its root view
   * through getRoot.
   */
  @NonNull
  public final SettingsHeaderBinding settingsHeader;

  @NonNull
  public final ImageView settingsHeaderImage;

  /**
   * Like settingsHeader, the included toolbar layout is exposed as its own binding object, not as
   * a raw View.
   */
  @NonNull
  public final ToolbarComponentMywBinding toolbar;

  /**
   * The constructor is private; instances come only from bind, which has already confirmed every
   * argument is non-null before calling it.
   */
  private SettingsChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView changePwdButtonSubmit,
      @NonNull TextInputLayout changePwdEditConfirm,
      @NonNull CustomFontEditText changePwdEditConfirmText,
      @NonNull TextInputLayout changePwdEditCurrent,
      @NonNull CustomFontEditText changePwdEditCurrentText,
      @NonNull TextInputLayout changePwdEditNew,
      @NonNull CustomFontEditText changePwdEditNewText,
      @NonNull AppCompatTextView changePwdTextConfirm,
      @NonNull AppCompatTextView changePwdTextCurrent,
      @NonNull AppCompatTextView changePwdTextHeading, @NonNull AppCompatTextView changePwdTextNew,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ProgressBar progressbar,
      @NonNull SettingsHeaderBinding settingsHeader, @NonNull ImageView settingsHeaderImage,
      @NonNull ToolbarComponentMywBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePwdButtonSubmit = changePwdButtonSubmit;
    this.changePwdEditConfirm = changePwdEditConfirm;
    this.changePwdEditConfirmText = changePwdEditConfirmText;
    this.changePwdEditCurrent = changePwdEditCurrent;
    this.changePwdEditCurrentText = changePwdEditCurrentText;
    this.changePwdEditNew = changePwdEditNew;
    this.changePwdEditNewText = changePwdEditNewText;
    this.changePwdTextConfirm = changePwdTextConfirm;
    this.changePwdTextCurrent = changePwdTextCurrent;
    this.changePwdTextHeading = changePwdTextHeading;
    this.changePwdTextNew = changePwdTextNew;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.progressbar = progressbar;
    this.settingsHeader = settingsHeader;
    this.settingsHeaderImage = settingsHeaderImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated CoordinatorLayout itself, which bind
    // needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.settings_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order below is fixed. When several IDs are missing, only the earliest in this
      // sequence is named; for example, a layout lacking both progressbar and toolbar reports
      // progressbar.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_button_submit;
      AppCompatTextView changePwdButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePwdButtonSubmit == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_confirm;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException instead of being reported
      // missing.
      TextInputLayout changePwdEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditConfirm == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_confirm_text;
      CustomFontEditText changePwdEditConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditConfirmText == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_current;
      TextInputLayout changePwdEditCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditCurrent == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_current_text;
      CustomFontEditText changePwdEditCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditCurrentText == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_new;
      TextInputLayout changePwdEditNew = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditNew == null) {
        break missingId;
      }

      id = R.id.change_pwd_edit_new_text;
      CustomFontEditText changePwdEditNewText = ViewBindings.findChildViewById(rootView, id);
      if (changePwdEditNewText == null) {
        break missingId;
      }

      id = R.id.change_pwd_text_confirm;
      AppCompatTextView changePwdTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTextConfirm == null) {
        break missingId;
      }

      id = R.id.change_pwd_text_current;
      AppCompatTextView changePwdTextCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTextCurrent == null) {
        break missingId;
      }

      id = R.id.change_pwd_text_heading;
      AppCompatTextView changePwdTextHeading = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTextHeading == null) {
        break missingId;
      }

      id = R.id.change_pwd_text_new;
      AppCompatTextView changePwdTextNew = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTextNew == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.settings_header;
      // The included header is first located as a plain View with the same missing-ID handling as
      // the other children, and only then handed to its own binding class.
      View settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of the checks for settings_header_image and toolbar.
      SettingsHeaderBinding binding_settingsHeader = SettingsHeaderBinding.bind(settingsHeader);

      id = R.id.settings_header_image;
      ImageView settingsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include follows the same two-step pattern as the header: a plain View lookup,
      // then a nested bind after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentMywBinding binding_toolbar = ToolbarComponentMywBinding.bind(toolbar);

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // after all seventeen lookups have already succeeded.
      return new SettingsChangePasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          changePwdButtonSubmit, changePwdEditConfirm, changePwdEditConfirmText, changePwdEditCurrent,
          changePwdEditCurrentText, changePwdEditNew, changePwdEditNewText, changePwdTextConfirm,
          changePwdTextCurrent, changePwdTextHeading, changePwdTextNew, collapsingToolbarLayout,
          progressbar, binding_settingsHeader, settingsHeaderImage, binding_toolbar);
    }
    // id holds whichever ID was assigned last before the break, which is the one that came back
    // null, turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
