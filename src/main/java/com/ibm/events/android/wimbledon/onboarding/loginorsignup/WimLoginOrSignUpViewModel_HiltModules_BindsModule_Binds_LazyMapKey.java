package com.ibm.events.android.wimbledon.onboarding.loginorsignup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy map key name of {@link WimLoginOrSignUpViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class WimLoginOrSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string below must equal the class's fully qualified name. This typed field keeps the class
   * referenced alongside it.
   */
  @KeepFieldType
  static WimLoginOrSignUpViewModel keepFieldType;

  /**
   * The fully qualified class name to register as the lazy map key.
   */
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpViewModel";
}
