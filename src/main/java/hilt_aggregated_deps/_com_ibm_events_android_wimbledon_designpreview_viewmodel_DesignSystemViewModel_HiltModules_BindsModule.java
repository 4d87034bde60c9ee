/*
 * Annotation-only marker that installs DesignSystemViewModel_HiltModules.BindsModule into
 * ViewModelComponent, so Hilt adds its bindings at view model scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel_HiltModules.BindsModule"
)
public class _com_ibm_events_android_wimbledon_designpreview_viewmodel_DesignSystemViewModel_HiltModules_BindsModule {
}
