/*
 * Values carried by the Dispatcher qualifier to tell injected bindings apart.
 */
package com.ibm.events.android.wimbledon.di

enum class AppDispatchers {
    Default,
    IO,
}
