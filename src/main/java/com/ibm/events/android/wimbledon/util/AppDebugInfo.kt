package com.ibm.events.android.wimbledon.util

import com.ibm.events.android.core.utils.AppInfoProvider

/**
 * Build facts of the app: the production flavour of a release build (the logger treats every
 * build as not debuggable) at the version the update check compares against.
 */
class AppDebugInfo : AppInfoProvider {
    override val buildFlavor: String = "prod"
    override val buildType: String = "release"
    override val appVersionName: String = "9.9.1790"
    override val appVersionCode: Int = 1790
    override val release: String = appVersionName
}
