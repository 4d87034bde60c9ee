/*
 * Binds the newsletter sign-up form layout to typed fields. These are the salutation and country
 * spinners, text fields for names, email, postcode and date of birth, a check box, a link text and
 * a submit text. inflate turns the layout into views and passes the root to bind, and bind can
 * also wrap a root the caller already inflated. Either way, bind resolves all ten children before
 * constructing, so each field is non-null on a returned instance. The root is held as a
 * LinearLayout and returned unchanged by getRoot.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class SettingsNewsletterFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final Spinner country;

  @NonNull
  public final CustomFontEditText dob;

  @NonNull
  public final CustomFontEditText email;

  @NonNull
  public final CustomFontEditText firstName;

  @NonNull
  public final CustomFontEditText lastName;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final CustomFontEditText postcode;

  @NonNull
  public final Spinner salutation;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * Reached only through bind, which supplies views it has already found.
   */
  private SettingsNewsletterFragBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox check, @NonNull Spinner country, @NonNull CustomFontEditText dob,
      @NonNull CustomFontEditText email, @NonNull CustomFontEditText firstName,
      @NonNull CustomFontEditText lastName, @NonNull AppCompatTextView link,
      @NonNull CustomFontEditText postcode, @NonNull Spinner salutation,
      @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.check = check;
    this.country = country;
    this.dob = dob;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.link = link;
    this.postcode = postcode;
    this.salutation = salutation;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNewsletterFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNewsletterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the addView that follows
    // does the attaching. With attachToParent true, a null parent would throw there.
    View root = inflater.inflate(R.layout.settings_newsletter_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNewsletterFragBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and then breaks out on null, which keeps id pointing at the
    // view that failed. The ten checks run in order from check to submit, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.dob;
      CustomFontEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      CustomFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      CustomFontEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      CustomFontEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.postcode;
      CustomFontEditText postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.salutation;
      Spinner salutation = ViewBindings.findChildViewById(rootView, id);
      if (salutation == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast fails if the layout's top view is not
      // a LinearLayout.
      return new SettingsNewsletterFragBinding((LinearLayout) rootView, check, country, dob, email,
          firstName, lastName, link, postcode, salutation, submit);
    }
    // Example: a layout lacking postcode passes the first seven lookups and breaks with id equal
    // to R.id.postcode. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
