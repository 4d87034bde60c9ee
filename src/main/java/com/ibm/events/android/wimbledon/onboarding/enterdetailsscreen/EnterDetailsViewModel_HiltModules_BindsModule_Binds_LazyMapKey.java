/*
 * Holds the fully qualified name of EnterDetailsViewModel as the lazy key for the BindsModule map
 * entry, so the class is loaded only when that key is used.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
@DaggerGenerated
public final class EnterDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel";

  // The declared type keeps EnterDetailsViewModel referenced during shrinking; the field is never
  // assigned here.
  @KeepFieldType
  static EnterDetailsViewModel keepFieldType;
}
