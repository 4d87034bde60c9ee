/*
 * Shows a list of images in a full-screen modal dialog, one image per swipeable page, with share
 * and close buttons above and a caption, credit and "n of total" counter below. ImageGalleryViewer
 * skips empty lists, opens the dialog and hands the list and start index to ImageGalleryContent.
 * ImageGalleryContent keeps a single pager state. The visible page index from that state picks
 * which image's URL is shared and whose caption, credit and position are shown. The preview at the
 * end renders the viewer with IMAGE_LIST and no-op callbacks.
 */
package com.ibm.events.android.wimbledon.pal.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ibm.events.android.wimbledon.IMAGE_LIST
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.image.ZoomableAsyncImage
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import kotlinx.coroutines.launch

/**
 * Full-screen image gallery viewer presented as a modal [Dialog].
 *
 * @param modifier Optional [Modifier] for the viewer container.
 * @param list List of images available in the gallery.
 * @param initialIndex Index of the image to show when the viewer opens.
 * @param onShare Callback invoked with the shareable image URL.
 * @param onClose Callback invoked when the user dismisses the viewer.
 */
@Composable
fun ImageGalleryViewer(
    modifier: Modifier = Modifier,
    list: List<ImageFragment> = emptyList(),
    initialIndex: Int = 0,
    onShare: (String) -> Unit,
    onClose: () -> Unit
) {
    // An empty list returns before any dialog is composed, so nothing appears and onClose is never
    // called. It also keeps list[pagerState.currentPage] below from indexing into an empty list.
    if (list.isEmpty()) return

    // usePlatformDefaultWidth = false lets the dialog span the full screen width.
    // decorFitsSystemWindows = false lets it draw behind the system bars, which is why the Box
    // pads itself by the system-bar insets. A back press or other dismiss request goes to the same
    // onClose as the close button.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // Outer viewer chrome (background and system-bar insets).
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(AppColorTokens.Miscellaneous.overlayMedium)
                .padding(WindowInsets.systemBars.asPaddingValues()),
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's initialIndex arrives here as lastSelectedImageIndex.
            ImageGalleryContent(
                list = list,
                lastSelectedImageIndex = initialIndex,
                onShare = onShare,
                onClose = onClose
            )
        }
    }
}

/**
 * Core viewer scaffolding with a pager, action buttons, caption, and image counter.
 */
@Composable
private fun ImageGalleryContent(
    list: List<ImageFragment>,
    lastSelectedImageIndex: Int,
    onShare: (String) -> Unit,
    onClose: () -> Unit
) {
    // The pager always starts on page 0, and the LaunchedEffect below moves it to the requested
    // image. With initialIndex 3 the viewer opens on the first image and then animates across to
    // the fourth. The page count is a lambda over list.size, so it follows the list passed in.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { list.size }
    )
    // This scope is tied to this composable's place in the composition and is cancelled when it
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    // Scroll to the last selected image whenever it changes.
    LaunchedEffect(lastSelectedImageIndex) {
        // The animation runs as a child of the remembered scope rather than the effect's own
        // coroutine. Restarting the effect therefore does not cancel an animation that an earlier
        // run already started.
        coroutineScope.launch {
            // The effect is keyed on the index alone, so it runs again only when the caller
            // supplies a different index. A user swipe does not change the key and is never pulled
            // back.
            pagerState.animateScrollToPage(lastSelectedImageIndex)
        }
    }

    // Stacks header, pager and footer top to bottom. The pager's weight(1f) gives it whatever
    // height the header and footer leave.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with action buttons (share + close).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.spacing05),
            contentAlignment = Alignment.CenterEnd
        ) {
            // wrapContentSize keeps the row as narrow as its two buttons, so the enclosing
            // CenterEnd alignment pins them to the right edge.
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The page is read when the button is tapped, so the image on screen at that
                // moment is shared. If that image has no urlOriginal, onShare is not called.
                UtilityButton(
                    state = UtilityButtonState.DEFAULT,
                    theme = UtilityButtonTheme.OVERLAY,
                    iconRes = IconsLibrary.share,
                    contentDesc = "Share",
                    onClick = { list[pagerState.currentPage].urlOriginal?.let(onShare) }
                )
                // Calls the same onClose used for the dialog's dismiss request.
                UtilityButton(
                    state = UtilityButtonState.DEFAULT,
                    theme = UtilityButtonTheme.OVERLAY,
                    iconRes = IconsLibrary.closeLarge,
                    contentDesc = "Close",
                    onClick = { onClose() }
                )
            }
        }
        // Horizontal image pager that fills the remaining vertical space.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // PageSize.Fill makes each page as wide as the pager, so exactly one image is shown at
            // a time.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageSize = PageSize.Fill
            ) { page ->
                // Zoomable image for this page.
                val imageFragment = list[page]
                // A missing urlOriginal is passed as an empty string. The original width and
                // height are handed to the zoomable image together with the FillWidth scale.
                ZoomableAsyncImage(
                    imageUrl = imageFragment.urlOriginal.orEmpty(),
                    contentDescription = imageFragment.altText,
                    contentScale = ContentScale.FillWidth,
                    width = imageFragment.originalWidth,
                    height = imageFragment.originalHeight
                )
            }
        }
        // Footer with caption, credit, and current image index.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingTokens.spacing05,
                    top = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing08
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the caption block all width left after the counter, keeping the
            // counter at the right edge. Long captions are cut with an ellipsis instead of pushing
            // it away. The counter converts the zero-based page to one-based, so page 1 of a
            // five-image list reads "2 of 5".
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // Caption and credit for the currently visible image.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Caption and credit are read from currentPage, so they recompose whenever the
                    // pager's current page changes during a swipe. A null caption leaves no text
                    // and no gap.
                    list[pagerState.currentPage].caption?.let { capt ->
                        Text(
                            text = capt,
                            color = AppColorTokens.TextColor.onColor,
                            style = TypographyTokens.Heading.Medium.heading12,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // The credit is limited to one line and sits a small top padding below the
                    // caption. When credit is null it is left out.
                    list[pagerState.currentPage].credit?.let { credit ->
                        Text(
                            text = credit,
                            color = AppColorTokens.TextColor.inverseSecondary01Light,
                            style = TypographyTokens.Label.Regular.label02,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingTokens.spacing01)
                        )
                    }
                }
            }
            // Pager progress indicator (e.g. "2 of 5").
            Text(
                text = "${pagerState.currentPage + 1} of ${list.size}",
                color = AppColorTokens.TextColor.inverseSecondary01Light,
                style = TypographyTokens.Label.Regular.label02,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Uses the default initialIndex of 0 and empty callbacks, so the preview opens on the first image
 * of IMAGE_LIST.
 */
@StandardPreviews
@Composable
private fun ImageGalleryViewerPreview() {
    ImageGalleryViewer(
        list = IMAGE_LIST,
        onShare = {},
        onClose = {}
    )
}
