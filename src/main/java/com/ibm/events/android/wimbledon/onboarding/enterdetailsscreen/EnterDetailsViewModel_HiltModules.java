/*
 * Declares two modules that register EnterDetailsViewModel with Hilt's view-model map. KeyModule,
 * in the activity-retained component, adds the class key to the set of injectable view model keys.
 * BindsModule, in the view-model component, binds the same key to the injected instance as a
 * ViewModel, so the key set and the instance map stay in step.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen;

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
    topLevelClass = EnterDetailsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterDetailsViewModel_HiltModules {
  private EnterDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the class; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the injected EnterDetailsViewModel is the map value, so no method body is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterDetailsViewModel vm);
  }
}
