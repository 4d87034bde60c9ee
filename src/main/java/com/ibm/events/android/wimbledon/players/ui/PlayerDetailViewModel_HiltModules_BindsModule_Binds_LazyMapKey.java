/*
 * Holds the PlayerDetailViewModel class name as the string form of the binds-module lazy map key,
 * with a typed field keeping that class referenced.
 */
package com.ibm.events.android.wimbledon.players.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PlayerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel";
  
  @KeepFieldType
  static PlayerDetailViewModel keepFieldType;
}
