/*
 * Registers the view model with Hilt's view model lookup through two modules that share one class
 * key. BindsModule, in the view model component, maps that key to the injected view model.
 * KeyModule, in the activity-retained component, puts the same key into the key set.
 */
package com.ibm.events.android.wimbledon.home.amex;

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
    topLevelClass = AmexVerifyViewModel.class
)
public final class AmexVerifyViewModel_HiltModules {
  private AmexVerifyViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmexVerifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmexVerifyViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmexVerifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries no data; the entry only makes the class key present in the key
      // set.
      return true;
    }
  }
}
