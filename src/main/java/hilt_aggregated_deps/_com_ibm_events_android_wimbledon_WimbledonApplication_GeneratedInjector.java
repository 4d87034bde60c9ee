/*
 * Annotation-only marker that names WimbledonApplication_GeneratedInjector as an entry point of
 * SingletonComponent for Hilt's aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.ibm.events.android.wimbledon.WimbledonApplication_GeneratedInjector"
)
public class _com_ibm_events_android_wimbledon_WimbledonApplication_GeneratedInjector {
}
