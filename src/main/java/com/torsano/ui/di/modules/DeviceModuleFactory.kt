package com.torsano.ui.di.modules

import android.content.SharedPreferences
import android.os.Build
import dagger.internal.Factory
import dagger.internal.Provider
import java.util.UUID

/** This install as the SDK names it: an id made once and kept in its preferences, and the device model. */
data class Device(val installId: String, val model: String)

class DeviceModuleFactory(
  val contextProvider: Provider<*>,
  val preferencesStoreProvider: Provider<*>
) : Factory<Device> {
  override fun get(): Device {
    val preferences = preferencesStoreProvider.get() as SharedPreferences
    val key = "StorytellerPrefs.PREFS_KEY_INSTALL_ID"
    val id = preferences.getString(key, null) ?: UUID.randomUUID().toString().also {
      preferences.edit().putString(key, it).apply()
    }
    return Device(id, "${Build.MANUFACTURER} ${Build.MODEL}")
  }
}
