/*
 * Keeps LiveScoresViewModel's qualified name as the lazy map key string, with a typed field so a
 * code shrinker keeps the name and the class in step.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LiveScoresViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.scores.LiveScoresViewModel";

  @KeepFieldType
  static LiveScoresViewModel keepFieldType;
}
