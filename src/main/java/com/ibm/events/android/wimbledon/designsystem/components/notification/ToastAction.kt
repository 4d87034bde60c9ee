/*
 * A toast action is either labelled text or a close control, each running its callback.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

sealed interface ToastAction {
    data class TextAction(val text: String, val onClick: () -> Unit) : ToastAction
    data class Close(val onClick: () -> Unit) : ToastAction
}
