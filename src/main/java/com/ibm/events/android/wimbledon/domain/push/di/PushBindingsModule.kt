/*
 * Hilt module in the singleton component that binds the PushManager interface to
 * AcousticPushManager, so injections of PushManager share one scoped instance.
 */
package com.ibm.events.android.wimbledon.domain.push.di

import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PushBindingsModule {
  @Binds
  @Singleton
  abstract fun bindPushManager(impl: AcousticPushManager): PushManager
}
