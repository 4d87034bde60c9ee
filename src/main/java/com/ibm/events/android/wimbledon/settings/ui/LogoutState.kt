/*
 * Tracks a logout as idle, in progress, succeeded, or failed with a message.
 */
package com.ibm.events.android.wimbledon.settings.ui

sealed class LogoutState {
    data object Idle : LogoutState()
    data object Loading : LogoutState()
    data object Success : LogoutState()
    data class Error(val message: String) : LogoutState()
}
