/*
 * Supplies KeyModule's key-set flag as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide() and so returns true on every call. create()
 * takes no providers and returns the one shared instance from InstanceHolder.
 */
package com.ibm.events.android.wimbledon.onboarding.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WimLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WimLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WimLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialisation builds INSTANCE lazily on first access, and only once.
   */
  public static final class InstanceHolder {
    static final WimLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WimLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
