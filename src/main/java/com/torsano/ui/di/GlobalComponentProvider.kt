package com.torsano.ui.di

abstract class GlobalComponentProvider {
  companion object {
    /**
     * Returns the component held by ComponentHolder; nothing is created here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ComponentScope> getGlobalComponent(): T {
      return ComponentHolder.component as T
    }

    fun <T : ComponentScope> get(): T = getGlobalComponent()

    fun <T : ComponentScope> requireGlobalComponent(): T = getGlobalComponent()

    val globalComponent: ComponentScope
      get() = getGlobalComponent()
  }
}
