/*
 * Holds the view model's fully qualified class name as the lazy map key string for BindsModule's
 * binding, and a field of that type.
 */
package com.ibm.events.android.wimbledon.home.amex;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AmexVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AmexVerifyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel";
}
