/*
 * Registers VideoPlayerViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into the Hilt view-model map of the view-model component. KeyModule adds the same
 * class key to the key set in the activity-retained component, which marks the class as one Hilt
 * can create.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VideoPlayerViewModel.class
)
public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
