/*
 * Registers VideosViewModel with Hilt through two modules. KeyModule, in the activity-retained
 * component, puts true into the key set under the VideosViewModel class key to mark it as a Hilt
 * view model. BindsModule, in the view-model component, maps the same class key to the
 * VideosViewModel instance as a ViewModel. Both keys name the same class, so a lookup in one map
 * matches an entry in the other.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VideosViewModel.class
)
public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key is what marks the view model here; the value stored under it is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideosViewModel vm);
  }
}
