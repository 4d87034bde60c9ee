/*
 * Binds the frag_settings layout, keeping its root as a plain View. Three views are optional and
 * may be null: the top guideline, the header container and the tab row. bind looks those three up
 * without checks and requires the rest in a fixed order: the login and user texts, the nav pager,
 * two separators, four tab views each wrapped in SettingsTabItemBinding, and a toolbar wrapped in
 * ToolbarComponentMywBinding. The first required view that is absent ends bind with an exception
 * naming its resource.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.R;

public final class FragSettingsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind does no cast and accepts any root view type.
   */
  @NonNull
  private final View rootView;

  /**
   * Nullable, unlike most fields here, because bind stores whatever the lookup returns. Callers
   * must null-check this and the other two nullable fields before use.
   */
  @Nullable
  public final Guideline guidelineTop;

  @Nullable
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatTextView settingsLogin;

  @NonNull
  public final ViewPager2 settingsNavPager;

  @NonNull
  public final View settingsSeparatorTop;

  @Nullable
  public final LinearLayoutCompat settingsTabLayout;

  @NonNull
  public final AppCompatTextView settingsUserEmail;

  @NonNull
  public final AppCompatTextView settingsUserName;

  @NonNull
  public final SettingsTabItemBinding tabEditProfile;

  @NonNull
  public final SettingsTabItemBinding tabFavorites;

  @NonNull
  public final SettingsTabItemBinding tabMywid;

  @NonNull
  public final SettingsTabItemBinding tabSettings;

  @NonNull
  public final ToolbarComponentMywBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  private FragSettingsBinding(@NonNull View rootView, @Nullable Guideline guidelineTop,
      @Nullable ConstraintLayout headerContainer, @NonNull AppCompatTextView settingsLogin,
      @NonNull ViewPager2 settingsNavPager, @NonNull View settingsSeparatorTop,
      @Nullable LinearLayoutCompat settingsTabLayout, @NonNull AppCompatTextView settingsUserEmail,
      @NonNull AppCompatTextView settingsUserName, @NonNull SettingsTabItemBinding tabEditProfile,
      @NonNull SettingsTabItemBinding tabFavorites, @NonNull SettingsTabItemBinding tabMywid,
      @NonNull SettingsTabItemBinding tabSettings, @NonNull ToolbarComponentMywBinding toolbar,
      @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.headerContainer = headerContainer;
    this.settingsLogin = settingsLogin;
    this.settingsNavPager = settingsNavPager;
    this.settingsSeparatorTop = settingsSeparatorTop;
    this.settingsTabLayout = settingsTabLayout;
    this.settingsUserEmail = settingsUserEmail;
    this.settingsUserName = settingsUserName;
    this.tabEditProfile = tabEditProfile;
    this.tabFavorites = tabFavorites;
    this.tabMywid = tabMywid;
    this.tabSettings = tabSettings;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional lookups pass the id directly and never set the id variable. A missing one
      // therefore never reaches the throw below and just leaves a null field.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guideline_top);
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);
      id = R.id.settings_login;
      AppCompatTextView settingsLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogin == null) {
        break missingId;
      }

      id = R.id.settings_nav_pager;
      ViewPager2 settingsNavPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsNavPager == null) {
        break missingId;
      }

      id = R.id.settings_separator_top;
      View settingsSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeparatorTop == null) {
        break missingId;
      }

      // Same optional pattern as the guideline and header: a null tab row is stored, not reported.
      LinearLayoutCompat settingsTabLayout = ViewBindings.findChildViewById(rootView, R.id.settings_tab_layout);
      id = R.id.settings_user_email;
      AppCompatTextView settingsUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserEmail == null) {
        break missingId;
      }

      id = R.id.settings_user_name;
      AppCompatTextView settingsUserName = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserName == null) {
        break missingId;
      }

      id = R.id.tab_edit_profile;
      View tabEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabEditProfile == null) {
        break missingId;
      }
      // Built only after the null check above. All four tab bindings follow this pattern, each
      // from its own view id.
      SettingsTabItemBinding binding_tabEditProfile = SettingsTabItemBinding.bind(tabEditProfile);

      id = R.id.tab_favorites;
      View tabFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorites == null) {
        break missingId;
      }
      SettingsTabItemBinding binding_tabFavorites = SettingsTabItemBinding.bind(tabFavorites);

      id = R.id.tab_mywid;
      View tabMywid = ViewBindings.findChildViewById(rootView, id);
      if (tabMywid == null) {
        break missingId;
      }
      SettingsTabItemBinding binding_tabMywid = SettingsTabItemBinding.bind(tabMywid);

      id = R.id.tab_settings;
      View tabSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabSettings == null) {
        break missingId;
      }
      SettingsTabItemBinding binding_tabSettings = SettingsTabItemBinding.bind(tabSettings);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before toolbar_separator is checked. A missing separator therefore still throws
      // after this binding was built, and the binding is dropped.
      ToolbarComponentMywBinding binding_toolbar = ToolbarComponentMywBinding.bind(toolbar);

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // Optional fields pass through as found, possibly null. Every other argument here has passed
      // a null check.
      return new FragSettingsBinding(rootView, guidelineTop, headerContainer, settingsLogin,
          settingsNavPager, settingsSeparatorTop, settingsTabLayout, settingsUserEmail,
          settingsUserName, binding_tabEditProfile, binding_tabFavorites, binding_tabMywid,
          binding_tabSettings, binding_toolbar, toolbarSeparator);
    }
    // id is last set by a required lookup, never by an optional one. For example, with no
    // settings_user_email view the message names that id even if the guideline is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
