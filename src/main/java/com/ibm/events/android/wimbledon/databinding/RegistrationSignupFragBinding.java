/*
 * Builds and holds typed references to the twenty-one required child views of the
 * registration_signup_frag layout, whose top view is a ScrollView. The two inflate overloads
 * create the tree and pass it to bind, which can also be used on a tree inflated elsewhere. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when every one
 * is found, so no field of a built instance is null. Unlike the signin binding, this one adds a
 * confirm-password pair and two checkboxes, and binds title as an image view.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class RegistrationSignupFragBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the root to that class before constructing; getRoot
   * exposes it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonRegister;

  /**
   * Each of the two checkboxes is an AppCompatCheckBox whose checked state is read with isChecked.
   * textviewPrivacypolicy and textviewTermsofuse are separate views found by their own IDs.
   */
  @NonNull
  public final AppCompatCheckBox checkboxPrivacypolicy;

  @NonNull
  public final AppCompatCheckBox checkboxTermsofuse;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Like the password pair, editConfirmPassword is the TextInputLayout and editConfirmPasswordText
   * is the edit text. Both must be present, so a layout that drops either one fails in bind.
   */
  @NonNull
  public final TextInputLayout editConfirmPassword;

  @NonNull
  public final CustomFontEditText editConfirmPasswordText;

  @NonNull
  public final CustomFontEditText editEmail;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final CustomFontEditText editPasswordText;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final AppCompatImageView headerTitle;

  @NonNull
  public final AppCompatImageView ibmLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView textviewConfirmPassword;

  @NonNull
  public final AppCompatTextView textviewEmail;

  @NonNull
  public final AppCompatTextView textviewNewsletter;

  @NonNull
  public final AppCompatTextView textviewPassword;

  @NonNull
  public final AppCompatTextView textviewPrivacypolicy;

  @NonNull
  public final AppCompatTextView textviewTermsofuse;

  /**
   * Unlike the signin layout's title, this one is an AppCompatImageView, so calls such as setText
   * on title do not compile against this class.
   */
  @NonNull
  public final AppCompatImageView title;

  /**
   * Private, so only bind creates instances, and only after all twenty-one lookups have returned
   * non-null views.
   */
  private RegistrationSignupFragBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buttonRegister, @NonNull AppCompatCheckBox checkboxPrivacypolicy,
      @NonNull AppCompatCheckBox checkboxTermsofuse, @NonNull AppCompatImageView closeButton,
      @NonNull TextInputLayout editConfirmPassword,
      @NonNull CustomFontEditText editConfirmPasswordText,
      @NonNull CustomFontEditText editEmail, @NonNull TextInputLayout editPassword,
      @NonNull CustomFontEditText editPasswordText, @NonNull AppCompatImageView headerLogo,
      @NonNull AppCompatImageView headerTitle, @NonNull AppCompatImageView ibmLogo,
      @NonNull ProgressBar progressbar, @NonNull View separator,
      @NonNull AppCompatTextView textviewConfirmPassword,
      @NonNull AppCompatTextView textviewEmail, @NonNull AppCompatTextView textviewNewsletter,
      @NonNull AppCompatTextView textviewPassword,
      @NonNull AppCompatTextView textviewPrivacypolicy,
      @NonNull AppCompatTextView textviewTermsofuse, @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.checkboxPrivacypolicy = checkboxPrivacypolicy;
    this.checkboxTermsofuse = checkboxTermsofuse;
    this.closeButton = closeButton;
    this.editConfirmPassword = editConfirmPassword;
    this.editConfirmPasswordText = editConfirmPasswordText;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPasswordText = editPasswordText;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.ibmLogo = ibmLogo;
    this.progressbar = progressbar;
    this.separator = separator;
    this.textviewConfirmPassword = textviewConfirmPassword;
    this.textviewEmail = textviewEmail;
    this.textviewNewsletter = textviewNewsletter;
    this.textviewPassword = textviewPassword;
    this.textviewPrivacypolicy = textviewPrivacypolicy;
    this.textviewTermsofuse = textviewTermsofuse;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView every time; all bound fields are views found below it.
    return rootView;
  }

  @NonNull
  public static RegistrationSignupFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params and the caller
    // must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSignupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // adding to it happens once below.
    View root = inflater.inflate(R.layout.registration_signup_frag, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Called after any attach, so a missing child leaves the root already added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static RegistrationSignupFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the return to the error path after this block, with id set to the
    // ID that failed.
    missingId: {
      id = R.id.button_register;
      AppCompatTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkbox_privacypolicy;
      // The generic lookup result is cast to AppCompatCheckBox at this assignment, so a view of
      // another class under checkbox_privacypolicy throws ClassCastException here instead of
      // reaching the missing-view message.
      AppCompatCheckBox checkboxPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_termsofuse;
      AppCompatCheckBox checkboxTermsofuse = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsofuse == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      TextInputLayout editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password_text;
      CustomFontEditText editConfirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPasswordText == null) {
        break missingId;
      }

      id = R.id.edit_email;
      CustomFontEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_text;
      CustomFontEditText editPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordText == null) {
        break missingId;
      }

      id = R.id.header_logo;
      AppCompatImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatImageView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ibm_logo;
      AppCompatImageView ibmLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibmLogo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textview_confirm_password;
      AppCompatTextView textviewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textview_email;
      AppCompatTextView textviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textview_newsletter;
      AppCompatTextView textviewNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewsletter == null) {
        break missingId;
      }

      id = R.id.textview_password;
      AppCompatTextView textviewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewPassword == null) {
        break missingId;
      }

      id = R.id.textview_privacypolicy;
      AppCompatTextView textviewPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.textview_termsofuse;
      AppCompatTextView textviewTermsofuse = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsofuse == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The ScrollView cast is the only check
      // on the root's type, and it throws ClassCastException for any other view.
      return new RegistrationSignupFragBinding((ScrollView) rootView, buttonRegister,
          checkboxPrivacypolicy, checkboxTermsofuse, closeButton, editConfirmPassword,
          editConfirmPasswordText, editEmail, editPassword, editPasswordText, headerLogo,
          headerTitle, ibmLogo, progressbar, separator, textviewConfirmPassword, textviewEmail,
          textviewNewsletter, textviewPassword, textviewPrivacypolicy, textviewTermsofuse, title);
    }
    // Example: if every view up to edit_password_text is found but header_logo is not, id is
    // R.id.header_logo when the block is left. The message then ends with that resource's full
    // name, such as <package>:id/header_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
