/*
 * Holds the fully qualified name of ManagedWebViewViewModel as the string form of KeyModule's lazy
 * class key, next to a typed field annotated to keep that class type.
 */
package com.ibm.events.android.wimbledon.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ManagedWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.webview.ManagedWebViewViewModel";

  @KeepFieldType
  static ManagedWebViewViewModel keepFieldType;
}
