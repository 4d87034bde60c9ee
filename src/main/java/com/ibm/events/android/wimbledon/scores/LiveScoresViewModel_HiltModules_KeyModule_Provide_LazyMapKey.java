/*
 * Gives the key module's lazy class key as LiveScoresViewModel's qualified name, with a field of
 * that type so a shrinker that renames the class rewrites this string too.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LiveScoresViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.ibm.events.android.wimbledon.scores.LiveScoresViewModel";

  @KeepFieldType
  static LiveScoresViewModel keepFieldType;
}
