package com.torsano.device.userattibutes

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/** The user's attributes as this device keeps them. */
internal class DeviceAttributesFactory(val contextProvider: Provider<*>) : Factory<UserAttributesStore> {
  override fun get() = UserAttributesStore(contextProvider.get() as Context)
}
