/*
 * Empty marker that installs DrawsViewModel_HiltModules.BindsModule into ViewModelComponent, so
 * Hilt adds its bindings at view model scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ibm.events.android.wimbledon.draws.DrawsViewModel_HiltModules.BindsModule"
)
public class _com_ibm_events_android_wimbledon_draws_DrawsViewModel_HiltModules_BindsModule {
}
