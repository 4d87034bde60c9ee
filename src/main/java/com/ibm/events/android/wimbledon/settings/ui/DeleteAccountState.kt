/*
 * Models account deletion as idle, a URL to open, or an error message.
 */
package com.ibm.events.android.wimbledon.settings.ui

sealed class DeleteAccountState {
    data object Idle : DeleteAccountState()
    data class OpenBrowser(val url: String) : DeleteAccountState()
    data class Error(val message: String) : DeleteAccountState()
}
