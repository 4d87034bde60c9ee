/*
 * Starts the players from a request. openContent sends a clip to the clips player, resolves a
 * story id to its first page, and reports ContentNotFoundError for anything else. openStory packs
 * the scope, start story, playback mode, opened reason, animation flag, theme and analytics
 * context into the extras that StoryPagerActivity reads back.
 */
package com.torsano.ui.pager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.torsano.cliprefactoring.presentation.clip.ClipActivity
import com.torsano.cliprefactoring.presentation.clip.ClipLauncher
import com.torsano.data.PageScope
import com.torsano.data.PlayerScope
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.utils.IntentArgs
import com.torsano.ui.di.UiComponentHolder
import kotlinx.serialization.encodeToString

/** Opens the story player on the stories of a scope, at a story. */
internal object StoryNavigator {
    /**
     * Opens a story the feeds have served, by its id ([kind] "story"), or a clip in the clips player,
     * in its collection when [collectionId] is given, else alone; other content is not found.
     */
    fun openContent(context: Context, kind: String, id: String, collectionId: String?, onError: (StorytellerError) -> Unit) {
        if (kind == "clip") {
            // Without a collection, the clip opens alone under the collection id "single-clip".
            ClipLauncher.start(context, collectionId ?: "single-clip", id, OpenedReason.DEEPLINK, null,
                resultReceiver = null, isSingleClip = collectionId == null)
            return
        }
        val story = if (kind == "story") UiComponentHolder.component().storytellerDataManagerProvider.get().getStory(id) else null
        val page = story?.pages?.firstOrNull()
        // Any kind but "story" and "clip" finds nothing, as does a story without pages.
        if (story == null || page == null) {
            onError(StorytellerError.ContentNotFoundError)
            return
        }
        // Plays just this story, starting at its first page.
        openStory(context, PageScope(story.id, page.id), story.id, OpenedReason.DEEPLINK, PlaybackMode.SINGLE)
    }

    fun openStory(
        context: Context,
        scope: PlayerScope,
        storyId: String?,
        openedReason: OpenedReason,
        playbackMode: PlaybackMode = PlaybackMode.LIST,
        analyticsContext: Map<String, String>? = null,
        theme: UiTheme.Theme? = null,
        animate: Boolean = true,
    ) {
        // The scope must be Parcelable at runtime or the cast throws; the theme travels as JSON,
        // which the player decodes with the same ClipActivity.json.
        val intent = Intent(context, StoryPagerActivity::class.java)
            .putExtra(IntentArgs.ARG_SCOPE_ID, scope as Parcelable)
            .putExtra("ARG_STORY_ID", storyId)
            .putExtra("ARG_PLAYBACK_MODE", playbackMode.mode)
            .putExtra(IntentArgs.ARG_OPENED_REASON, openedReason.serializedValue)
            .putExtra("ARG_ANIMATE", animate)
            .putExtra("ARG_THEME", theme?.let { ClipActivity.json.encodeToString<UiTheme.Theme>(it) })
        // Copied into a HashMap, which is Serializable, so the map fits in an extra.
        analyticsContext?.let { intent.putExtra("ARG_ANALYTICS_CONTEXT", HashMap(it)) }
        if (!animate) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // Starting an activity from a context that isn't an Activity needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
