/*
 * Binds the settings preferences screen layout to typed fields. These cover consent labels,
 * privacy policy and terms of service labels with their version texts, a delete action, a list
 * container and extra navigation items. Unlike the dialog bindings, four views are optional: the
 * scroll view, header image, heading and toolbar are looked up without failing. Their fields are
 * null when the layout lacks them, so callers must check before use. The root is held as a plain
 * View, so bind accepts any root type, and getRoot returns it unchanged.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsPrefsFragBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind applies no cast to the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionDelete;

  @NonNull
  public final AppCompatTextView consentsDomainLabel;

  @NonNull
  public final AppCompatTextView consentsFullListLabel;

  @NonNull
  public final AppCompatTextView consentsVisitLabel;

  @NonNull
  public final View greenBorder;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final AppCompatTextView privacyPolicyLabel;

  @NonNull
  public final AppCompatTextView privacyPolicyVersion;

  /**
   * Null when the layout has no view with this id, because bind does not fail for it.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat settingsExtraNavItems;

  @Nullable
  public final ImageView settingsHeaderImage;

  @Nullable
  public final AppCompatTextView settingsHeading;

  @NonNull
  public final AppCompatTextView termsOfServiceLabel;

  @NonNull
  public final AppCompatTextView termsOfServiceVersion;

  /**
   * Nested binding for the toolbar view, built only when that view is present and otherwise null.
   */
  @Nullable
  public final ToolbarComponentMywBinding toolbar;

  private SettingsPrefsFragBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionDelete,
      @NonNull AppCompatTextView consentsDomainLabel,
      @NonNull AppCompatTextView consentsFullListLabel,
      @NonNull AppCompatTextView consentsVisitLabel, @NonNull View greenBorder,
      @NonNull FrameLayout listContainer, @NonNull AppCompatTextView privacyPolicyLabel,
      @NonNull AppCompatTextView privacyPolicyVersion, @Nullable ScrollView scrollView,
      @NonNull LinearLayoutCompat settingsExtraNavItems,
      @Nullable ImageView settingsHeaderImage, @Nullable AppCompatTextView settingsHeading,
      @NonNull AppCompatTextView termsOfServiceLabel,
      @NonNull AppCompatTextView termsOfServiceVersion,
      @Nullable ToolbarComponentMywBinding toolbar) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.consentsDomainLabel = consentsDomainLabel;
    this.consentsFullListLabel = consentsFullListLabel;
    this.consentsVisitLabel = consentsVisitLabel;
    this.greenBorder = greenBorder;
    this.listContainer = listContainer;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.privacyPolicyVersion = privacyPolicyVersion;
    this.scrollView = scrollView;
    this.settingsExtraNavItems = settingsExtraNavItems;
    this.settingsHeaderImage = settingsHeaderImage;
    this.settingsHeading = settingsHeading;
    this.termsOfServiceLabel = termsOfServiceLabel;
    this.termsOfServiceVersion = termsOfServiceVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPrefsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrefsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, and attaching is left to the addView
    // below. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.settings_prefs_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrefsFragBinding bind(@NonNull View rootView) {
    int id;
    // Required views break out of this block on the first null lookup, with id naming that view.
    // Optional views pass their id inline and never assign id, so the error message can only name
    // a required view.
    missingId: {
      id = R.id.action_delete;
      AppCompatTextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.consentsDomainLabel;
      AppCompatTextView consentsDomainLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentsDomainLabel == null) {
        break missingId;
      }

      id = R.id.consentsFullListLabel;
      AppCompatTextView consentsFullListLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentsFullListLabel == null) {
        break missingId;
      }

      id = R.id.consentsVisitLabel;
      AppCompatTextView consentsVisitLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentsVisitLabel == null) {
        break missingId;
      }

      id = R.id.greenBorder;
      View greenBorder = ViewBindings.findChildViewById(rootView, id);
      if (greenBorder == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // give the container that framework id.
      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLabel;
      AppCompatTextView privacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.privacyPolicyVersion;
      AppCompatTextView privacyPolicyVersion = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyVersion == null) {
        break missingId;
      }

      // Optional view: a null result is kept and passed to the constructor unchanged.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

      id = R.id.settings_extra_nav_items;
      LinearLayoutCompat settingsExtraNavItems = ViewBindings.findChildViewById(rootView, id);
      if (settingsExtraNavItems == null) {
        break missingId;
      }

      // Like the heading lookup below, a missing view here just yields a null field.
      ImageView settingsHeaderImage = ViewBindings.findChildViewById(rootView, R.id.settings_header_image);

      AppCompatTextView settingsHeading = ViewBindings.findChildViewById(rootView, R.id.settings_heading);

      id = R.id.termsOfServiceLabel;
      AppCompatTextView termsOfServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceLabel == null) {
        break missingId;
      }

      id = R.id.termsOfServiceVersion;
      AppCompatTextView termsOfServiceVersion = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceVersion == null) {
        break missingId;
      }

      // The toolbar view is wrapped in its own binding class. If the view is absent,
      // toolbarBinding stays null rather than raising an error.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      ToolbarComponentMywBinding toolbarBinding = toolbar == null ? null : ToolbarComponentMywBinding.bind(toolbar);

      // The root is passed through without a cast, so any View type works as long as the required
      // children are found under it.
      return new SettingsPrefsFragBinding(rootView, actionDelete, consentsDomainLabel,
          consentsFullListLabel, consentsVisitLabel, greenBorder, listContainer,
          privacyPolicyLabel, privacyPolicyVersion, scrollView, settingsExtraNavItems,
          settingsHeaderImage, settingsHeading, termsOfServiceLabel, termsOfServiceVersion,
          toolbarBinding);
    }
    // Example: if greenBorder is absent, the four earlier lookups succeed and id is
    // R.id.greenBorder at the break. The thrown message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
