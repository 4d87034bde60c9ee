package com.torsano.ui.di.modules

import android.content.pm.PackageInfo
import dagger.internal.Factory
import dagger.internal.Provider

/** The host app's version name ("" when the package declares none). */
class AppVersionInfoModuleFactory(
  val contextProvider: Provider<*>,
  val appInfoProvider: Provider<*>
) : Factory<String> {
  override fun get(): String = (appInfoProvider.get() as PackageInfo).versionName ?: ""
}
