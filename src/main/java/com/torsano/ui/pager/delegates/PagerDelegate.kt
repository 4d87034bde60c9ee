package com.torsano.ui.pager.delegates

import dagger.internal.Factory

/** The player's delegate, one for the component. */
class PagerDelegate

class PagerDelegateFactory : Factory<PagerDelegate> {
  override fun get(): PagerDelegate = PagerDelegate()

  companion object {
    @JvmField
    val INSTANCE = PagerDelegateFactory()
  }
}
