/*
 * Empty marker class whose annotation lists the web view module for installation into Hilt's
 * SingletonComponent, giving its bindings application scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.ibm.events.android.wimbledon.webview.di.WebViewModule")
public class _com_ibm_events_android_wimbledon_webview_di_WebViewModule {
}
