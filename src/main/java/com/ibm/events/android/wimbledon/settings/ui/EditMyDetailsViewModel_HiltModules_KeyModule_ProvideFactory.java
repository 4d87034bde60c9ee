/*
 * Wraps KeyModule's constant true in a Dagger Factory for the EditMyDetailsViewModel key set. It
 * is stateless, so the holder class creates one instance on first use and create returns it to all
 * callers.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditMyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to provide, and the result is autoboxed to Boolean.
    return provide();
  }

  public static EditMyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMyDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditMyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
