/*
 * Holds the fully qualified FollowingTabViewModel class name, used as the lazy class key for the
 * KeyModule map entry, along with a field of that type.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FollowingTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FollowingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel";
}
