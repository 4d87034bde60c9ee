/*
 * Holds the same class-name key string as for BindsModule, here for KeyModule's key-set entry, so
 * both entries name one class.
 */
package com.ibm.events.android.wimbledon.home.amex;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AmexVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AmexVerifyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel";
}
