package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * Supplies the view model store owner from the given producer.
 */
class TicketViewFragmentViewModelsOwnerProducer(
  private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {

  /**
   * Throws ClassCastException if the producer returns something that is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
