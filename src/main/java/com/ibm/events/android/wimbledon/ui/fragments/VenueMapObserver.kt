/*
 * Wraps a lambda as a LiveData Observer that passes each changed value straight to it.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/////////////////////////////// Livedata Observers ///////////////////////
internal class VenueMapObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashing go through the wrapped function, so two wrappers around the same lambda
     * instance are equal and hash alike.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate() = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
