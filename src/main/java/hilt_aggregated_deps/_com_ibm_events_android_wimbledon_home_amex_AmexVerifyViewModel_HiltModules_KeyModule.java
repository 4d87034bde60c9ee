/*
 * Annotation-only marker that adds the KeyModule of AmexVerifyViewModel_HiltModules to
 * ActivityRetainedComponent, so Hilt includes it in the retained component graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel_HiltModules.KeyModule"
)
public class _com_ibm_events_android_wimbledon_home_amex_AmexVerifyViewModel_HiltModules_KeyModule {
}
