/*
 * Declares the hooks an app implements to customise web views, bottom sheets, category screens and
 * ads, and to hear of navigation, user activity, shares and follow changes.
 */
package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

@Keep
interface StorytellerDelegate {

    fun configureWebView(view: WebView, url: String?, favicon: Bitmap?)

    fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit): @Composable () -> Unit

    fun userNavigatedToApp(url: String)

    fun onUserActivityOccurred(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity)

    /**
     * Has an empty default body, so implementers may leave sharing unhandled; every other member
     * must be implemented.
     */
    fun onShareButtonTapped(text: String, title: String, url: String) {}

    fun customScreenForCategory(): (@Composable ((thumbnail: StorytellerFollowableCategoryCustomScreen) -> Unit))

    fun categoryFollowActionTaken(category: StorytellerCategory, isFollowing: Boolean)

    /**
     * onComplete defaults to a no-op, but the caller must always supply onError.
     */
    fun getAd(adRequestInfo: StorytellerAdRequestInfo, onComplete: (ad: StorytellerAd) -> Unit = {}, onError: () -> Unit)
}
