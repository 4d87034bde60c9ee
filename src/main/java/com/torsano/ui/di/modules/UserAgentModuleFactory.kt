package com.torsano.ui.di.modules

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import dagger.internal.Factory
import dagger.internal.Provider

/** The User-Agent the SDK's requests carry: the host app, its version and the Android release. */
class UserAgentModuleFactory(
  val contextProvider: Provider<*>,
  val appInfoProvider: Provider<*>,
  val preferencesProvider: Provider<*>
) : Factory<String> {
  override fun get(): String {
    val app = appInfoProvider.get() as PackageInfo
    return "${(contextProvider.get() as Context).packageName}/${app.versionName ?: ""} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
  }
}
