/*
 * Content component for Storyteller data, with the component defaulting to the STORYTELLER key and
 * order to null.
 */
package com.ibm.events.android.tennis.shared.http.response

class StorytellerItemContentComponent(
    order: Int? = null,
    component: String? = Type.STORYTELLER.key,
    val title: String?,
    val content: String?,
    val categories: String?
) : ContentComponent(order, component) {
}
