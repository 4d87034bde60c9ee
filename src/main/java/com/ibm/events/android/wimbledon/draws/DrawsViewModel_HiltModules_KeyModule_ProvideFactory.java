/*
 * Exposes KeyModule.provide as a Factory of Boolean for the view-model key set. The factory has no
 * state, so create always returns the single InstanceHolder instance, which is built when that
 * holder class is first loaded. get boxes the true that provide returns.
 */
package com.ibm.events.android.wimbledon.draws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrawsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrawsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrawsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DrawsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
