/*
 * Read-only contract for the app's build variant, version and release values.
 */
package com.ibm.events.android.core.utils

interface AppInfoProvider {
    val buildFlavor: String
    val buildType: String
    val appVersionName: String
    val appVersionCode: Int
    val release: String
}
