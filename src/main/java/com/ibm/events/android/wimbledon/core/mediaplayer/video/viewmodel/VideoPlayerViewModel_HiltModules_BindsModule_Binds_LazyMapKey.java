/*
 * Holds the view model's fully qualified class name as the string behind the lazy class key of the
 * BindsModule map entry, and a typed field that keeps that class referenced.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VideoPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel";
}
