/*
 * Wraps KeyModule's key-set entry in a Dagger Factory<Boolean>. Both get() and the static
 * provide() forward to KeyModule.provide(), so every call yields true. create() returns one shared
 * instance.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WimLoginOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WimLoginOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WimLoginOrSignUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation creates INSTANCE lazily and only once. The private constructor keeps the
   * holder itself from being instantiated.
   */
  public static final class InstanceHolder {
    static final WimLoginOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WimLoginOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
