/*
 * Base application class that owns the app-wide Hilt component. The component manager builds the
 * singleton component from this application's context on first request, and onCreate injects the
 * application's own fields before handing over to PushApplication's onCreate.
 */
package com.ibm.events.android.wimbledon;

import androidx.annotation.CallSuper;

import com.ibm.events.android.wimbledon.domain.push.PushApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WimbledonApplication extends PushApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component; the application itself is
   * passed to ApplicationContextModule as the context source for the whole component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerWimbledonApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_WimbledonApplication.this)).build();
      }
    });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so a repeat call, or one made while injection is under way, does
      // nothing.
      injected = true;
      ((WimbledonApplication_GeneratedInjector) generatedComponent()).injectWimbledonApplication(UnsafeCasts.<WimbledonApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so fields are already set when the superclass onCreate and anything it
    // triggers run.
    hiltInternalInject();
    super.onCreate();
  }
}
