/*
 * Empty marker class; only its annotation matters, listing the web view view model's key module
 * for installation into Hilt's ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.ibm.events.android.wimbledon.webview.ManagedWebViewViewModel_HiltModules.KeyModule")
public class _com_ibm_events_android_wimbledon_webview_ManagedWebViewViewModel_HiltModules_KeyModule {
}
