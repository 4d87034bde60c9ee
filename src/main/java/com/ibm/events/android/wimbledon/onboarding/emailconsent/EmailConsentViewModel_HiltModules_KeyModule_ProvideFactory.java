/*
 * Wraps KeyModule.provide() as a Factory<Boolean> qualified with HiltViewModelMap.KeySet. The
 * factory holds no state, so create() returns one shared instance from InstanceHolder, and get()
 * boxes the static provide() result, which is always true.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent;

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
public final class EmailConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailConsentViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds INSTANCE only when create() first touches it, and JVM class
  // initialization runs that once.
  public static final class InstanceHolder {
    static final EmailConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
