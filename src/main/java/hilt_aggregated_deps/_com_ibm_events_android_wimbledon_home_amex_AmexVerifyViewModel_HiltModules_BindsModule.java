/*
 * Empty class whose annotation installs the BindsModule of AmexVerifyViewModel_HiltModules into
 * ViewModelComponent, so Hilt builds its bindings per view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel_HiltModules.BindsModule"
)
public class _com_ibm_events_android_wimbledon_home_amex_AmexVerifyViewModel_HiltModules_BindsModule {
}
