/*
 * Exposes KeyModule.provide() as a Factory<Boolean> qualified with HiltViewModelMap.KeySet. Since
 * the factory has no fields, create() always returns the single instance in InstanceHolder, and
 * get() boxes the static provide() result, which is always true.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification;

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
public final class EnableNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnableNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnableNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder is first initialized, which happens the first time create()
  // reads it, and only once.
  public static final class InstanceHolder {
    static final EnableNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
