/*
 * Registers DrawsViewModel with Hilt's view-model lookup through two modules that must use the
 * same class key. KeyModule, installed in the activity-retained component, adds the key to the set
 * of known view models. BindsModule, installed in the view-model component, maps that key to the
 * DrawsViewModel binding typed as ViewModel.
 */
package com.ibm.events.android.wimbledon.draws;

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
    topLevelClass = DrawsViewModel.class
)
public final class DrawsViewModel_HiltModules {
  private DrawsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrawsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no meaning of its own. What registers the view model is the
      // DrawsViewModel key entered into the KeySet map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrawsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DrawsViewModel vm);
  }
}
