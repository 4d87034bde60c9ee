/*
 * Empty marker that lists VideoPlayerActivity_GeneratedInjector as an entry point of
 * ActivityComponent, so Hilt includes that injector when generating the activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity_GeneratedInjector"
)
public class _com_ibm_events_android_wimbledon_core_mediaplayer_video_VideoPlayerActivity_GeneratedInjector {
}
