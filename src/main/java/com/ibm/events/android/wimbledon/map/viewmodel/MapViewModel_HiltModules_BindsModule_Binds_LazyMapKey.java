/*
 * Holds the fully qualified MapViewModel class name used as the lazy class key for the BindsModule
 * map entry. It also holds a field whose declared type ties that name to the class.
 */
package com.ibm.events.android.wimbledon.map.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel";

  @KeepFieldType
  static MapViewModel keepFieldType;
}
