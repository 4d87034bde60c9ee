/*
 * Binds the settings_nav_frag layout. Unlike the other bindings here, it treats five views as
 * optional: two separators, the detail FragmentContainerView, the interests item and the
 * ScrollView, each left null when absent. Eight child views are required and checked in order. The
 * root, kept as a plain View and never cast, is stored twice: as rootView and as
 * settingsNavScroll. Callers must null-check the optional fields, whose presence depends only on
 * which views the inflated layout contains.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsNavFragBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no view with this ID. bind never rejects its absence.
   */
  @Nullable
  public final View separator;

  @Nullable
  public final View separatorInterests;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * bind only records this container. It does not add or replace any fragment in it.
   */
  @Nullable
  public final FragmentContainerView settingsNavContainerDetail;

  @NonNull
  public final AppCompatTextView settingsNavItemAlerts;

  @NonNull
  public final AppCompatTextView settingsNavItemApp;

  @NonNull
  public final AppCompatTextView settingsNavItemFeedback;

  @NonNull
  public final AppCompatTextView settingsNavItemHomePreferences;

  @NonNull
  public final View settingsNavItemHomePreferencesSeparator;

  @NonNull
  public final AppCompatTextView settingsNavItemInbox;

  @NonNull
  public final View settingsNavItemInboxSeparator;

  /**
   * Nullable while its sibling nav items are required, so code touching the interests entry must
   * check for null even when every other item is present.
   */
  @Nullable
  public final AppCompatTextView settingsNavItemInterests;

  /**
   * Non-null because it is the root itself, not a looked-up child. Typed as View, so scrolling
   * methods need a cast.
   */
  @NonNull
  public final View settingsNavScroll;

  /**
   * Looked up below the root, so when present it is a different view from settingsNavScroll. It
   * may be null.
   */
  @Nullable
  public final ScrollView settingsNavScrollview;

  private SettingsNavFragBinding(@NonNull View rootView, @Nullable View separator,
      @Nullable View separatorInterests, @NonNull LinearLayout settingsLayout,
      @Nullable FragmentContainerView settingsNavContainerDetail,
      @NonNull AppCompatTextView settingsNavItemAlerts,
      @NonNull AppCompatTextView settingsNavItemApp,
      @NonNull AppCompatTextView settingsNavItemFeedback,
      @NonNull AppCompatTextView settingsNavItemHomePreferences,
      @NonNull View settingsNavItemHomePreferencesSeparator,
      @NonNull AppCompatTextView settingsNavItemInbox,
      @NonNull View settingsNavItemInboxSeparator,
      @Nullable AppCompatTextView settingsNavItemInterests, @NonNull View settingsNavScroll,
      @Nullable ScrollView settingsNavScrollview) {
    this.rootView = rootView;
    this.separator = separator;
    this.separatorInterests = separatorInterests;
    this.settingsLayout = settingsLayout;
    this.settingsNavContainerDetail = settingsNavContainerDetail;
    this.settingsNavItemAlerts = settingsNavItemAlerts;
    this.settingsNavItemApp = settingsNavItemApp;
    this.settingsNavItemFeedback = settingsNavItemFeedback;
    this.settingsNavItemHomePreferences = settingsNavItemHomePreferences;
    this.settingsNavItemHomePreferencesSeparator = settingsNavItemHomePreferencesSeparator;
    this.settingsNavItemInbox = settingsNavItemInbox;
    this.settingsNavItemInboxSeparator = settingsNavItemInboxSeparator;
    this.settingsNavItemInterests = settingsNavItemInterests;
    this.settingsNavScroll = settingsNavScroll;
    this.settingsNavScrollview = settingsNavScrollview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNavFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNavFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.settings_nav_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNavFragBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Optional lookups still overwrite id but never break. If settings_layout is missing, the
    // thrown message therefore names settings_layout, not the separator IDs looked up before it.
    missingId: {
      id = R.id.separator;
      // The result is kept even when null, and the constructor accepts null for this argument.
      View separator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_interests;
      View separatorInterests = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_nav_container_detail;
      FragmentContainerView settingsNavContainerDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_nav_item_alerts;
      AppCompatTextView settingsNavItemAlerts = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemAlerts == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_app;
      AppCompatTextView settingsNavItemApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemApp == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_feedback;
      AppCompatTextView settingsNavItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemFeedback == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_home_preferences;
      AppCompatTextView settingsNavItemHomePreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemHomePreferences == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_home_preferences_separator;
      View settingsNavItemHomePreferencesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemHomePreferencesSeparator == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_inbox;
      AppCompatTextView settingsNavItemInbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemInbox == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_inbox_separator;
      View settingsNavItemInboxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavItemInboxSeparator == null) {
        break missingId;
      }

      id = R.id.settings_nav_item_interests;
      // The last optional child lookup. A null here does not stop the binding from being built.
      AppCompatTextView settingsNavItemInterests = ViewBindings.findChildViewById(rootView, id);

      // The root view itself serves as settingsNavScroll.
      View settingsNavScroll = rootView;

      // The lookup searches only below the root, so it cannot return the root that was just stored
      // as settingsNavScroll.
      id = R.id.settings_nav_scrollview;
      ScrollView settingsNavScrollview = ViewBindings.findChildViewById(rootView, id);

      // Up to five of these arguments may be null. All eight required ones have passed their
      // checks by this point.
      return new SettingsNavFragBinding(rootView, separator, separatorInterests, settingsLayout,
          settingsNavContainerDetail, settingsNavItemAlerts, settingsNavItemApp,
          settingsNavItemFeedback, settingsNavItemHomePreferences,
          settingsNavItemHomePreferencesSeparator, settingsNavItemInbox,
          settingsNavItemInboxSeparator, settingsNavItemInterests, settingsNavScroll,
          settingsNavScrollview);
    }
    // Reached only after one of the eight required lookups failed, so id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
