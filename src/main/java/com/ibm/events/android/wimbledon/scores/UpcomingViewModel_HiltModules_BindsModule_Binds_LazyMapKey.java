/*
 * Gives the string form of the UpcomingViewModel class key for BindsModule's map entry, next to a
 * static field typed as that class.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpcomingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UpcomingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.scores.UpcomingViewModel";
}
