package com.torsano.ui.common.lifecycle

import java.lang.ref.WeakReference

/**
 * True for the target and for references whose listener was collected, so one pass removes both.
 */
internal class ListenerCleanupPredicate(private val target: AppLifecycleObserver) : (WeakReference<AppLifecycleObserver>) -> Boolean {
    override fun invoke(listenerReference: WeakReference<AppLifecycleObserver>): Boolean {
        // Match the target listener or cleanup any dead references
        return listenerReference.get() == target || listenerReference.get() == null
    }
}
