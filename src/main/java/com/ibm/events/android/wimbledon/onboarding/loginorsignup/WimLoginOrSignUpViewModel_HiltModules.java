/*
 * Registers WimLoginOrSignUpViewModel with Hilt's ViewModel map through two nested modules.
 * BindsModule is installed in the ViewModel component and binds the injected ViewModel into the
 * map under a lazy class key. KeyModule is installed in the activity-retained component and puts
 * that same key into the HiltViewModelMap key set with the value true.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup;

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
 * A generated module to expose {@link WimLoginOrSignUpViewModel} bindings with {@link HiltViewModelMap}.
 */
@OriginatingElement(
    topLevelClass = WimLoginOrSignUpViewModel.class
)
public final class WimLoginOrSignUpViewModel_HiltModules {
  /**
   * Not instantiable, because the class only groups the modules.
   */
  private WimLoginOrSignUpViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, with no body, because Dagger uses the parameter itself as the bound ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WimLoginOrSignUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WimLoginOrSignUpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static provides method, so Dagger can call it without creating a module instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WimLoginOrSignUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
