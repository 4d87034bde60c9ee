/*
 * Same class-name key as the BindsModule counterpart, but for the KeyModule key-set entry. The
 * string must equal VideoPlayerViewModel's fully qualified name for the two entries to line up.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VideoPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel";
}
