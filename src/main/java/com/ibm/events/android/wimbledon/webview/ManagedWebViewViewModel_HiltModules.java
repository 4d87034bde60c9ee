/*
 * Registers ManagedWebViewViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class key to the key set in the activity-retained component. BindsModule maps the same
 * class key to the concrete view model, typed as ViewModel, in the view model component. Both
 * entries use the same lazy class key, so any change to one must be made to the other.
 */
package com.ibm.events.android.wimbledon.webview;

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
    topLevelClass = ManagedWebViewViewModel.class
)
public final class ManagedWebViewViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules and is never
   * created.
   */
  private ManagedWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagedWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key carries the meaning of this entry, and the value is the constant true on
      // every call.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagedWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagedWebViewViewModel vm);
  }
}
