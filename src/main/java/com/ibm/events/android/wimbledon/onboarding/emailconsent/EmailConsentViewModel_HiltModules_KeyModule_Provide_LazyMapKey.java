/*
 * Holds the fully qualified name of EmailConsentViewModel as the lazy key for the KeyModule
 * key-set entry, matching the name used by the BindsModule key.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
@DaggerGenerated
public final class EmailConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel";

  // Typed only to keep the class referenced when code is shrunk; it is never assigned in this
  // class.
  @KeepFieldType
  static EmailConsentViewModel keepFieldType;
}
