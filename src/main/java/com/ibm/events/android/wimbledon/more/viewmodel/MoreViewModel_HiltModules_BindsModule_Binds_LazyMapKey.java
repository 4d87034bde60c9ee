/*
 * Holds the class name string used as the lazy map key for the BindsModule binding; the kept field
 * preserves the MoreViewModel type for that name.
 */
package com.ibm.events.android.wimbledon.more.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel";

  @KeepFieldType
  static MoreViewModel keepFieldType;
}
