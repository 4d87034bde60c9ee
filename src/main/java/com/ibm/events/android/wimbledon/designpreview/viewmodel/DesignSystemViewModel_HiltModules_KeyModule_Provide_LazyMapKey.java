/*
 * Keeps the fully qualified name that serves as KeyModule's lazy map key.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DesignSystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key string and the class's real name, or the two map entries no
   * longer pair.
   */
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel";

  @KeepFieldType
  static DesignSystemViewModel keepFieldType;
}
