/*
 * Supplies the key-set entry for AuthTabViewModel through a stateless factory. get boxes the
 * result of provide, which delegates to KeyModule.provide and so is always true, and create hands
 * out one shared instance.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, because the JVM initialises a nested class only
     * when it is first used.
     */
    static final AuthTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
