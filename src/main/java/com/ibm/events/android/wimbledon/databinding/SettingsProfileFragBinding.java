/*
 * Binds the views of the settings_profile_frag layout to typed final fields so callers reach each
 * child without doing their own lookups. A caller either uses one of the inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up twenty-six
 * child views by id in a fixed order and builds the binding only when every one of them is
 * present. Otherwise it throws, naming the first id it could not find. No field is reassigned
 * after construction, so a binding keeps the same view references for its whole life.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

/**
 * Code written against ViewBinding can call getRoot without knowing this layout. The constructor
 * is private, so instances come only from bind.
 */
public final class SettingsProfileFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonChangePwd;

  @NonNull
  public final AppCompatTextView buttonLogout;

  @NonNull
  public final AppCompatTextView buttonRegister;

  /**
   * The five edit fields are typed as the app's CustomFontEditText. findChildViewById is generic,
   * so if the layout declares another view class under one of these ids, the assignment in bind
   * fails with ClassCastException.
   */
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

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing this one view can show or hide several views together.
   */
  @NonNull
  public final Group groupFormElements;

  /**
   * A Guideline is not drawn; it only gives other views in the ConstraintLayout a line to
   * constrain against.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Views placed inside this scroll container are still found by bind, because the lookup searches
   * every descendant below the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only base View operations are available on the separators without a
   * cast.
   */
  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final AppCompatTextView textviewBirthdate;

  @NonNull
  public final AppCompatTextView textviewCountry;

  @NonNull
  public final AppCompatTextView textviewEmail;

  @NonNull
  public final AppCompatTextView textviewFirstname;

  @NonNull
  public final AppCompatTextView textviewHeading;

  @NonNull
  public final AppCompatTextView textviewHeadingNoUserMessage;

  @NonNull
  public final AppCompatTextView textviewLastname;

  @NonNull
  public final AppCompatTextView textviewMessageLockedProfile;

  @NonNull
  public final AppCompatTextView textviewTitle;

  @NonNull
  public final AppCompatTextView textviewZip;

  /**
   * Called only from bind, which passes each view after its null check, so every field holds a
   * non-null reference.
   */
  private SettingsProfileFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonChangePwd, @NonNull AppCompatTextView buttonLogout,
      @NonNull AppCompatTextView buttonRegister, @NonNull CustomFontEditText editBirthdate,
      @NonNull CustomFontEditText editEmail, @NonNull CustomFontEditText editFirstname,
      @NonNull CustomFontEditText editLastname, @NonNull CustomFontEditText editZip,
      @NonNull Group groupFormElements, @NonNull Guideline guidelineCenter,
      @NonNull ProgressBar progressbar, @NonNull NestedScrollView scrollView,
      @NonNull View separatorEnd, @NonNull View separatorStart, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerTitle, @NonNull AppCompatTextView textviewBirthdate,
      @NonNull AppCompatTextView textviewCountry, @NonNull AppCompatTextView textviewEmail,
      @NonNull AppCompatTextView textviewFirstname, @NonNull AppCompatTextView textviewHeading,
      @NonNull AppCompatTextView textviewHeadingNoUserMessage,
      @NonNull AppCompatTextView textviewLastname,
      @NonNull AppCompatTextView textviewMessageLockedProfile,
      @NonNull AppCompatTextView textviewTitle, @NonNull AppCompatTextView textviewZip) {
    this.rootView = rootView;
    this.buttonChangePwd = buttonChangePwd;
    this.buttonLogout = buttonLogout;
    this.buttonRegister = buttonRegister;
    this.editBirthdate = editBirthdate;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editZip = editZip;
    this.groupFormElements = groupFormElements;
    this.guidelineCenter = guidelineCenter;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
    this.spinnerCountry = spinnerCountry;
    this.spinnerTitle = spinnerTitle;
    this.textviewBirthdate = textviewBirthdate;
    this.textviewCountry = textviewCountry;
    this.textviewEmail = textviewEmail;
    this.textviewFirstname = textviewFirstname;
    this.textviewHeading = textviewHeading;
    this.textviewHeadingNoUserMessage = textviewHeadingNoUserMessage;
    this.textviewLastname = textviewLastname;
    this.textviewMessageLockedProfile = textviewMessageLockedProfile;
    this.textviewTitle = textviewTitle;
    this.textviewZip = textviewZip;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout rather than View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; a caller that adds
   * it to a container later must supply them.
   */
  @NonNull
  public static SettingsProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SettingsProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still lets
    // the inflater build layout params for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.settings_profile_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. That root must be a ConstraintLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static SettingsProfileFragBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so when a check breaks out of this labelled block, id still
    // holds the id that failed and the code after the block reads it.
    missingId: {
      // Lookups run in this order. If button_change_pwd and button_logout resolve but
      // button_register does not, the block is left with id equal to R.id.button_register, and
      // none of the later ids are looked up.
      id = R.id.button_change_pwd;
      AppCompatTextView buttonChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePwd == null) {
        break missingId;
      }

      id = R.id.button_logout;
      AppCompatTextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_register;
      AppCompatTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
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

      id = R.id.group_form_elements;
      Group groupFormElements = ViewBindings.findChildViewById(rootView, id);
      if (groupFormElements == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      Spinner spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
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

      id = R.id.textview_heading;
      AppCompatTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      id = R.id.textview_heading_no_user_message;
      AppCompatTextView textviewHeadingNoUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadingNoUserMessage == null) {
        break missingId;
      }

      id = R.id.textview_lastname;
      AppCompatTextView textviewLastname = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastname == null) {
        break missingId;
      }

      id = R.id.textview_message_locked_profile;
      AppCompatTextView textviewMessageLockedProfile = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessageLockedProfile == null) {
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

      // Reached only when all twenty-six lookups succeeded; the root is cast to ConstraintLayout
      // only at this point, after the children are found.
      return new SettingsProfileFragBinding((ConstraintLayout) rootView, buttonChangePwd,
          buttonLogout, buttonRegister, editBirthdate, editEmail, editFirstname, editLastname,
          editZip, groupFormElements, guidelineCenter, progressbar, scrollView, separatorEnd,
          separatorStart, spinnerCountry, spinnerTitle, textviewBirthdate, textviewCountry,
          textviewEmail, textviewFirstname, textviewHeading, textviewHeadingNoUserMessage,
          textviewLastname, textviewMessageLockedProfile, textviewTitle, textviewZip);
    }
    // getResourceName returns the qualified package:type/entry form, so in the example above the
    // message ends in id/button_register.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
