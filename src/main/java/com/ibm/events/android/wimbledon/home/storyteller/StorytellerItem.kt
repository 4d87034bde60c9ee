/*
 * Holds a row's nullable title, content and categories, with Type listing the content key strings.
 */
package com.ibm.events.android.wimbledon.home.storyteller

class StorytellerItem(
    val title: String?,
    val content: String?,
    val categories: String?
) {
    enum class Type(val key: String) {
        STORIES("stories"),
        CLIPS("clips");
    }
}
