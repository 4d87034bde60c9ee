package com.torsano.data.storage

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the SDK's preference storage on the app's "StorytellerPrefs" file, opened on first use. */
class StorageFactory(
  val contextProvider: Provider<*>,
  val jsonProvider: Provider<*>
) : Factory<PreferenceStorage> {
  override fun get(): PreferenceStorage {
    val context = contextProvider.get() as Context
    return PreferenceStorage(lazy { context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE) })
  }
}
