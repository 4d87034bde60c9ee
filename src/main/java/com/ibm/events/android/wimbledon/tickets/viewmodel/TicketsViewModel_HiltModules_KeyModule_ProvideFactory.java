/*
 * Supplies the KeySet-qualified Boolean that TicketsViewModel_HiltModules.KeyModule.provide() adds
 * to the Hilt view-model key set. create() hands out one shared factory, and both get() and the
 * static provide() forward to the module method.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE, and
   * the JVM runs that class initialization only once.
   */
  public static final class InstanceHolder {
    static final TicketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
