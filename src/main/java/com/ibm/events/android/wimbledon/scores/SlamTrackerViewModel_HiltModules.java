/*
 * Registers SlamTrackerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the view model component, puts the view model into a map of ViewModel
 * keyed by its class. KeyModule, installed in the activity-retained component, adds the same class
 * key to a key set with a constant value.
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

@OriginatingElement(topLevelClass = SlamTrackerViewModel.class)
public final class SlamTrackerViewModel_HiltModules {
  private SlamTrackerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SlamTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SlamTrackerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SlamTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the class key of the entry is what distinguishes it.
      return true;
    }
  }
}
