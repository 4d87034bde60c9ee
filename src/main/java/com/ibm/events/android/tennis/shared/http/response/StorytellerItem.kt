/*
 * Storyteller content holder, whose Type maps stories and clips to their key strings.
 */
package com.ibm.events.android.tennis.shared.http.response

class StorytellerItem(val title: String?, val content: String?, val categories: String?) {
    enum class Type constructor(val key: String) {
        STORIES("stories"),
        CLIPS("clips"),
    }
}
