/*
 * Annotation-only class that registers PushBroadcastReceiverEntryPoint as an entry point of
 * SingletonComponent, so Hilt exposes it from the application component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.ibm.events.android.wimbledon.domain.push.acoustic.PushBroadcastReceiverEntryPoint"
)
public class _com_ibm_events_android_wimbledon_domain_push_acoustic_PushBroadcastReceiverEntryPoint {
}
