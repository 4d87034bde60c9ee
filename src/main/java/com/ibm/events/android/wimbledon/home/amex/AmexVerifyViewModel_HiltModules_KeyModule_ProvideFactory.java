/*
 * Exposes KeyModule's constant true as a factory for the key-set binding. The factory holds no
 * state, so create always returns the one shared instance in InstanceHolder, which is built when
 * that nested class first loads. get and provide both just forward to KeyModule.provide.
 */
package com.ibm.events.android.wimbledon.home.amex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AmexVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmexVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmexVerifyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AmexVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmexVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
