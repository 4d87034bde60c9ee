/*
 * Empty marker class; only its annotation matters, listing the web view view model's binds module
 * for installation into Hilt's ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.ibm.events.android.wimbledon.webview.ManagedWebViewViewModel_HiltModules.BindsModule")
public class _com_ibm_events_android_wimbledon_webview_ManagedWebViewViewModel_HiltModules_BindsModule {
}
