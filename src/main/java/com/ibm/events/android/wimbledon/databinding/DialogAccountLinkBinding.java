/*
 * Binds dialog_account_link: a ConstraintLayout form with email and password entry fields, their
 * labels, title and body text, submit and cancel buttons, a progress bar and an error text view.
 * Either inflate overload passes the tree to bind. bind looks up all ten children in a fixed order
 * and throws NullPointerException naming the first one absent, so a returned binding has every
 * field set. The fields are final, so one binding refers to one view tree for its whole life.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class DialogAccountLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountLinkButtonSubmit;

  /**
   * If the view with id account_link_edit_email is not a CustomFontEditText, bind throws
   * ClassCastException at the lookup rather than treating it as missing.
   */
  @NonNull
  public final CustomFontEditText accountLinkEditEmail;

  @NonNull
  public final CustomFontEditText accountLinkEditPassword;

  @NonNull
  public final AppCompatTextView accountLinkText;

  @NonNull
  public final AppCompatTextView accountLinkTextViewEmail;

  @NonNull
  public final AppCompatTextView accountLinkTextViewPassword;

  @NonNull
  public final AppCompatTextView accountLinkTitle;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textviewErrorMessage;

  /**
   * Argument order matches both the field order and the lookup order in bind, so adding or
   * removing a view means changing all three together.
   */
  private DialogAccountLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountLinkButtonSubmit,
      @NonNull CustomFontEditText accountLinkEditEmail,
      @NonNull CustomFontEditText accountLinkEditPassword,
      @NonNull AppCompatTextView accountLinkText,
      @NonNull AppCompatTextView accountLinkTextViewEmail,
      @NonNull AppCompatTextView accountLinkTextViewPassword,
      @NonNull AppCompatTextView accountLinkTitle, @NonNull AppCompatTextView buttonCancel,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView textviewErrorMessage) {
    this.rootView = rootView;
    this.accountLinkButtonSubmit = accountLinkButtonSubmit;
    this.accountLinkEditEmail = accountLinkEditEmail;
    this.accountLinkEditPassword = accountLinkEditPassword;
    this.accountLinkText = accountLinkText;
    this.accountLinkTextViewEmail = accountLinkTextViewEmail;
    this.accountLinkTextViewPassword = accountLinkTextViewPassword;
    this.accountLinkTitle = accountLinkTitle;
    this.buttonCancel = buttonCancel;
    this.progressbar = progressbar;
    this.textviewErrorMessage = textviewErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent; the
    // attaching happens at addView, which throws if attachToParent is true and parent is null.
    View view = inflater.inflate(R.layout.dialog_account_link, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogAccountLinkBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its id.
    int id;
    // Order decides what is reported. For example, if both account_link_edit_email and progressbar
    // are missing, the loop breaks at the email field, so only that id appears in the message and
    // the later children are never looked up.
    missingId: {
      id = R.id.account_link_button_submit;
      AppCompatTextView accountLinkButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkButtonSubmit == null) {
        break missingId;
      }

      id = R.id.account_link_edit_email;
      // The generic lookup result is assigned to CustomFontEditText, so a view with this id of
      // another type throws ClassCastException here and never reaches the null check.
      CustomFontEditText accountLinkEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkEditEmail == null) {
        break missingId;
      }

      id = R.id.account_link_edit_password;
      CustomFontEditText accountLinkEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkEditPassword == null) {
        break missingId;
      }

      id = R.id.account_link_text;
      AppCompatTextView accountLinkText = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkText == null) {
        break missingId;
      }

      id = R.id.account_link_text_view_email;
      AppCompatTextView accountLinkTextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkTextViewEmail == null) {
        break missingId;
      }

      id = R.id.account_link_text_view_password;
      AppCompatTextView accountLinkTextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkTextViewPassword == null) {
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

      // The ConstraintLayout cast runs only after all ten children are found, so a root of another
      // type throws ClassCastException only when no child is missing.
      return new DialogAccountLinkBinding((ConstraintLayout) rootView, accountLinkButtonSubmit,
          accountLinkEditEmail, accountLinkEditPassword, accountLinkText, accountLinkTextViewEmail,
          accountLinkTextViewPassword, accountLinkTitle, buttonCancel, progressbar,
          textviewErrorMessage);
    }
    // For example, when the progress bar is the first missing child, the message ends with the
    // progressbar id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
