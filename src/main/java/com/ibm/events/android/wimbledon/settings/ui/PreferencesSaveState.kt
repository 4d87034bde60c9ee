/*
 * Sealed save states: idle, saving, success, or an error carrying a message.
 */
package com.ibm.events.android.wimbledon.settings.ui

sealed class PreferencesSaveState {
    object Idle : PreferencesSaveState()
    object Saving : PreferencesSaveState()
    object Success : PreferencesSaveState()
    data class Error(val message: String) : PreferencesSaveState()
}
