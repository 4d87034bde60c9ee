/*
 * Records the VideosViewModel class name as the string key for the KeyModule entry; it equals the
 * BindsModule key string, so both maps name the same class.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VideosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel";
}
