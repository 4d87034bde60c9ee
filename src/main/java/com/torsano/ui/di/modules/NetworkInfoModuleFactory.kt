package com.torsano.ui.di.modules

import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Factory
import dagger.internal.Provider

/** The system's connectivity manager, which tells whether the device is online. */
class NetworkInfoModuleFactory(val contextProvider: Provider<*>) : Factory<ConnectivityManager> {
  override fun get(): ConnectivityManager =
    (contextProvider.get() as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
