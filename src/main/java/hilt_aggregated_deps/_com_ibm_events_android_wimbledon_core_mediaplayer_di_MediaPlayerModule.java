/*
 * Annotation-only class that adds MediaPlayerModule to SingletonComponent, so Hilt merges its
 * bindings into the application-wide graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ibm.events.android.wimbledon.core.mediaplayer.di.MediaPlayerModule"
)
public class _com_ibm_events_android_wimbledon_core_mediaplayer_di_MediaPlayerModule {
}
