/*
 * Registers PalDesignPreviewViewModel with Hilt through two Dagger modules. BindsModule, in
 * ViewModelComponent, binds the view model into a map keyed by its class. KeyModule, in
 * ActivityRetainedComponent, places that same class key in the key set with value true. Renaming
 * the class means both LazyClassKey annotations follow it.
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
    topLevelClass = PalDesignPreviewViewModel.class
)
public final class PalDesignPreviewViewModel_HiltModules {
  private PalDesignPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger supplies the view model from its own binding and files it
     * under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PalDesignPreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PalDesignPreviewViewModel palDesignPreviewViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PalDesignPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; what this entry adds is its key, the view model class.
      return true;
    }
  }
}
