/*
 * Holds the fully qualified name of EnableNotificationsViewModel as the lazy key for the
 * BindsModule entry, so the class need not load until the key is used.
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
public final class EnableNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel";

  // The declared type keeps EnableNotificationsViewModel referenced during code shrinking; the
  // field is never assigned here.
  @KeepFieldType
  static EnableNotificationsViewModel keepFieldType;
}
