/*
 * Registers SettingsPageViewModel with Hilt's view model lookup. KeyModule adds the class key to
 * the set in the activity-retained component. BindsModule maps the same key to the instance in the
 * view-model component, so the two lazy class keys must name the same class.
 */
package com.ibm.events.android.wimbledon.settings.ui;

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
    topLevelClass = SettingsPageViewModel.class
)
public final class SettingsPageViewModel_HiltModules {
  /**
   * This class only groups the modules and is never instantiated.
   */
  private SettingsPageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the map serves only as a set of known view model classes.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the view model as a ViewModel under its class key. The instance comes from the
     * binding that supplies SettingsPageViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsPageViewModel vm);
  }
}
