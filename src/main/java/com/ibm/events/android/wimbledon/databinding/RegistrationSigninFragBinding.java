/*
 * Builds and holds typed references to the twenty-one required child views of the
 * registration_signin_frag layout, whose top view is a ScrollView. Both inflate overloads create
 * the view tree and pass it to bind, which can also be called on a tree inflated elsewhere. bind
 * finds each child by ID in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so a built instance never has a null field. If a child is missing, bind
 * stops with a NullPointerException that names the ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class RegistrationSigninFragBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View because bind casts the root to that class; getRoot
   * returns it with this narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonForgotPassword;

  @NonNull
  public final AppCompatTextView buttonLogin;

  @NonNull
  public final AppCompatTextView buttonLoginApple;

  @NonNull
  public final AppCompatTextView buttonLoginFb;

  @NonNull
  public final AppCompatTextView buttonLoginGoogle;

  @NonNull
  public final AppCompatTextView buttonLoginTwitter;

  @NonNull
  public final AppCompatTextView buttonRegister;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView dottedSeparator;

  /**
   * The email entry is bound directly as a CustomFontEditText. The password is bound twice:
   * editPassword is the TextInputLayout and editPasswordText is the CustomFontEditText, each found
   * by its own ID. Entered text belongs to the edit text, not to the layout.
   */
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

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView textviewEmail;

  @NonNull
  public final AppCompatTextView textviewPassword;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private RegistrationSigninFragBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buttonForgotPassword, @NonNull AppCompatTextView buttonLogin,
      @NonNull AppCompatTextView buttonLoginApple, @NonNull AppCompatTextView buttonLoginFb,
      @NonNull AppCompatTextView buttonLoginGoogle, @NonNull AppCompatTextView buttonLoginTwitter,
      @NonNull AppCompatTextView buttonRegister, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView dottedSeparator, @NonNull CustomFontEditText editEmail,
      @NonNull TextInputLayout editPassword, @NonNull CustomFontEditText editPasswordText,
      @NonNull AppCompatImageView headerLogo, @NonNull AppCompatImageView headerTitle,
      @NonNull AppCompatImageView ibmLogo, @NonNull ProgressBar progressbar,
      @NonNull View separator, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView textviewEmail, @NonNull AppCompatTextView textviewPassword,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.buttonLoginApple = buttonLoginApple;
    this.buttonLoginFb = buttonLoginFb;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginTwitter = buttonLoginTwitter;
    this.buttonRegister = buttonRegister;
    this.closeButton = closeButton;
    this.dottedSeparator = dottedSeparator;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPasswordText = editPasswordText;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.ibmLogo = ibmLogo;
    this.progressbar = progressbar;
    this.separator = separator;
    this.subtitle = subtitle;
    this.textviewEmail = textviewEmail;
    this.textviewPassword = textviewPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; the child fields are views found below this root.
    return rootView;
  }

  @NonNull
  public static RegistrationSigninFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSigninFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done explicitly below, so the view is added at most once.
    View root = inflater.inflate(R.layout.registration_signin_frag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RegistrationSigninFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.button_forgot_password;
      // findChildViewById searches the views below rootView and returns null when none matches.
      // Its generic result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than with the missing-view message.
      AppCompatTextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_login;
      AppCompatTextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_login_apple;
      AppCompatTextView buttonLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginApple == null) {
        break missingId;
      }

      id = R.id.button_login_fb;
      AppCompatTextView buttonLoginFb = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFb == null) {
        break missingId;
      }

      id = R.id.button_login_google;
      AppCompatTextView buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.button_login_twitter;
      AppCompatTextView buttonLoginTwitter = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginTwitter == null) {
        break missingId;
      }

      id = R.id.button_register;
      AppCompatTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dotted_separator;
      AppCompatImageView dottedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator == null) {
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

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textview_email;
      AppCompatTextView textviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textview_password;
      AppCompatTextView textviewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewPassword == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. Nothing above checks the root's type, so
      // this cast throws ClassCastException if rootView is not a ScrollView.
      return new RegistrationSigninFragBinding((ScrollView) rootView, buttonForgotPassword,
          buttonLogin, buttonLoginApple, buttonLoginFb, buttonLoginGoogle, buttonLoginTwitter,
          buttonRegister, closeButton, dottedSeparator, editEmail, editPassword, editPasswordText,
          headerLogo, headerTitle, ibmLogo, progressbar, separator, subtitle, textviewEmail,
          textviewPassword, title);
    }
    // Example: if button_forgot_password is found but button_login is not, the break leaves id at
    // R.id.button_login. getResourceName turns that into the full name, of the form
    // <package>:id/button_login, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
