/*
 * Holds the VideosViewModel class name used as the lazy map key for the BindsModule binding, and
 * the kept field stops shrinking from dropping the type.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VideosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel";
}
