/*
 * Holds the fully qualified LoginViewModel class name used as the lazy class key for the
 * BindsModule map entry. It also holds a field whose declared type ties that name to the class.
 */
package com.ibm.events.android.wimbledon.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.login.LoginViewModel";

  @KeepFieldType
  static LoginViewModel keepFieldType;
}
