/*
 * Qualifier that marks the PreferencesHandler over the web-view DataStore.
 */
package com.ibm.events.android.wimbledon.webview.di

import javax.inject.Qualifier

@Qualifier
annotation class WebViewPrefsHandler
