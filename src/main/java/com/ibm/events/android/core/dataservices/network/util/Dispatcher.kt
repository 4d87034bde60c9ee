/*
 * Runtime-retained qualifier that selects an injected binding by a Dispatchers value.
 */
package com.ibm.events.android.core.dataservices.network.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val dispatcher: Dispatchers)
