/*
 * Produces the CreationExtras for view model creation: a caller-supplied producer wins, then the
 * lazily resolved owner's default extras, and otherwise empty extras.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Supplies the creation extras, falling back to the owner's defaults.
 */
class TicketViewFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }

        // The owner is resolved only when the explicit producer is absent or returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
