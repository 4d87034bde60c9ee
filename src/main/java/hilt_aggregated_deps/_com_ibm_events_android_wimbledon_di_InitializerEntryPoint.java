/*
 * Empty marker that names InitializerEntryPoint as an entry point of SingletonComponent for Hilt's
 * aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.ibm.events.android.wimbledon.di.InitializerEntryPoint"
)
public class _com_ibm_events_android_wimbledon_di_InitializerEntryPoint {
}
