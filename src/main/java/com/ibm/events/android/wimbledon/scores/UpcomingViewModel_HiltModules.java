/*
 * Registers UpcomingViewModel for Hilt's view model lookup. BindsModule, installed in the view
 * model component, contributes the view model into a map of ViewModel keyed lazily by its class.
 * KeyModule, installed in the activity-retained component, contributes the same class key to the
 * key set.
 */
package com.ibm.events.android.wimbledon.scores;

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

@OriginatingElement(topLevelClass = UpcomingViewModel.class)
public final class UpcomingViewModel_HiltModules {
  private UpcomingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract with no body: Dagger fulfils the binding by supplying the injected
     * UpcomingViewModel as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpcomingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpcomingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpcomingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
