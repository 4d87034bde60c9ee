/*
 * Builds a new DeviceInfoProvider on each get(), casting the provider's value to Context.
 */
package com.torsano.device.userattibutes

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

internal class DeviceInfoProviderFactory(val contextProvider: Provider<*>) : Factory<DeviceInfoProvider> {
  override fun get() = DeviceInfoProvider(contextProvider.get() as Context)
}
