/*
 * String map key naming AppPreferencesViewModel, which a shrinker may rewrite if it renames the
 * class; the typed field keeps that class from being removed.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.settings.ui.AppPreferencesViewModel";

  @KeepFieldType
  static AppPreferencesViewModel keepFieldType;
}
