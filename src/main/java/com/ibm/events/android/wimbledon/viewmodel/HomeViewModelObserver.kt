/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers of the same function count as equal.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeViewModelObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate compares equal, not
        // only this class.
        return other is Observer<*> &&
            other is FunctionAdapter &&
            (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
