/*
 * Debug logging tree that tags each entry with the calling frame as "(fileName:lineNumber)".
 */
package com.ibm.events.android.core.logging

import timber.log.Timber

class HyperlinkedDebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement) =
        with(element) {
            "($fileName:$lineNumber)"
        }
}
