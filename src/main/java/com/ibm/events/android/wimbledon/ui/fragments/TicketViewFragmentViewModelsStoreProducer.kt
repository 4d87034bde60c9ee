package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class TicketViewFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * Reading the lazy value resolves the owner on the first call; later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
