/*
 * Holds TicketsGateViewModel's qualified name as the string form of the lazy class key on
 * KeyModule.provide. The typed field keeps that class referenced.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TicketsGateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsGateViewModel";

  @KeepFieldType
  static TicketsGateViewModel keepFieldType;
}
