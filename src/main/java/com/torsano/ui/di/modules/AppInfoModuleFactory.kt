package com.torsano.ui.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import dagger.internal.Factory
import dagger.internal.Provider

/** The host app's package info (name and version), as the SDK reports it. */
class AppInfoModuleFactory(
  val contextProvider: Provider<*>,
  val preferencesProvider: Provider<*>
) : Factory<PackageInfo> {
  override fun get(): PackageInfo {
    val context = contextProvider.get() as Context
    return context.packageManager.getPackageInfo(context.packageName, 0)
  }
}
