/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean carrying the key-set qualifier. The
 * factory holds no state, so create always returns the one shared instance, which InstanceHolder
 * builds on first use.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketsGateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean to meet the Factory contract. Every
    // call yields the same value.
    return provide();
  }

  public static TicketsGateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketsGateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TicketsGateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsGateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
