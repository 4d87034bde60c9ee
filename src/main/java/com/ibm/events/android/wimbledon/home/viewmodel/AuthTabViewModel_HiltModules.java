/*
 * Registers AuthTabViewModel with Hilt's view model lookup through two modules that share one
 * class key. KeyModule is installed in the activity-retained component and adds the key to the set
 * of known view models. BindsModule is installed in the view model component and maps the same key
 * to the instance, exposed as a ViewModel. Both keys must name the same class for lookup to work.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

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
    topLevelClass = AuthTabViewModel.class
)
public final class AuthTabViewModel_HiltModules {
  private AuthTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(AuthTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthTabViewModel vm);
  }
}
