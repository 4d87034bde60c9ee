/*
 * Empty marker that lists MainActivity_GeneratedInjector as an entry point of ActivityComponent,
 * so Hilt includes it when building that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ibm.events.android.wimbledon.MainActivity_GeneratedInjector"
)
public class _com_ibm_events_android_wimbledon_MainActivity_GeneratedInjector {
}
