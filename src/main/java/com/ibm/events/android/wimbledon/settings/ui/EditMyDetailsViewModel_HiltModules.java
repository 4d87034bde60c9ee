/*
 * Registers EditMyDetailsViewModel with Hilt. BindsModule, in the view model component, adds it to
 * the multibound ViewModel map under its class key. KeyModule, in the activity-retained component,
 * puts the same class key into the key set. The two keys must match so that both entries refer to
 * the same view model.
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
    topLevelClass = EditMyDetailsViewModel.class
)
public final class EditMyDetailsViewModel_HiltModules {
  private EditMyDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditMyDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditMyDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditMyDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}
