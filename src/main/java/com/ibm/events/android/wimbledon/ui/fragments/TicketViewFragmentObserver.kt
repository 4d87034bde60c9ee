/*
 * Wraps a lambda as an Observer whose equals and hashCode come from the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adaptor class for observer.
 */
internal class TicketViewFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    // Any Observer that is also a FunctionAdapter can match, not only this class.
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = function
}
