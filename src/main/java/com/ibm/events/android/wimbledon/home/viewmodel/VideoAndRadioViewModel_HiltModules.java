/*
 * Registers VideoAndRadioViewModel with Hilt's view-model lookup in two places. BindsModule
 * contributes the built instance to the ViewModelComponent's ViewModel map under the class key.
 * KeyModule contributes the same key to the key set in the ActivityRetainedComponent, which lets
 * the lookup recognise the class before any instance exists.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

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
    topLevelClass = VideoAndRadioViewModel.class
)
public final class VideoAndRadioViewModel_HiltModules {
  private VideoAndRadioViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoAndRadioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoAndRadioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoAndRadioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; the true value is a placeholder entry.
      return true;
    }
  }
}
