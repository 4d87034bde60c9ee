/*
 * Sealed save states: idle, saving, success, or error with a message.
 */
package com.ibm.events.android.wimbledon.settings.ui

sealed class SaveState {
    object Idle : SaveState()
    object Saving : SaveState()
    object Success : SaveState()
    data class Error(val message: String) : SaveState()
}
