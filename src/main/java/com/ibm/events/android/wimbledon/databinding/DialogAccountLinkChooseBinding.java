/*
 * Binds dialog_account_link_choose: a LinearLayout root with title and body text, five login
 * buttons, a cancel button, a progress bar and an error text view. Either inflate overload passes
 * the tree to bind. bind resolves all ten children in a fixed order and throws on the first one
 * absent, so no field of a returned binding is null.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class DialogAccountLinkChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accountLinkText;

  @NonNull
  public final AppCompatTextView accountLinkTitle;

  @NonNull
  public final AppCompatTextView buttonCancel;

  /**
   * The login buttons are typed as AppCompatTextView, so this binding offers no Button-specific
   * API; click listeners go through View.
   */
  @NonNull
  public final AppCompatTextView buttonLoginApple;

  @NonNull
  public final AppCompatTextView buttonLoginEmail;

  @NonNull
  public final AppCompatTextView buttonLoginFb;

  @NonNull
  public final AppCompatTextView buttonLoginGoogle;

  @NonNull
  public final AppCompatTextView buttonLoginTwitter;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textviewErrorMessage;

  /**
   * Argument order matches the field order and the lookup order in bind, so a new view must be
   * added to all three in step.
   */
  private DialogAccountLinkChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountLinkText, @NonNull AppCompatTextView accountLinkTitle,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppCompatTextView buttonLoginApple,
      @NonNull AppCompatTextView buttonLoginEmail, @NonNull AppCompatTextView buttonLoginFb,
      @NonNull AppCompatTextView buttonLoginGoogle, @NonNull AppCompatTextView buttonLoginTwitter,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView textviewErrorMessage) {
    this.rootView = rootView;
    this.accountLinkText = accountLinkText;
    this.accountLinkTitle = accountLinkTitle;
    this.buttonCancel = buttonCancel;
    this.buttonLoginApple = buttonLoginApple;
    this.buttonLoginEmail = buttonLoginEmail;
    this.buttonLoginFb = buttonLoginFb;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginTwitter = buttonLoginTwitter;
    this.progressbar = progressbar;
    this.textviewErrorMessage = textviewErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLinkChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLinkChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent; with
    // attachToParent true, a null parent throws at addView.
    View view = inflater.inflate(R.layout.dialog_account_link_choose, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogAccountLinkChooseBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its id.
    int id;
    missingId: {
      // Ids such as account_link_text, button_cancel and progressbar also appear in the
      // account-link form; each lookup searches only under this rootView, so the two layouts do
      // not interfere.
      id = R.id.account_link_text;
      AppCompatTextView accountLinkText = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkText == null) {
        break missingId;
      }

      id = R.id.account_link_title;
      AppCompatTextView accountLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The login buttons are checked in the order apple, email, fb, google, twitter. If only fb
      // and twitter are missing, the message names button_login_fb and google is never looked up.
      id = R.id.button_login_apple;
      AppCompatTextView buttonLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginApple == null) {
        break missingId;
      }

      id = R.id.button_login_email;
      AppCompatTextView buttonLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginEmail == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textview_error_message;
      AppCompatTextView textviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorMessage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup succeeds, so a root of another type throws
      // ClassCastException only when all ten children exist.
      return new DialogAccountLinkChooseBinding((LinearLayout) rootView, accountLinkText,
          accountLinkTitle, buttonCancel, buttonLoginApple, buttonLoginEmail, buttonLoginFb,
          buttonLoginGoogle, buttonLoginTwitter, progressbar, textviewErrorMessage);
    }
    // The numeric id is turned back into its resource name, so the exception names the first
    // missing child, for example the button_login_fb id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
