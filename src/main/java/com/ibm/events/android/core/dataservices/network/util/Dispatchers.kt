/*
 * Two keys, Default and IO, used as values of the Dispatcher qualifier.
 */
package com.ibm.events.android.core.dataservices.network.util

enum class Dispatchers {
    Default,
    IO,
}
