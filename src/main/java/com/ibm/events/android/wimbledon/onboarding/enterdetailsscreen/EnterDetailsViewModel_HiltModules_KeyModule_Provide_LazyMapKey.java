/*
 * Holds the fully qualified name of EnterDetailsViewModel as the lazy key for the KeyModule
 * key-set entry, the same name that the BindsModule key uses.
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
public final class EnterDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel";

  // Typed only so code shrinking keeps the class referenced; the field is never assigned in this
  // class.
  @KeepFieldType
  static EnterDetailsViewModel keepFieldType;
}
