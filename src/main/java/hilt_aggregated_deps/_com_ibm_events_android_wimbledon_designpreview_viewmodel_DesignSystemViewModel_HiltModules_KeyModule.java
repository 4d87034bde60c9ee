/*
 * Empty class whose annotation adds DesignSystemViewModel_HiltModules.KeyModule to
 * ActivityRetainedComponent, so Hilt merges that module into the retained component graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel_HiltModules.KeyModule"
)
public class _com_ibm_events_android_wimbledon_designpreview_viewmodel_DesignSystemViewModel_HiltModules_KeyModule {
}
