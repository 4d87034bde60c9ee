/*
 * Supplies the boxed true from KeyModule.provide for the key-set map entry of
 * DiagnosticsViewModel. It holds no state, so one shared instance serves every component.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised only when create first reads it, and Java guarantees the
         * single instance is built once.
         */
        static final DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DiagnosticsViewModel_HiltModules.KeyModule.provide();
    }
}
