/*
 * Supplies the flag that LoggerInitializer uses to pick its Timber tree.
 */
@file:JvmName("LoggerInitializerKt")

package com.ibm.events.android.wimbledon.initializer

internal fun isDebuggable() = false
