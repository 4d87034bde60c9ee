/*
 * Annotation-only record that registers DrawsViewModel_HiltModules.KeyModule with
 * ActivityRetainedComponent, so Hilt merges it into that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ibm.events.android.wimbledon.draws.DrawsViewModel_HiltModules.KeyModule"
)
public class _com_ibm_events_android_wimbledon_draws_DrawsViewModel_HiltModules_KeyModule {
}
