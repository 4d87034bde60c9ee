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

    /** Named apart from getGlobalComponent() on the JVM, which the getter's own name would clash with. */
    @get:JvmName("currentGlobalComponent")
    val globalComponent: ComponentScope
      get() = getGlobalComponent()
  }
}
