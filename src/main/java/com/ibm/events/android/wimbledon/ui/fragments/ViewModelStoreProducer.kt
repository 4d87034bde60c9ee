/*
 * Returns the ViewModelStore of the lazily resolved owner, and initializes the Lazy on the first
 * invoke if nothing else has.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
