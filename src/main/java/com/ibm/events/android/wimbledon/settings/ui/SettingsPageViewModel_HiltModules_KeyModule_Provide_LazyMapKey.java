/*
 * Stores SettingsPageViewModel's class name as the key set's lazy map key. The typed field and
 * annotations keep this string matching the class through shrinking and renaming.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.settings.ui.SettingsPageViewModel";
}
