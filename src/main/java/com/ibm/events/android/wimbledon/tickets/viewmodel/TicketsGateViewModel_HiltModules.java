/*
 * Registers TicketsGateViewModel with Hilt through two nested modules keyed by the same class.
 * KeyModule is installed in the activity-retained component and adds a true entry to the
 * HiltViewModelMap key set for that class. BindsModule is installed in the view model component
 * and maps the same class key to the injected TicketsGateViewModel, typed as ViewModel. The
 * private constructors keep these holders from being instantiated.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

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
    topLevelClass = TicketsGateViewModel.class
)
public final class TicketsGateViewModel_HiltModules {
  private TicketsGateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsGateViewModel.class)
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
    @LazyClassKey(TicketsGateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketsGateViewModel vm);
  }
}
