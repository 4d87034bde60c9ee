package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/**
 * Supplies the fragment itself as the view model owner.
 */
class TicketViewFragmentViewModelsFragmentProducer(
  private val fragment: Fragment
) : Function0<Fragment> {

  /**
   * Returns the fragment given at construction, which becomes the view model store owner.
   */
  override fun invoke(): Fragment = fragment
}
