/*
 * Turns a plain Kotlin function into a LiveData Observer that forwards every value it receives.
 * Equality and the hash code come from the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class HomeFragmentObserver constructor(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean = this === other || other is Observer<*> && other is
      FunctionAdapter && functionDelegate == other.functionDelegate

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = functionDelegate.hashCode()
}
