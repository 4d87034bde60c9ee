package com.ibm.events.android.wimbledon.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel";

  // Never set; only keeps a reference to the keyed class.
  @SuppressWarnings("unused")
  @KeepFieldType
  static HomeViewModel keepFieldType;
}
