/*
 * Renders a news gallery from its UI state: a centred small loader while loading, the image viewer
 * once data arrives, and an immediate close on error. On success the body entries are reduced to
 * their image fragments. The screen view is reported to analytics with the gallery's metadata, and
 * the images are passed to NewsImageGallery. NewsImageGallery wraps the shared viewer with a share
 * handler that logs the action and opens sharing for the chosen image URL.
 */
package com.ibm.events.android.wimbledon.news.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ibm.events.android.core.utils.share
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.formatUtcDate
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewer

@Composable
fun NewsGalleryViewer(
    uiState: NewsViewModel.GalleryUiState,
    onGalleryClose: () -> Unit,
) {
    when (uiState) {
        is NewsViewModel.GalleryUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is NewsViewModel.GalleryUiState.Success -> {
            val analyticsManager = LocalAnalyticsManager.current
            val context = LocalContext.current
            val galleryData = uiState.galleryData
            // A null body, null entries and entries without an image fragment are all dropped, so
            // a gallery with no usable images gives an empty list.
            val images: List<ImageFragment> = galleryData?.body?.mapNotNull {
                it?.imageFragment
            } ?: emptyList()
            // With no images nothing is drawn and no screen view is tracked, leaving blank space
            // instead of an empty viewer.
            if (images.isNotEmpty()) {
                // Keyed on the title, so the screen view is sent when the gallery first appears
                // and again only if the title changes while it stays composed.
                LaunchedEffect(galleryData?.title) {
                    val title = galleryData?.title
                    // The result is not used; the screen is tracked whatever the title is.
                    title.isNullOrBlank()
                    // Any missing metadata field is sent as an empty string, so the tag map always
                    // carries all five keys.
                    analyticsManager.trackScreen(
                        section = "Gallery",
                        page = "Gallery Detail",
                        extras = listOf(
                            CustomTagGroup(
                                "content",
                                mapOf(
                                    "contentType" to "Gallery",
                                    "title" to (galleryData?.title ?: ""),
                                    "contentId" to (galleryData?.contentId ?: ""),
                                    "author" to (galleryData?.author ?: ""),
                                    "publishDate" to (formatUtcDate(galleryData?.date) ?: "")
                                )
                            )
                        )
                    )
                }
                NewsImageGallery(
                    title = galleryData?.title,
                    context = context,
                    images = images,
                    onGalleryClose = onGalleryClose
                )
            }
        }

        is NewsViewModel.GalleryUiState.Error -> {
            // An error shows nothing and closes the gallery as soon as this state is composed.
            onGalleryClose()
        }
    }
}


/**
 * NewsGalleryViewer passes no galleryPosition, so the gallery opens on the first image there;
 * other callers can start at another index.
 */
@Composable
fun NewsImageGallery(
    title: String?,
    images: List<ImageFragment>,
    context: Context,
    galleryPosition: Int = 0,
    onGalleryClose: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    ImageGalleryViewer(
        list = images,
        initialIndex = galleryPosition,
        onShare = { imageUrl ->
            title?.let {
                // The share is logged only when a title exists, but the share below runs either
                // way.
                analyticsManager.trackAction(
                    "Share", "Gallery".appendTag(title), "Global"
                )
            }
            context.share(imageUrl, "Share")
        },
        onClose = onGalleryClose
    )
}
