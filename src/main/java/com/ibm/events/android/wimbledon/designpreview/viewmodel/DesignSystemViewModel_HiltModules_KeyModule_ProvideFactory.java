/*
 * Dagger factory for the KeyModule key-set entry. create returns one shared instance, and get
 * boxes the primitive result of provide, which simply forwards to KeyModule.provide.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DesignSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static DesignSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the module method stays the single source of the value, currently true.
    return DesignSystemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DesignSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignSystemViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * The holder class is loaded, and INSTANCE built, only on the first create call.
     */
    private InstanceHolder() {
    }
  }
}
