/*
 * Holds the fully qualified name of EnableNotificationsViewModel as the lazy key for the KeyModule
 * key-set entry; it matches the BindsModule key name.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
@DaggerGenerated
public final class EnableNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel";

  // Typed only so code shrinking keeps the class referenced; it is never assigned in this class.
  @KeepFieldType
  static EnableNotificationsViewModel keepFieldType;
}
