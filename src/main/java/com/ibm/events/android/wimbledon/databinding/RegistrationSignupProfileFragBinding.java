/*
 * Holds typed references to the views of the registration_signup_profile_frag layout, whose root
 * is a ScrollView, so callers need no repeated findViewById lookups or casts. Instances come only
 * from inflate or bind. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks up each of the thirty child views by id and hands them all to the private
 * constructor. Every reference is resolved once at bind time and, being final, is never
 * reassigned, so the binding stays tied to the one view tree it was built from.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each child view is a
 * public final field whose name is its resource id in camel case; for example, R.id.edit_birthdate
 * becomes editBirthdate.
 */
public final class RegistrationSignupProfileFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
   * bind casts the view it receives to ScrollView, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonBirthdateClear;

  @NonNull
  public final AppCompatTextView buttonRegister;

  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final AppCompatCheckBox checkboxAgeVerification;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacypolicy;

  @NonNull
  public final AppCompatCheckBox checkboxTermsofuse;

  @NonNull
  public final CustomFontEditText editBirthdate;

  @NonNull
  public final CustomFontEditText editEmail;

  @NonNull
  public final CustomFontEditText editFirstname;

  @NonNull
  public final CustomFontEditText editLastname;

  @NonNull
  public final CustomFontEditText editZip;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final AppCompatImageView ibmLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final AppCompatTextView textviewAgeVerification;

  @NonNull
  public final AppCompatTextView textviewBirthdate;

  @NonNull
  public final AppCompatTextView textviewCountry;

  @NonNull
  public final AppCompatTextView textviewEmail;

  @NonNull
  public final AppCompatTextView textviewFirstname;

  @NonNull
  public final AppCompatTextView textviewLastname;

  @NonNull
  public final AppCompatTextView textviewNewsletter;

  @NonNull
  public final AppCompatTextView textviewOptinPrivacypolicyConsent;

  @NonNull
  public final AppCompatTextView textviewOptinTermsofuseConsent;

  @NonNull
  public final AppCompatTextView textviewPrivacypolicy;

  @NonNull
  public final AppCompatTextView textviewTermsofuse;

  @NonNull
  public final AppCompatTextView textviewTitle;

  @NonNull
  public final AppCompatTextView textviewZip;

  /**
   * Resolved from R.id.title, which is a different view from textviewTitle; that field comes from
   * R.id.textview_title.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null. The constructor only stores the references and does no lookup of
   * its own.
   */
  private RegistrationSignupProfileFragBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView buttonBirthdateClear, @NonNull AppCompatTextView buttonRegister,
      @NonNull AppCompatTextView buttonSkip, @NonNull AppCompatCheckBox checkboxAgeVerification,
      @NonNull AppCompatCheckBox checkboxPrivacypolicy,
      @NonNull AppCompatCheckBox checkboxTermsofuse, @NonNull CustomFontEditText editBirthdate,
      @NonNull CustomFontEditText editEmail, @NonNull CustomFontEditText editFirstname,
      @NonNull CustomFontEditText editLastname, @NonNull CustomFontEditText editZip,
      @NonNull AppCompatImageView headerLogo, @NonNull AppCompatImageView ibmLogo,
      @NonNull ProgressBar progressbar, @NonNull AppCompatSpinner spinnerCountry,
      @NonNull Spinner spinnerTitle, @NonNull AppCompatTextView textviewAgeVerification,
      @NonNull AppCompatTextView textviewBirthdate, @NonNull AppCompatTextView textviewCountry,
      @NonNull AppCompatTextView textviewEmail, @NonNull AppCompatTextView textviewFirstname,
      @NonNull AppCompatTextView textviewLastname, @NonNull AppCompatTextView textviewNewsletter,
      @NonNull AppCompatTextView textviewOptinPrivacypolicyConsent,
      @NonNull AppCompatTextView textviewOptinTermsofuseConsent,
      @NonNull AppCompatTextView textviewPrivacypolicy,
      @NonNull AppCompatTextView textviewTermsofuse, @NonNull AppCompatTextView textviewTitle,
      @NonNull AppCompatTextView textviewZip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonBirthdateClear = buttonBirthdateClear;
    this.buttonRegister = buttonRegister;
    this.buttonSkip = buttonSkip;
    this.checkboxAgeVerification = checkboxAgeVerification;
    this.checkboxPrivacypolicy = checkboxPrivacypolicy;
    this.checkboxTermsofuse = checkboxTermsofuse;
    this.editBirthdate = editBirthdate;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editZip = editZip;
    this.headerLogo = headerLogo;
    this.ibmLogo = ibmLogo;
    this.progressbar = progressbar;
    this.spinnerCountry = spinnerCountry;
    this.spinnerTitle = spinnerTitle;
    this.textviewAgeVerification = textviewAgeVerification;
    this.textviewBirthdate = textviewBirthdate;
    this.textviewCountry = textviewCountry;
    this.textviewEmail = textviewEmail;
    this.textviewFirstname = textviewFirstname;
    this.textviewLastname = textviewLastname;
    this.textviewNewsletter = textviewNewsletter;
    this.textviewOptinPrivacypolicyConsent = textviewOptinPrivacypolicyConsent;
    this.textviewOptinTermsofuseConsent = textviewOptinTermsofuseConsent;
    this.textviewPrivacypolicy = textviewPrivacypolicy;
    this.textviewTermsofuse = textviewTermsofuse;
    this.textviewTitle = textviewTitle;
    this.textviewZip = textviewZip;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that bind received, not a copy or a wrapper, so a caller
    // can hand it on as the screen's view.
    return rootView;
  }

  @NonNull
  public static RegistrationSignupProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into
    // LayoutParams and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSignupProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks to attach. The parent then only
    // supplies LayoutParams, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.registration_signup_profile_frag, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that has already been inflated. Each id is searched for under rootView
   * through ViewBindings.findChildViewById, one at a time, in declaration order, and the search
   * stops at the first view that is absent.
   */
  @NonNull
  public static RegistrationSignupProfileFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The end of the block is never reached by falling through, because its last statement
    // returns.
    missingId: {
      // The lookup order matters only for error reporting. If several views are missing, the first
      // one listed is the one named in the exception; for example, button_birthdate_clear is
      // reported before button_register.
      id = R.id.button_birthdate_clear;
      AppCompatImageView buttonBirthdateClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonBirthdateClear == null) {
        break missingId;
      }

      id = R.id.button_register;
      AppCompatTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_skip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.checkbox_age_verification;
      AppCompatCheckBox checkboxAgeVerification = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgeVerification == null) {
        break missingId;
      }

      id = R.id.checkbox_privacypolicy;
      AppCompatCheckBox checkboxPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_termsofuse;
      AppCompatCheckBox checkboxTermsofuse = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsofuse == null) {
        break missingId;
      }

      id = R.id.edit_birthdate;
      CustomFontEditText editBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdate == null) {
        break missingId;
      }

      id = R.id.edit_email;
      CustomFontEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_firstname;
      CustomFontEditText editFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editFirstname == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      CustomFontEditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      CustomFontEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.header_logo;
      AppCompatImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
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

      id = R.id.spinner_country;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // spinner_title is resolved as a plain Spinner, so any Spinner subclass is accepted there.
      // spinner_country must be an AppCompatSpinner, or the typed assignment throws
      // ClassCastException.
      id = R.id.spinner_title;
      Spinner spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.textview_age_verification;
      AppCompatTextView textviewAgeVerification = ViewBindings.findChildViewById(rootView, id);
      if (textviewAgeVerification == null) {
        break missingId;
      }

      id = R.id.textview_birthdate;
      AppCompatTextView textviewBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewBirthdate == null) {
        break missingId;
      }

      id = R.id.textview_country;
      AppCompatTextView textviewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textviewCountry == null) {
        break missingId;
      }

      id = R.id.textview_email;
      AppCompatTextView textviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textview_firstname;
      AppCompatTextView textviewFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirstname == null) {
        break missingId;
      }

      id = R.id.textview_lastname;
      AppCompatTextView textviewLastname = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastname == null) {
        break missingId;
      }

      id = R.id.textview_newsletter;
      AppCompatTextView textviewNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewsletter == null) {
        break missingId;
      }

      id = R.id.textview_optin_privacypolicy_consent;
      AppCompatTextView textviewOptinPrivacypolicyConsent = ViewBindings.findChildViewById(rootView, id);
      if (textviewOptinPrivacypolicyConsent == null) {
        break missingId;
      }

      id = R.id.textview_optin_termsofuse_consent;
      AppCompatTextView textviewOptinTermsofuseConsent = ViewBindings.findChildViewById(rootView, id);
      if (textviewOptinTermsofuseConsent == null) {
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

      id = R.id.textview_title;
      AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_zip;
      AppCompatTextView textviewZip = ViewBindings.findChildViewById(rootView, id);
      if (textviewZip == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty views were found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after every lookup succeeds, so a wrong root type shows
      // up as ClassCastException, not as the missing-view error.
      return new RegistrationSignupProfileFragBinding((ScrollView) rootView, buttonBirthdateClear,
          buttonRegister, buttonSkip, checkboxAgeVerification, checkboxPrivacypolicy,
          checkboxTermsofuse, editBirthdate, editEmail, editFirstname, editLastname, editZip,
          headerLogo, ibmLogo, progressbar, spinnerCountry, spinnerTitle, textviewAgeVerification,
          textviewBirthdate, textviewCountry, textviewEmail, textviewFirstname, textviewLastname,
          textviewNewsletter, textviewOptinPrivacypolicyConsent, textviewOptinTermsofuseConsent,
          textviewPrivacypolicy, textviewTermsofuse, textviewTitle, textviewZip, title);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException. For example, a layout lacking
    // edit_zip gives a message ending in id/edit_zip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
