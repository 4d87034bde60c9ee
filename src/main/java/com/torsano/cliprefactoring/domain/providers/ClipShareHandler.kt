package com.torsano.cliprefactoring.domain.providers

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLanguageUseCase
import com.torsano.ui.list.StorytellerDelegate

/**
 * Share handler for clips, launching the share intent with the clip's sharing text.
 */
internal class ClipShareHandler(
    private val context: Context,
    private val clipGetSharingTextUseCase: ClipLanguageUseCase,
) {

    /**
     * Handle a share action for a clip.
     *
     * Constructs the share intent with the clip's sharing text, or delegates to
     * [StorytellerDelegate.onShareButtonTapped] with the clip's deep link if the
     * consumer has set a custom share handler.
     *
     * @param shareSuccessModel The clip playback context holding the clip to share.
     */
    fun onShareSuccess(shareSuccessModel: ClipPlaybackContext) {
        val clip = shareSuccessModel.clip

        val collectionId = clip.collectionId
        val shareDeepLinkUrl = clip.shareDeepLink
            .let { if (collectionId.isEmpty()) it.replace("?collectionId=[COLLECTIONID]", "") else it.replace("[COLLECTIONID]", collectionId) }
        val sharingText = clipGetSharingTextUseCase.getSharingText(clip, isHtml = false, collectionId = clip.collectionId)
        val htmlExtraText = clipGetSharingTextUseCase.getSharingText(clip, isHtml = true, collectionId = clip.collectionId)
        val shareTitle = clip.title

        // The custom handler gets the plain text, the title and the resolved link. The HTML text
        // is not passed on this path.
        if (Storyteller.useCustomShareHandling) {
            Storyteller.storytellerDelegate?.onShareButtonTapped(sharingText, shareTitle, shareDeepLinkUrl)
        } else {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // Plain text is always attached. HTML text is added below only when the use case
                // returned a non-null value.
                putExtra(Intent.EXTRA_TEXT, sharingText)
            }

            ShareIntentBuilder(context, intent)
                .withExtras(bundleOf())
                .apply { htmlExtraText?.let { htmlText -> withExtraText(htmlText) } }
                .launch()
        }
    }
}
