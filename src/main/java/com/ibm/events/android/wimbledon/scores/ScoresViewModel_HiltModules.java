/*
 * Registers ScoresViewModel with Hilt under one lazy class key. KeyModule, in the
 * activity-retained component, puts the key into the view-model key set. BindsModule, in the
 * view-model component, maps the same key to the injected ScoresViewModel as a ViewModel. The two
 * keys must stay the same.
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
    topLevelClass = ScoresViewModel.class
)
public final class ScoresViewModel_HiltModules {
  private ScoresViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ScoresViewModel.class)
    public static boolean provide() {
      // A marker value; only the key's presence in the set matters.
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
    @LazyClassKey(ScoresViewModel.class)
    public abstract ViewModel binds(ScoresViewModel vm);
  }
}
