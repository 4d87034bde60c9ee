/*
 * Holds the class name used as the lazy map key for MainViewModel's binding.
 */
package com.ibm.events.android.wimbledon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // The typed field keeps a reference to MainViewModel, so a shrinker keeps the class and, through
  // the IdentifierNameString marking, can rewrite the name string if it renames it.
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.MainViewModel";
}
