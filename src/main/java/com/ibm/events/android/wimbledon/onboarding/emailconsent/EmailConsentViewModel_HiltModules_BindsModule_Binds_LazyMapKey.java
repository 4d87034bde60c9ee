/*
 * Holds the fully qualified name of EmailConsentViewModel as the lazy key for the BindsModule map
 * entry, so the class is loaded only when that key is looked up.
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
public final class EmailConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel";

  // The declared type keeps the class referenced during code shrinking; the field is never
  // assigned here.
  @KeepFieldType
  static EmailConsentViewModel keepFieldType;
}
