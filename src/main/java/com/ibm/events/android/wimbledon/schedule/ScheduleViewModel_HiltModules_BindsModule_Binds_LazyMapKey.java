/*
 * Holds the string form of the lazy class key used by the binds map entry, plus a field typed as
 * ScheduleViewModel that keeps the class referenced.
 */
package com.ibm.events.android.wimbledon.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ScheduleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.schedule.ScheduleViewModel";
}
