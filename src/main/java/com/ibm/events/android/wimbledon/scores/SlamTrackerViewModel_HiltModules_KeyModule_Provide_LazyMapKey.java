/*
 * Stores the string form of the SlamTrackerViewModel class key for KeyModule's map entry,
 * alongside a static field typed as that class.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SlamTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SlamTrackerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel";
}
