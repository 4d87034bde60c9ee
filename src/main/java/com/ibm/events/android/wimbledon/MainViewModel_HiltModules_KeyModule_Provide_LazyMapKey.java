/*
 * Supplies MainViewModel's fully qualified class name as a string, which serves as the map key
 * that names this view model.
 */
package com.ibm.events.android.wimbledon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Declared only to keep a reference to the MainViewModel type; never assigned here.
   */
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.MainViewModel";
}
