/*
 * Shows a horizontally paged carousel of images, with DPAD key paging, a focus border on the
 * focused image, spoken descriptions and actions for screen readers, and a page indicator
 * underneath. One pager state is shared by the key handler, the per-page focus effect, the
 * accessibility actions and the indicator, so all of them follow the same current page. The shared
 * hasInteracted flag stays false until an image first gains focus. Only after that does a page
 * change pull focus onto the newly current image. Tapping an image, or pressing Enter or Space,
 * reports a zero-based page index through onImageClicked.
 */
package com.ibm.events.android.wimbledon.pal.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import coil3.transform.RoundedCornersTransformation

import com.ibm.events.android.wimbledon.IMAGE_LIST
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.IndicatorSize
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButton
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicator
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.ImageFragment

import kotlinx.coroutines.launch

/**
 * A reusable horizontal image carousel with TV focus support.
 *
 * DPAD keys scroll the pager between items, and Enter/Space open the current image.
 * When an image is focused its border is highlighted using the focus indicator style.
 *
 * Accessibility:
 * - Items are announced as images describing their position in the carousel
 * - Custom actions move to the next or previous image
 * - Once the user has interacted, the current page requests focus when the page changes
 */
@Composable
fun ImageCarousel(
    modifier: Modifier = Modifier,
    list: List<ImageFragment> = emptyList(),
    onImageClicked: (Int) -> Unit,
) {
    // An empty list composes nothing at all, not even the indicator, and the click callback can
    // never fire.
    if (list.isEmpty()) return
    val pageCount = list.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val scope = rememberCoroutineScope()
    // Set by the first focus gained by any item and never cleared here, so focus is not grabbed on
    // first display before the user reaches the carousel.
    val hasInteracted = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Page keys combine url16x9medium with the index. Lazy layouts require unique keys, and
        // the index keeps them unique even when URLs repeat.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // mergeDescendants is false so each page stays its own node and keeps its own
                    // description and actions.
                    role = Role.Carousel
                }
                // DPAD via pager scroll on TV
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                    // Returning true consumes the key, while false lets the focus system handle
                    // it. At either end the arrow therefore goes unconsumed and focus can leave
                    // the carousel: with three images on index 2, Right returns false.
                    when (event.key) {
                        Key.DirectionRight, Key.DirectionDown -> {
                            if (pagerState.currentPage < list.size - 1) {
                                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                                true
                            } else false
                        }

                        Key.DirectionLeft, Key.DirectionUp -> {
                            if (pagerState.currentPage > 0) {
                                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                                true
                            } else false
                        }

                        // Opens the pager's current page, which is also the focused one once focus
                        // has followed the page changes.
                        Key.Enter, Key.Spacebar -> {
                            onImageClicked(pagerState.currentPage)
                            true
                        }

                        else -> false
                    }
                },
            contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
            pageSize = PageSize.Fixed(SizeTokens.size343),
            beyondViewportPageCount = 1,
            pageSpacing = SpacingTokens.spacing03,
            key = { index: Int -> "${list[index].url16x9medium}#$index" },
        ) { index ->
            val item = list[index]
            // Read inside the page lambda, so each page recomputes it when currentPage changes.
            val isCurrentPage = pagerState.currentPage == index
            // Passing indication as null means no ripple is drawn, and the border overlay below is
            // the only focus visual.
            val interactionSource = remember { MutableInteractionSource() }
            val isItemFocused = remember { mutableStateOf(false) }
            // Remembered inside the page content, so each page key keeps its own requester and
            // focus flag.
            val itemFocusRequester = remember { FocusRequester() }

            // Restarts on every page change. Only the page that is now current requests focus, and
            // only after interaction, so DPAD paging carries focus along with the visible image.
            LaunchedEffect(pagerState.currentPage) {
                if (isCurrentPage && hasInteracted.value) {
                    itemFocusRequester.requestFocus()
                }
            }

            // focusRequester and onFocusChanged sit before focusable so both attach to this Box's
            // focus target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SizeTokens.size193)
                    .background(AppColorTokens.Miscellaneous.skeletonBackground, ShapeTokens.roundedMedium)
                    .focusRequester(itemFocusRequester)
                    .onFocusChanged {
                        // Drives the border overlay and arms the automatic focus in the effect
                        // above.
                        isItemFocused.value = it.isFocused
                        if (it.isFocused) hasInteracted.value = true
                    }
                    .focusable()
                    .semantics(mergeDescendants = true) {
                        // Alt text is preferred over the caption, and with neither only the
                        // position is read. For example, the second of five images with alt text
                        // "Centre Court", while current, reads "Centre Court. 2 of 5. Currently
                        // displayed".
                        contentDescription = buildString {
                            val label = item.altText ?: item.caption
                            if (label != null) {
                                append(label)
                                append(". ")
                            }
                            append("${index + 1} of ${list.size}")
                            if (isCurrentPage) append(". Currently displayed")
                        }
                        role = Role.Image

                        // Add custom actions for navigation
                        val actions = mutableListOf<CustomAccessibilityAction>()
                        // An action is offered only where a neighbour exists: the first image gets
                        // only Next, the last gets only Previous, and a single image gets none.
                        if (index < list.size - 1) {
                            actions.add(
                                CustomAccessibilityAction("Next image") {
                                    // Scrolls relative to this item's own index rather than
                                    // currentPage, so the action always targets this image's
                                    // neighbour.
                                    scope.launch {
                                        pagerState.animateScrollToPage(index + 1)
                                    }
                                    true
                                },
                            )
                        }
                        if (index > 0) {
                            actions.add(
                                CustomAccessibilityAction("Previous image") {
                                    scope.launch {
                                        pagerState.animateScrollToPage(index - 1)
                                    }
                                    true
                                },
                            )
                        }
                        // With no actions the property is left unset instead of being set to an
                        // empty list.
                        if (actions.isNotEmpty()) customActions = actions
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onImageClicked(index) },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // contentDescription is null because the merged semantics on the enclosing Box
                // already describe the image. The corner radius is converted from dp to pixels so
                // the image's corners match the rounded background shape.
                WimAsyncImage(
                    modifier = Modifier
                        .width(SizeTokens.size343)
                        .height(SizeTokens.size193),
                    imageUrl = item.url16x9medium ?: "",
                    contentDescription = null,
                    transformation = RoundedCornersTransformation(dpToPx(RadiusTokens.medium)),
                )

                // Declared after the image inside the Box, so the border is drawn on top of it,
                // and only while the item holds focus.
                if (isItemFocused.value) {
                    Box(
                        modifier = Modifier
                            .width(SizeTokens.size343)
                            .height(SizeTokens.size193)
                            .border(
                                width = SizeTokens.size2,
                                color = AppColorTokens.Focus.default,
                                shape = ShapeTokens.roundedMedium,
                            ),
                    )
                }

                // Kept out of focus and out of the accessibility tree so DPAD focus and screen
                // readers stay on the image item itself.
                MediaIndicatorButton(
                    modifier = Modifier
                        .padding(SpacingTokens.spacing03)
                        .align(Alignment.BottomStart)
                        .focusProperties { canFocus = false }
                        .semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    mediaType = MediaType.GALLERY,
                    size = IndicatorSize.SMALL,
                )
            }
        }
        // Shares the pager state, so its dots and its one-based spoken position update together
        // with the carousel.
        PagerIndicator(
            modifier = Modifier
                .padding(top = SpacingTokens.spacing04)
                .semantics(mergeDescendants = false) {
                    contentDescription =
                        "Page indicator showing image ${pagerState.currentPage + 1} of ${list.size}"
                },
            pageCount = list.size,
            pagerState = pagerState,
        )
    }
}

/**
 * Renders the carousel with the sample IMAGE_LIST and a click handler that does nothing.
 */
@StandardPreviews
@Composable
private fun ImageCarouselPreview() {
    ImageCarousel(
        list = IMAGE_LIST,
        onImageClicked = { },
    )
}
