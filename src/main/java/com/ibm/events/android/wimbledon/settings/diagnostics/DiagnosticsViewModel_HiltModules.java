/*
 * Registers DiagnosticsViewModel with Hilt's view model lookup through two modules. One module,
 * installed at the activity-retained level, places the class into the key set of view models Hilt
 * may create. The other, installed in the view model component, binds the concrete class as a
 * ViewModel under the same class key.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = DiagnosticsViewModel.class)
public final class DiagnosticsViewModel_HiltModules {
    private DiagnosticsViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DiagnosticsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map key marks this class as a Hilt view model, and the constant true is the only
            // value this provider ever returns.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @IntoMap
        @LazyClassKey(DiagnosticsViewModel.class)
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(DiagnosticsViewModel diagnosticsViewModel);
    }
}
