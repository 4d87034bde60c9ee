/*
 * Holds the fully qualified class name used as the string map key for BindsModule's entry, with a
 * static field typed as SlamTrackerViewModel.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SlamTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SlamTrackerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel";
}
