package com.torsano.domain.entities

/**
 * Why the player was opened: the tap, swipe, link or button that opened it. [serializedValue] is
 * the form an intent carries it in.
 */
enum class OpenedReason(val serializedValue: String) {
    CARD("card"),
    CATEGORY_BACK_TAP("categoryBackTap"),
    CATEGORY_LIST_TAP("categoryListTap"),
    CLIP_ACTION_BUTTON("clipActionButton"),
    CLIP_LIST_TAPPED("clipListTapped"),
    DEEPLINK("deeplink"),
    EMBEDDED_CLIPS_OPEN("embeddedClipsOpen"),
    PAGE_ACTION_BUTTON("pageActionButton"),
    SEARCH_TAP("searchTap"),
    STORY_LIST_TAPPED("storyListTapped"),
    SWIPE("swipe"),
}
