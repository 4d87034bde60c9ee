/*
 * Empty marker that registers VideoPlayerViewModel_HiltModules.KeyModule with
 * ActivityRetainedComponent, so Hilt includes that module when it generates the retained
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel_HiltModules.KeyModule"
)
public class _com_ibm_events_android_wimbledon_core_mediaplayer_video_viewmodel_VideoPlayerViewModel_HiltModules_KeyModule {
}
