/*
 * Registers LiveScoresViewModel with Hilt in two parts under one lazy class key. KeyModule,
 * installed in the activity-retained component, adds that key to the view-model key set.
 * BindsModule, installed in the view-model component, maps the same key to the injected instance
 * as a ViewModel. Both entries must use the same key.
 */
package com.ibm.events.android.wimbledon.scores;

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
    topLevelClass = LiveScoresViewModel.class
)
public final class LiveScoresViewModel_HiltModules {
  private LiveScoresViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LiveScoresViewModel.class)
    public static boolean provide() {
      // The true value is just a marker; only the key's presence in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LiveScoresViewModel.class)
    public abstract ViewModel binds(LiveScoresViewModel vm);
  }
}
