/*
 * Supplies the SDK's private SharedPreferences to the graph.
 */
package com.torsano.ui.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Provider

/** The SDK's shared preferences file, "StorytellerPrefs". */
class PreferencesModuleFactory(val contextProvider: Provider<*>) : Factory<SharedPreferences> {
  /**
   * Android returns one shared instance per file name within a process.
   */
  override fun get(): SharedPreferences =
    (contextProvider.get() as Context).getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE)
}
