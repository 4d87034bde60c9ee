/*
 * Declares two modules that register EmailConsentViewModel with Hilt's view-model map. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set that marks which
 * view models are injectable. BindsModule, installed in the view-model component, maps the same
 * class key to the injected instance typed as ViewModel, so both entries must use the same class.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent;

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
    topLevelClass = EmailConsentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailConsentViewModel_HiltModules {
  private EmailConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key carries the meaning; the map value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the injected EmailConsentViewModel itself, so no method
     * body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailConsentViewModel vm);
  }
}
