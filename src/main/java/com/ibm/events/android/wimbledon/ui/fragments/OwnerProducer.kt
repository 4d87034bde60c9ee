/*
 * Adapts a lambda to Function0 of ViewModelStoreOwner, calling the lambda again on every invoke
 * with no caching.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner)
    : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
