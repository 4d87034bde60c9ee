/*
 * Forwards each call to the wrapped producer, which runs again every time, with no caching here.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
