/*
 * Shows a news photo gallery for one content id, driven by gallery state from the view model.
 * GalleryScreen passes the id to the view model, collects its gallery state and hands it to
 * HomeGalleryViewer. HomeGalleryViewer shows a centred loader while loading and calls the close
 * callback on error. On success it keeps only the image entries, records a screen view and renders
 * NewsImageGallery. NewsImageGallery wraps the shared image viewer and adds share tracking and
 * closing.
 */
package com.ibm.events.android.wimbledon.home.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import com.ibm.events.android.wimbledon.home.viewmodel.GalleryUiState
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewer

@Composable
fun GalleryScreen(
    contentId : String,
    onGalleryClose: () -> Unit,
    viewModel: LatestTabViewModel = hiltViewModel()
) {
    // State is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val galleryUiState by viewModel.galleryUiState.collectAsStateWithLifecycle()
    // Keyed on contentId, so the view model is updated again only when the id changes, not on
    // every recomposition.
    LaunchedEffect(contentId) {
        viewModel.updateGalleryContentId(contentId)
    }
    HomeGalleryViewer(galleryUiState, onGalleryClose)
}

@Composable
fun HomeGalleryViewer(
    uiState: GalleryUiState,
    onGalleryClose: () -> Unit
) {
    when (uiState) {
        is GalleryUiState.Loading -> {
            // Center the progress loader on screen
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is GalleryUiState.Error -> {
            // The Unit key makes the close callback run once while the Error branch stays
            // composed; leaving and re-entering Error runs it again.
            LaunchedEffect(Unit) {
                onGalleryClose()
            }
        }

        is GalleryUiState.Success -> {
            val analyticsManager = LocalAnalyticsManager.current
            val context = LocalContext.current
            val galleryData = uiState.galleryData
            // A null gallery or body gives an empty list, and null items or items without an image
            // fragment are dropped; for example, a body of [image A, null, text item] becomes [A].
            val body = galleryData?.body
                ?.mapNotNull { it?.imageFragment }
                .orEmpty()
            // With no images nothing is drawn and no screen view is tracked, so the screen stays
            // blank rather than closing.
            if (body.isNotEmpty()) {
                // Keyed on the title, so the screen view is tracked once per title and again only
                // if the title changes.
                LaunchedEffect(galleryData?.title) {
                    galleryData?.title?.isBlank()
                    // Missing title, id, author or date are sent as empty strings.
                    analyticsManager.trackScreen(
                        section = "Gallery",
                        page = "Gallery Detail",
                        extras = listOf(
                            CustomTagGroup(
                                name = "content",
                                fields = mapOf(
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
                // No initial index is passed, so the gallery opens at the first image.
                NewsImageGallery(
                    galleryTitle = galleryData?.title,
                    images = body,
                    context = context,
                    onGalleryClose = onGalleryClose
                )
            }
        }
    }
}

@Composable
fun NewsImageGallery(
    galleryTitle: String?,
    images: List<ImageFragment>,
    context: Context,
    initialIndex: Int = 0,
    onGalleryClose: () -> Unit
) {
    // Read during composition because the share lambda runs outside composition and cannot read
    // the composition local itself.
    val analyticsManager = LocalAnalyticsManager.current
    ImageGalleryViewer(
        list = images,
        initialIndex = initialIndex,
        onShare = { imageUrl ->
            // Track Share
            galleryTitle?.let { title ->
                analyticsManager.trackAction(
                    interactionType = "Share",
                    interactionValue = "Gallery".appendTag(title),
                    section = "Global"
                )
            }
            context.share(shareMessage = imageUrl, intentTitle = "Share")
        },
        onClose = { onGalleryClose() }
    )
}
