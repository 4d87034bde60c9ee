package com.torsano.ui.di

abstract class GlobalComponentProvider {
  companion object {
    /**
     * Returns the component held by ComponentHolder; nothing is created here.
     */
    fun getGlobalComponent(): ComponentScope {
      return ComponentHolder.storytellerGlobalComponent
    }
  }
}
