/*
 * Binds the forgot-password dialog layout to seven typed views: a submit text button, an email
 * field of the app's CustomFontEditText type, three texts, a progress bar and an error message
 * text. inflate builds the tree from R.layout.dialog_forgot_password and passes its root to bind,
 * which checks the children in a fixed order and fails on the first one it cannot find. Every view
 * field is final and set once in the private constructor, so a binding needs no re-checking after
 * bind returns.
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

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView forgotPasswordButtonSubmit;

  @NonNull
  public final CustomFontEditText forgotPasswordEditEmail;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final AppCompatTextView forgotPasswordTextViewEmail;

  @NonNull
  public final AppCompatTextView forgotPasswordTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textviewErrorMessage;

  /**
   * Private so instances come only from bind, which has already confirmed that each argument was
   * found in the tree.
   */
  private DialogForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView forgotPasswordButtonSubmit,
      @NonNull CustomFontEditText forgotPasswordEditEmail,
      @NonNull AppCompatTextView forgotPasswordText,
      @NonNull AppCompatTextView forgotPasswordTextViewEmail,
      @NonNull AppCompatTextView forgotPasswordTitle, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView textviewErrorMessage) {
    this.rootView = rootView;
    this.forgotPasswordButtonSubmit = forgotPasswordButtonSubmit;
    this.forgotPasswordEditEmail = forgotPasswordEditEmail;
    this.forgotPasswordText = forgotPasswordText;
    this.forgotPasswordTextViewEmail = forgotPasswordTextViewEmail;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.progressbar = progressbar;
    this.textviewErrorMessage = textviewErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own ConstraintLayout root; attaching
    // happens by hand afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, submit button first and error message last; each failed check
    // jumps straight to the throw with id still holding the missing view's id, while with all
    // seven views present the block returns and the throw is never reached.
    missingId: {
      id = R.id.forgot_password_button_submit;
      AppCompatTextView forgotPasswordButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButtonSubmit == null) {
        break missingId;
      }

      id = R.id.forgot_password_edit_email;
      // The type comes from the assignment: if the view with this id is not a CustomFontEditText,
      // the implicit cast fails with ClassCastException rather than the missing-id exception.
      CustomFontEditText forgotPasswordEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEditEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.forgot_password_text_view_email;
      AppCompatTextView forgotPasswordTextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextViewEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      AppCompatTextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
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

      return new DialogForgotPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordButtonSubmit, forgotPasswordEditEmail, forgotPasswordText,
          forgotPasswordTextViewEmail, forgotPasswordTitle, progressbar, textviewErrorMessage);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
