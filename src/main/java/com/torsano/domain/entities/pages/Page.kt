package com.torsano.domain.entities.pages

import android.os.Parcelable
import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.PageType
import kotlinx.parcelize.Parcelize

/**
 * One page of a story: its media ([uri], the play card for videos), its action and deep link, how
 * many seconds it shows ([duration]), and a poll's or quiz's background.
 */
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
    val duration: Int = 5,
    val background: Background? = null,
    val engagementData: EngagementData = EngagementData(),
) : Parcelable {

    /** A page's background image (a poll's). */
    @Parcelize
    data class Background(val url: String?) : Parcelable

    /** What a page engages the user with: a quiz, with its background image. */
    @Parcelize
    data class EngagementData(val quiz: Quiz = Quiz()) : Parcelable {
        @Parcelize
        data class Quiz(val background: String? = null) : Parcelable
    }

    val hasAction: Boolean
        get() = action != null

    companion object {
        fun isImage(page: Page): Boolean = page.type == PageType.IMAGE

        fun isQuiz(page: Page): Boolean = page.type == PageType.QUIZ

        fun isPoll(page: Page): Boolean = page.type == PageType.POLL
    }
}
