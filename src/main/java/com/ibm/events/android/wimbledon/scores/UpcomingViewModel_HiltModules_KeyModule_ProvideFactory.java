/*
 * Supplies the key-set entry for UpcomingViewModel: get boxes the boolean from provide, which
 * defers to KeyModule.provide, and create returns one shared factory.
 */
package com.ibm.events.android.wimbledon.scores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpcomingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the single instance held by InstanceHolder, which the JVM creates lazily
    // and once, when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpcomingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UpcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
