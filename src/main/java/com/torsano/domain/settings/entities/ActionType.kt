package com.torsano.domain.settings.entities

import com.torsano.remote.dtos.ActionDtoType
import kotlinx.serialization.Serializable

/**
 * What an action does when taken: open a web page, a story, a clip, a collection or a category,
 * hand over to another app or the store, share, or show a sheet.
 */
@Serializable
enum class ActionType {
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
    ;

    /** The type as analytics report it. */
    val value: String get() = name

    companion object {
        /** The backend's name for the same action type. */
        fun toRemote(type: ActionType): ActionDtoType = ActionDtoType.valueOf(type.name)
    }
}
