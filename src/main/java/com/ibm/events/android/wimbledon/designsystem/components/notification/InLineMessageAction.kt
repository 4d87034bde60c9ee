/*
 * The closed set of trailing actions an in-line message can offer: none, a close handler, or link
 * text with a click handler, with or without a tag.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

sealed interface InLineMessageAction {

    data object NoAction : InLineMessageAction

    data class Close(
        val onClick: () -> Unit
    ) : InLineMessageAction

    data class Link(
        val text: String,
        val onClick: () -> Unit
    ) : InLineMessageAction

    data class LinkWithTag(
        val text: String,
        val onClick: () -> Unit
    ) : InLineMessageAction
}
