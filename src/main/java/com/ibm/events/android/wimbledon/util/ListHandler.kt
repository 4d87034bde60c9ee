/*
 * Turns every message delivered on the given Looper's thread into one listener callback.
 */
package com.ibm.events.android.wimbledon.util

import android.os.Handler
import android.os.Looper
import android.os.Message

class ListHandler(
  looper: Looper,
  private val listener: ListHandlerListener
) : Handler(looper) {

  override fun handleMessage(msg: Message) {
    super.handleMessage(msg)
    // Message contents are ignored; showLetter is always false here.
    listener.onHandleMessage(false)
  }

  interface ListHandlerListener {
    fun onHandleMessage(showLetter: Boolean)
  }
}
