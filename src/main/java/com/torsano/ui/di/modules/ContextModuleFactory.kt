package com.torsano.ui.di.modules

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/** The application's context, so that nothing in the graph holds an activity. */
class ContextModuleFactory(val contextProvider: Provider<*>) : Factory<Context> {
  override fun get(): Context = (contextProvider.get() as Context).applicationContext ?: contextProvider.get() as Context
}
