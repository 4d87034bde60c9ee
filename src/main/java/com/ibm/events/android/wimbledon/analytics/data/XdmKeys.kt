/*
 * Holds field-name strings as compile-time constants, inlined wherever they are used.
 */
package com.ibm.events.android.wimbledon.analytics.data

object XdmKeys {
    const val ID = "id"
    const val ECID = "ECID"
    const val USER = "User"
    const val AELTC = "_aeltc"
    const val WEB_AND_APPS = "webAndApps"
    const val APPS = "apps"
}
