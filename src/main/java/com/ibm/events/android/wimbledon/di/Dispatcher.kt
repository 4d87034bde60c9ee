/*
 * Qualifier that picks between bindings of one type by AppDispatchers value.
 */
package com.ibm.events.android.wimbledon.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Dispatcher(val appDispatcher: AppDispatchers)
