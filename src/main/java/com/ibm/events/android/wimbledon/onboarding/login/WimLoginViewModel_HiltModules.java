/*
 * Registers WimLoginViewModel with Hilt's ViewModel map. BindsModule is installed in the ViewModel
 * component and maps a lazy class key to the injected WimLoginViewModel, typed as ViewModel.
 * KeyModule is installed in the activity-retained component and adds the same class key to the
 * HiltViewModelMap key set with the value true.
 */
package com.ibm.events.android.wimbledon.onboarding.login;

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

/**
 * A generated module to expose {@link WimLoginViewModel} bindings with {@link HiltViewModelMap}.
 */
@OriginatingElement(
    topLevelClass = WimLoginViewModel.class
)
public final class WimLoginViewModel_HiltModules {
  private WimLoginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding method, and its parameter type is what Dagger places in the map as the
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WimLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WimLoginViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is fixed at true, so only the key's presence in the set carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WimLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
