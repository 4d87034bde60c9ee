/*
 * Logs any exception that reaches this coroutine context element, tagged with the fragment's TAG
 * and prefixed with [startClock]; nothing is rethrown.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TicketViewFragmentStartClockExceptionHandler(key: CoroutineExceptionHandler.Key, private val fragment: TicketViewFragment) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Utils.log(fragment.TAG, "[startClock] caught $exception")
  }
}
