/*
 * Shares a story page's media. shareMediaStream builds the share text and an ACTION_SEND intent
 * that carries the content URI. launchShare then packs the scope, ids, playback mode and analytics
 * into a bundle. When custom share handling is on, only the text, title and deep link go to the
 * host delegate. Otherwise the intent, bundle and email-specific text go to ShareChooser, which
 * reports the chosen target through a broadcast.
 */
package com.torsano.device.sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import androidx.core.os.bundleOf
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.data.ClipsScope
import com.torsano.data.DefaultPlaybackConfig
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.data.StoryScope
import com.torsano.data.platform.LoggingService
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.usecases.data.GetSharingTextUseCase

internal class StoryShare(
    private val context: Context,
    private val loggingService: LoggingService,
    private val sharingTextUseCase: GetSharingTextUseCase,
    private val scope: Scope,
) {

    companion object {
        private const val STORYTELLER_TAG = "Storyteller"
    }

    fun shareMediaStream(
        story: Story,
        page: Page,
        contentUri: Uri,
        mimeType: String,
        playbackMode: PlaybackMode,
        analyticsContext: Map<String, Any?>?,
    ) {
        loggingService.d("f: shareMediaStream, contentUri = $contentUri, storyId = ${story.id}", STORYTELLER_TAG)

        // A blank long display title falls back to the internal title.
        val sharingTitle = story.titles.longDisplay.ifBlank { story.titles.internal }
        val sharingTag = page.deepLink

        // This text leaves out the email HTML parameter, while launchShare builds a second text
        // that includes it for the email entries.
        val shareDetails =
            ShareDetails(
                text = sharingTextUseCase.invoke(
                    title = sharingTitle,
                    tagName = sharingTag,
                    page = page,
                    includeEmailHtmlParam = false,
                ),
                title = sharingTitle,
                deepLink = sharingTag,
            )

        val intent =
            Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                // Assigning flags sets read permission as the only flag.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, contentUri)
            }
        launchShare(intent, page, playbackMode, analyticsContext, shareDetails)
    }

    private fun launchShare(
        intent: Intent,
        page: Page,
        mode: PlaybackMode,
        analyticsContext: Map<String, Any?>?,
        shareDetails: ShareDetails,
    ) {
        val emailText = sharingTextUseCase.invoke(
            title = shareDetails.title,
            tagName = shareDetails.deepLink,
            page = page,
            includeEmailHtmlParam = true,
        )

        // The bundle becomes the extras of the broadcast that ShareChooser.withParams sends when a
        // target is picked.
        val bundle =
            bundleOf(
                "ARG_SCOPE_TYPE" to scope::class.java.simpleName,
                "ARG_SCOPE_ID" to when (scope) {
                    is StoryScope -> {
                        // The bytes are copied out by marshall() before recycle() returns the
                        // parcel to the pool.
                        val parcel = Parcel.obtain()
                        // Each branch marshals the smart-cast scope to raw bytes. A scope of any
                        // type other than these four stores a null ARG_SCOPE_ID.
                        scope.writeToParcel(parcel, 0)
                        val bytes = parcel.marshall()
                        parcel.recycle()
                        bytes
                    }
                    is ClipsScope -> {
                        val parcel = Parcel.obtain()
                        scope.writeToParcel(parcel, 0)
                        val bytes = parcel.marshall()
                        parcel.recycle()
                        bytes
                    }
                    is SearchScope -> {
                        val parcel = Parcel.obtain()
                        scope.writeToParcel(parcel, 0)
                        val bytes = parcel.marshall()
                        parcel.recycle()
                        bytes
                    }
                    is DefaultPlaybackConfig -> {
                        val parcel = Parcel.obtain()
                        scope.writeToParcel(parcel, 0)
                        val bytes = parcel.marshall()
                        parcel.recycle()
                        bytes
                    }
                    else -> null
                },
                "ARG_STORY_ID" to page.storyId,
                "ARG_PAGE_ID" to page.id,
                "ARG_PLAYBACK_MODE" to mode.mode,
                "ARG_ANALYTICS_CONTEXT" to analyticsContext?.let { HashMap(it) },
            )

        // With custom handling, no chooser, broadcast or URI grant happens, and the bundle and
        // email text built above are not used. A null deep link is passed to the delegate as an
        // empty string.
        if (Storyteller.useCustomShareHandling) {
            Storyteller.storytellerDelegate?.onShareButtonTapped(
                text = shareDetails.text,
                title = shareDetails.title,
                url = shareDetails.deepLink.orEmpty(),
            )
            return
        }

        // withParams runs before withEmailShareText because it rebuilds the chooser intent.
        ShareChooser(
            context = context,
            intent = intent,
            title = context.getString(R.string.storyteller_share),
        )
            .withParams(bundle)
            .withEmailShareText(emailText)
            .send()
    }
}
