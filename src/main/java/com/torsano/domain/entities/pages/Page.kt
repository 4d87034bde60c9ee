package com.torsano.domain.entities.pages

import android.os.Parcelable
import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.PageType
import kotlinx.parcelize.Parcelize

/** One page of a story: its media ([uri], the play card for videos), its action and deep link. */
@Parcelize
data class Page(
    val id: String,
    val storyId: String,
    val type: PageType,
    val uri: String? = null,
    val playCardUri: String? = null,
    val deepLink: String? = null,
    val action: Action? = null,
    val isAd: Boolean = false,
) : Parcelable {

    val hasAction: Boolean
        get() = action != null

    companion object {
        fun isImage(page: Page): Boolean = page.type == PageType.IMAGE

        fun isQuiz(page: Page): Boolean = page.type == PageType.QUIZ

        fun isPoll(page: Page): Boolean = page.type == PageType.POLL
    }
}
