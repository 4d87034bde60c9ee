/*
 * Holds the fully qualified DrawsViewModel name that serves as BindsModule's lazy map key. The
 * typed field keeps that class referenced, and IdentifierNameString lets a shrinker rewrite the
 * string if it renames the class.
 */
package com.ibm.events.android.wimbledon.draws;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DrawsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.draws.DrawsViewModel";

  @KeepFieldType
  static DrawsViewModel keepFieldType;
}
