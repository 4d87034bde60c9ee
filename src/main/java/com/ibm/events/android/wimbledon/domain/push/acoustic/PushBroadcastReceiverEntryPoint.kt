/*
 * Exposes the singleton AcousticPushManager through Hilt for classes that cannot take it by
 * constructor injection.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PushBroadcastReceiverEntryPoint {
    fun getAcousticManager(): AcousticPushManager
}
