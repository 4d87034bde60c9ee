package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** An action's type as the backend names it: one for each ActionType of the app. */
@Serializable
enum class ActionDtoType {
    NONE,
    WEB,
    WEB_LINK,
    URL,
    IN_APP,
    IN_APP_LINK,
    EXTERNAL_APP,
    PLAY_STORE,
    STORE,
    SHARE,
    SHEET,
    STORY,
    STORY_CATEGORY,
    CLIP,
    CLIP_COLLECTION,
    COLLECTION,
    NAVIGATE_EXT_LINK,
    WEB_LINK_IN_EXTERNAL_BROWSER,
    CLASSIC_WEB_VIEW_NAVIGATE_EXT_LINK,
    NAVIGATE_DEEPLINK,
    NAVIGATE_LINK_IN_NEW_STORYTELLER_ACTIVITY,
}
