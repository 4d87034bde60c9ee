/*
 * Adapts KeyModule.provide to a Factory<Boolean> for the view model key set. Every get() delegates
 * to the static provide, which always returns true, so this factory has no state.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is possible because the factory holds nothing per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is not created until this nested holder class is first loaded by create. JVM class
   * initialization guarantees that it is created only once, even across threads.
   */
  public static final class InstanceHolder {
    static final ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
