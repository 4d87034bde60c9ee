/*
 * Wraps KeyModule.provide() as a Factory<Boolean> qualified with HiltViewModelMap.KeySet. The
 * factory keeps no state, so create() returns the one instance held in InstanceHolder, and get()
 * boxes the static provide() result, which is always true.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates INSTANCE the first time create() reads it, and class initialization ensures
  // it is created only once.
  public static final class InstanceHolder {
    static final EnterDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
