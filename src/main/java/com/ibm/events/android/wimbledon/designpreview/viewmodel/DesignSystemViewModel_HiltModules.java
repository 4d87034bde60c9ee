/*
 * Registers DesignSystemViewModel with Hilt through two Dagger modules. BindsModule, in
 * ViewModelComponent, puts the view model into a map keyed by its class. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set. Both entries use the same
 * LazyClassKey, so they stay paired.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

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
    topLevelClass = DesignSystemViewModel.class
)
public final class DesignSystemViewModel_HiltModules {
  private DesignSystemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger supplies DesignSystemViewModel through its own binding and stores it
     * under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DesignSystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DesignSystemViewModel designSystemViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DesignSystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; this entry contributes its key, the view model class, to the key set.
      return true;
    }
  }
}
