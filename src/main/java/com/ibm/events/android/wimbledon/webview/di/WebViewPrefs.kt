/*
 * Qualifier that marks the DataStore holding web-view preferences.
 */
package com.ibm.events.android.wimbledon.webview.di

import javax.inject.Qualifier

@Qualifier
annotation class WebViewPrefs
