package com.torsano.ui.di.modules

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import dagger.internal.Factory
import dagger.internal.Provider

/** The database the media cache keeps its index in. */
class DatabaseModuleFactory(val contextProvider: Provider<*>) : Factory<StandaloneDatabaseProvider> {
  override fun get() = StandaloneDatabaseProvider(contextProvider.get() as Context)
}
