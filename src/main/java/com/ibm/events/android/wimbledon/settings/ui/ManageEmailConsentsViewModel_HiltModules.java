/*
 * Makes ManageEmailConsentsViewModel discoverable through Hilt's view model lookup. KeyModule puts
 * the class key into the activity-retained key set. BindsModule maps the same key to the view
 * model instance in the view-model component, so both keys must name the same class.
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
    topLevelClass = ManageEmailConsentsViewModel.class
)
public final class ManageEmailConsentsViewModel_HiltModules {
  /**
   * This class only groups the two modules and is never instantiated.
   */
  private ManageEmailConsentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageEmailConsentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true: only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel in the keyed map. The actual instance comes from the
     * binding that supplies ManageEmailConsentsViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageEmailConsentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageEmailConsentsViewModel vm);
  }
}
