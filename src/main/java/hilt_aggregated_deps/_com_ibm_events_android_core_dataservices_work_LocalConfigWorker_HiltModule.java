/*
 * Annotation-only marker that makes Hilt install LocalConfigWorker_HiltModule into
 * SingletonComponent; the class body has no code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ibm.events.android.core.dataservices.work.LocalConfigWorker_HiltModule"
)
public class _com_ibm_events_android_core_dataservices_work_LocalConfigWorker_HiltModule {
}
