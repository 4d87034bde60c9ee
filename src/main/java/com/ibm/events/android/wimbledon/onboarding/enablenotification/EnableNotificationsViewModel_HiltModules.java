/*
 * Declares two modules that register EnableNotificationsViewModel with Hilt's view-model map.
 * KeyModule, in the activity-retained component, puts the class key into the key set of injectable
 * view models. BindsModule, in the view-model component, binds that key to the injected instance
 * as a ViewModel, so a lookup by class finds both the key-set entry and the instance.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification;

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
    topLevelClass = EnableNotificationsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableNotificationsViewModel_HiltModules {
  private EnableNotificationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnableNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the injected EnableNotificationsViewModel is reused as the map value, so
     * no implementation is required.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnableNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnableNotificationsViewModel vm);
  }
}
