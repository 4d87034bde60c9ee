/*
 * Exposes KeyModule.provide as a factory of Boolean. get boxes the constant that provide returns.
 * create hands out one shared object held in InstanceHolder, which the JVM initializes on first
 * access.
 */
package com.ibm.events.android.wimbledon.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagedWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static ManagedWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagedWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one object can serve every create call.
     */
    static final ManagedWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagedWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
