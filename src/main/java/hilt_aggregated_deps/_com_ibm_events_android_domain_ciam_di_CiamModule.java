/*
 * Empty marker whose annotation installs CiamModule into SingletonComponent for Hilt's
 * application-wide bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ibm.events.android.domain.ciam.di.CiamModule"
)
public class _com_ibm_events_android_domain_ciam_di_CiamModule {
}
