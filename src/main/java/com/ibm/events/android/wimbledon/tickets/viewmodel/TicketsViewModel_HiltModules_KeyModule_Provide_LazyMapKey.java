/*
 * Holds the TicketsViewModel class name as a string, used as the lazy map key for the KeyModule
 * entry, while the kept field stops shrinking from dropping the type.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TicketsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel";
}
