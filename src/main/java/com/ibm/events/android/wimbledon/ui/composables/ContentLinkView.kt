/*
 * Renders a tappable card for one content link component, in one of four layouts chosen by the
 * available width and the component's layout key. ContentLinkView measures its width constraint:
 * below 600dp it stacks content vertically, and from 600dp up it places content side by side. In
 * each case the FULL key picks a variant that lays text over a darkened image. Every variant draws
 * its picture through ContentLinkThumbView and its text through one of two info views, which pick
 * icons, colours and alignment from the item type and layout key. The loading flag is owned by
 * ContentLinkView: a tap sets it, and the callback handed to onItemClick clears it.
 */
package com.ibm.events.android.wimbledon.ui.composables

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent.Layout
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.blackTrans70
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.greyMid1
import com.ibm.events.android.wimbledon.theme.greyVeryDark
import com.ibm.events.android.wimbledon.theme.limeGreen
import com.ibm.events.android.wimbledon.theme.purple
import com.ibm.events.android.wimbledon.theme.transparent
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

/**
 * Stacks layers in drawing order: image, optional gradient, optional centred type icon, optional
 * NEW tag at top end, optional spinner at bottom end. Later children of the Box draw on top, so
 * the gradient darkens only the photo and never the icon, tag or spinner. The Box takes its size
 * from the caller's modifier, and the image and gradient stretch to match it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ContentLinkThumbView(
    modifier: Modifier = Modifier,
    component: ContentLinkContentComponent,
    showNewTag: Boolean,
    showLoading: Boolean,
    showVideoIcon: Boolean,
    gradientBrush: Brush? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Shadows the parameter on purpose, because the caller's modifier is already applied to
        // the Box. Children get only matchParentSize, so the image fills whatever size the caller
        // gave the Box instead of sizing the Box from the picture.
        val modifier = Modifier.matchParentSize()
        // Only the first image of the item is used; a null or empty list makes firstOrNull yield
        // null. A translucent black colour shows while loading, and a grey colour replaces the
        // image if loading fails.
        GlideImage(
            model = AppApplication.getImageForDensity(
                LocalContext.current,
                component.item?.images?.firstOrNull() as ImageItemPhoto?
            ),
            contentDescription = "Content Thumbnail",
            modifier = modifier,
            contentScale = ContentScale.Crop,
            loading = placeholder(ColorDrawable(blackTrans70.toArgb())),
            failure = placeholder(ColorDrawable(greyMid1.toArgb()))
        )
        // Draws only when a brush is passed; the two full-width variants pass one so their
        // overlaid white text has a dark backdrop.
        gradientBrush?.run {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(gradientBrush)
            )
        }
        // Placed at the centre of the thumbnail by the Box's contentAlignment.
        if (showVideoIcon) {
            Image(
                painter = painterResource(R.drawable.ic_video_white),
                contentDescription = "Video icon",
                modifier = Modifier.size(42.dp)
            )
        }
        // Only this child and the spinner set their own alignment; all other layers stay centred.
        if (showNewTag) {
            TextTag(Modifier.align(Alignment.TopEnd), "NEW", greyVeryDark, limeGreen)
        }
        // Sits 5dp in from the bottom-end corner, with a 15dp diameter, so it covers little of the
        // image while a tap is being handled.
        if (showLoading)
            CircularProgressIndicator(
                color = white,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .padding(5.dp)
                    .size(15.dp)
                    .align(Alignment.BottomEnd)
            )
    }
}

/**
 * Wide-screen card with the thumbnail and info side by side. Vertical padding depends on list
 * position: 25dp above a FIRST item and below a LAST item, 10dp otherwise, so a run of rows gets
 * wider margins only at its ends. isInverted mirrors the order: spacer, thumb, info when false,
 * and info, thumb, spacer when true.
 */
@Composable
fun ContentLinkRowView(
    modifier: Modifier = Modifier,
    item: ContentLinkViewItem,
    showNewTag: Boolean,
    showLoading: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = dimensionResource(R.dimen.content_link_h_padding),
                top = if (item.position == ContentLinkViewItem.Position.FIRST) 25.dp else 10.dp,
                end = dimensionResource(R.dimen.content_link_h_padding),
                bottom = if (item.position == ContentLinkViewItem.Position.LAST) 25.dp else 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!item.isInverted) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.content_link_h_spacer)))

            // Height comes from a dimension resource and width follows from the 1.5 ratio; for
            // example, a 100dp height gives a 150dp-wide thumbnail.
            ContentLinkThumbView(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.content_thumb_height))
                    .aspectRatio(1.5f),
                component = item.component,
                showNewTag = showNewTag,
                showLoading = showLoading,
                showVideoIcon = item.component.item?.type == "video"
            )
            // As the only weighted child in the Row, it takes all width left after the spacer and
            // thumbnail, so the 0.4 value itself has no effect here. The 20dp start padding is the
            // gap next to the thumbnail.
            ContentLinkRowInfoView(
                modifier = Modifier
                    .weight(0.4f)
                    .padding(
                        start = 20.dp,
                        top = dimensionResource(R.dimen.content_link_h_info_padding),
                        end = dimensionResource(R.dimen.content_link_h_info_padding),
                        bottom = dimensionResource(R.dimen.content_link_h_info_padding)
                    ),
                horizontalAlignment = Alignment.Start,
                component = item.component,
                showVideoIcon = true,
                showDate = true,
                showDescription = true,
                textAlign = TextAlign.Start,
                isTablet = false,
            )
        } else {
            // Mirror of the branch above: the 20dp gap moves to the end side, which now borders
            // the thumbnail.
            ContentLinkRowInfoView(
                modifier = Modifier
                    .weight(0.4f)
                    .padding(
                        start = dimensionResource(R.dimen.content_link_h_info_padding),
                        top = dimensionResource(R.dimen.content_link_h_info_padding),
                        end = 20.dp,
                        bottom = dimensionResource(R.dimen.content_link_h_info_padding)
                    ),
                horizontalAlignment = Alignment.Start,
                component = item.component,
                showVideoIcon = true,
                showDate = true,
                showDescription = true,
                textAlign = TextAlign.Start,
                isTablet = false,
            )

            ContentLinkThumbView(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.content_thumb_height))
                    .aspectRatio(1.5f),
                component = item.component,
                showNewTag = showNewTag,
                showLoading = showLoading,
                showVideoIcon = item.component.item?.type == "video"
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.content_link_h_spacer)))
        }
    }
}

/**
 * Narrow-screen card with the image above the title. The DATE layout keeps only a 10dp bottom
 * padding, so the image runs to the card's edges. Other layouts pad 10dp on all sides.
 */
@Composable
fun ContentLinkColumnView(
    modifier: Modifier = Modifier,
    item: ContentLinkViewItem,
    showNewTag: Boolean,
    showLoading: Boolean
) {
    val component = item.component
    Column(
        modifier = if (component.layout == ContentLinkContentComponent.Layout.DATE.key)
            modifier
                .fillMaxWidth()
                .background(white)
                .padding(bottom = 10.dp)
        else
            modifier
                .fillMaxWidth()
                .background(white)
                .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Given only an aspect ratio, the thumbnail takes the full column width, and its height is
        // width divided by 1.5; a 300dp column gives a 200dp-tall image.
        ContentLinkThumbView(
            modifier = Modifier.aspectRatio(1.5f),
            component = item.component,
            showNewTag = showNewTag,
            showLoading = showLoading,
            showVideoIcon = item.component.item?.type == "video"
        )

        ContentLinkColumnInfoView(
            component = component
        )
    }
}

/**
 * Text block under a column thumbnail. The DATE layout adds a centred date line and centres the
 * title; any other layout shows a start-aligned title only.
 */
@Composable
fun ContentLinkColumnInfoView(modifier: Modifier = Modifier, component: ContentLinkContentComponent) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (component.layout == ContentLinkContentComponent.Layout.DATE.key) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                text = getDisplayDate(component.item?.displayDate),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5.copy(fontSize = 11.sp, letterSpacing = 1.sp)
            )
        }
        // A null title becomes an empty string. minLines = 2 keeps room for two lines even when
        // the title is short or empty. The upper limit comes from an integer resource, with an
        // ellipsis beyond it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            text = component.item?.title ?: "",
            textAlign = if (component.layout == Layout.DATE.key) TextAlign.Center else TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = integerResource(R.integer.content_list_title_lines),
            minLines = 2,
            style = MaterialTheme.typography.h6.copy(fontSize = 20.sp),
        )
    }
}

/**
 * Info column shared by the row and both full-width variants. isFullWidth is true only for the
 * FULL key, and it switches the icon, date, title, divider and description to light colours meant
 * to sit on the darkened image. The 10dp horizontal padding is added after the caller's modifier,
 * inside any padding the caller set.
 */
@Composable
private fun ContentLinkRowInfoView(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal,
    component: ContentLinkContentComponent,
    showVideoIcon: Boolean,
    showDate: Boolean,
    showDescription: Boolean,
    textAlign: TextAlign,
    isTablet: Boolean
) {
    val isFullWidth = component.layout == Layout.FULL.key
    Column(
        modifier = modifier
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Skipped when the item is null, so no icon is drawn in that case.
        component.item?.run {
            // Light icon variants are drawn over the image in the full-width layout
            val drawableId = when (type) {
                "gallery", "photo", "galleries" -> if (isFullWidth) R.drawable.ic_gallery_light else R.drawable.ic_gallery
                "feature", "news", "interview" -> if (isFullWidth) R.drawable.ic_article_light else R.drawable.ic_article_green
                "promo" -> if (isFullWidth) R.drawable.ic_promo_light else R.drawable.ic_promo_dark
                "video" -> if (isFullWidth) R.drawable.ic_video_white else R.drawable.ic_video_green
                else -> 0
            }
            // showVideoIcon gates the type icon for every type, not only video, and the drawableId
            // > 0 test stops painterResource from being called with the 0 sentinel.
            if (showVideoIcon && drawableId > 0) Image(
                painter = painterResource(drawableId),
                contentDescription = "Video icon",
                modifier = Modifier.size(36.dp)
            )
        }
        // The date line is green on plain backgrounds and white over the image in the FULL layout.
        if (showDate)
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = getDisplayDate(component.item?.displayDate),
                style = MaterialTheme.typography.h5.copy(
                    color = if (isFullWidth) white else green,
                    fontSize = 11.sp,
                    letterSpacing = 1.sp
                )
            )
        // The title may be passed as null here, unlike the column info view, which substitutes an
        // empty string.
        TitleText(
            modifier = Modifier.padding(vertical = 5.dp),
            text = component.item?.title,
            fontSize = 19.sp,
            color = if (isFullWidth) white else purple,
            overflow = TextOverflow.Ellipsis,
            maxLines = integerResource(R.integer.content_list_title_lines),
            textAlign = textAlign
        )
        // The divider and description appear together, and the divider colour matches the title so
        // the two read as one block.
        if (showDescription) {
            LineElement(
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp), color = if (isFullWidth) white else purple
            )
            BodyText(
                text = component.item?.description,
                color = if (isFullWidth) white else greyVeryDark,
                textAlign = textAlign
            )
        }
    }
}

/**
 * Narrow-screen card for the FULL layout: the info column is laid over the bottom of the image,
 * centred. The vertical gradient stays clear over the top half and darkens to translucent black at
 * the bottom, where the white text sits. The thumbnail's own video icon is turned off, so the only
 * type icon is the one the info view draws.
 */
@Composable
fun ContentLinkFullWidthColumnView(
    modifier: Modifier = Modifier,
    item: ContentLinkViewItem,
    showNewTag: Boolean,
    showLoading: Boolean
) {
    // Background comes before padding, so the 20dp bottom padding is also painted white below the
    // image.
    val modifier = modifier
        .background(white)
        .padding(bottom = 20.dp)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ContentLinkThumbView(
            modifier = Modifier.aspectRatio(1.5f),
            component = item.component,
            showNewTag = showNewTag,
            showLoading = showLoading,
            showVideoIcon = false,
            gradientBrush = Brush.verticalGradient(
                0f to transparent,
                0.5f to transparent,
                1f to blackTrans70
            )
        )
        // The date shows for the DATE or FULL key; when this view is reached through
        // ContentLinkView the key is always FULL, so the date always appears there.
        ContentLinkRowInfoView(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            component = item.component,
            showVideoIcon = true,
            showDate = item.component.layout == Layout.DATE.key || item.component.layout == Layout.FULL.key,
            showDescription = false,
            textAlign = TextAlign.Center,
            isTablet = false
        )
    }
}

/**
 * Wide-screen card for the FULL layout: a 2.35 ratio banner with text on its end side. The
 * horizontal gradient is clear over the left half and darkens to the right. Here the thumbnail
 * keeps its centred video icon, while the info view hides the type icon and date and shows the
 * description.
 */
@Composable
fun ContentLinkFullWidthRowView(
    modifier: Modifier = Modifier,
    item: ContentLinkViewItem,
    showNewTag: Boolean,
    showLoading: Boolean
) {
    val modifier = modifier
        .background(white)
        .padding(bottom = 20.dp)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ContentLinkThumbView(
            modifier = Modifier.aspectRatio(2.35f),
            component = item.component,
            showNewTag = showNewTag,
            showLoading = showLoading,
            showVideoIcon = item.component.item?.type == "video",
            gradientBrush = Brush.horizontalGradient(
                0f to transparent,
                0.5f to transparent,
                1f to blackTrans70
            )
        )
        // Takes 40% of the card width and is aligned to the vertical centre of the end edge; on an
        // 800dp card the text column is 320dp wide.
        ContentLinkRowInfoView(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.4f),
            horizontalAlignment = Alignment.End,
            component = item.component,
            showVideoIcon = false,
            showDate = false,
            showDescription = true,
            textAlign = TextAlign.End,
            isTablet = true
        )
    }
}

/**
 * The preview widths sit on both sides of the 600dp switch in ContentLinkView: 375 renders the
 * column variant, and 600 renders the row variant because the test is strictly less than. The two
 * calls differ only in the positional showNewTag argument.
 */
@Preview(widthDp = 375)
@Preview(widthDp = 600)
@Preview(device = "id:pixel_c")
@Composable
private fun ContentLinkViewPreviewTitle() = WimbledonTheme {
    Column {
        val modifier = Modifier.padding(10.dp)
        ContentLinkView(
            modifier = modifier,
            viewItem = PreviewContentLinkDataSource().makeItemList()[0],
            false,
            onItemClick = { _, _ -> }
        )
        ContentLinkView(
            modifier = modifier, viewItem = PreviewContentLinkDataSource().makeItemList()[0], true, onItemClick = { _, _ -> }
        )
    }
}

/**
 * Same three preview sizes as above, for the second sample item.
 */
@Preview(widthDp = 375)
@Preview(widthDp = 600)
@Preview(device = "id:pixel_c")
@Composable
private fun ContentLinkViewPreviewDate() = WimbledonTheme {
    ContentLinkView(
        modifier = Modifier.padding(10.dp),
        viewItem = PreviewContentLinkDataSource().makeItemList()[1],
        false,
        onItemClick = { _, _ -> }
    )
}

/**
 * Same three preview sizes, for the third sample item.
 */
@Preview(widthDp = 375)
@Preview(widthDp = 600)
@Preview(device = "id:pixel_c")
@Composable
private fun ContentLinkViewPreviewFull() = WimbledonTheme {
    ContentLinkView(
        modifier = Modifier.padding(10.dp),
        viewItem = PreviewContentLinkDataSource().makeItemList()[2],
        false,
        onItemClick = { _, _ -> }
    )
}

@Preview(widthDp = 600)
@Composable
private fun ContentLinkFulWidthRowViewPreview() = WimbledonTheme {
    // Calls the wide row variant directly, bypassing the width switch, so the full-width row
    // renders at a 600dp width.
    val item =  PreviewContentLinkDataSource().makeItemList().last()
    ContentLinkFullWidthRowView(
        item = item,
        showNewTag = true,
        showLoading = false
    )
}

@Preview
@Composable
private fun ContentLinkColumnViewPreview() = WimbledonTheme {
    // Calls the narrow column variant directly with the last sample item, without the layout-key
    // switch.
    val item =  PreviewContentLinkDataSource().makeItemList().last()
    ContentLinkColumnView(
        item = item,
        showNewTag = true,
        showLoading = false
    )
}

@Preview(widthDp = 600)
@Composable
private fun ContentLinkRowViewPreview() = WimbledonTheme {
    // The row preview also uses the last sample item, at 600dp, to show the side-by-side layout.
    val item =  PreviewContentLinkDataSource().makeItemList().last()
    ContentLinkRowView(
        item = item,
        showNewTag = true,
        showLoading = false
    )
}

@Preview
@Composable
private fun ContentLinkColumnInfoViewPreview() = WimbledonTheme {
    // Renders only the text block, with no thumbnail, for the first sample item.
    val item =  PreviewContentLinkDataSource().makeItemList().first()
    ContentLinkColumnInfoView(
        component = item.component
    )
}

@Preview
@Composable
private fun PreviewContentLinkThumbView() {
    WimbledonTheme {
        val listItems = PreviewContentLinkDataSource().makeItemList()
        // Casts the first list entry so its component can be read; the same component feeds both
        // the text label and the thumbnail.
        val component = with(listItems.first()) { (this as ContentLinkViewItem).component }
        Column {
            component.item?.run {
                Text(text = "Thumb Text: $title")
            }
            // Turns on every overlay at once, the NEW tag, the spinner and the video icon, with no
            // gradient.
            ContentLinkThumbView(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.content_thumb_height))
                    .aspectRatio(1.5f),
                component = component,
                showNewTag = true,
                showLoading = true,
                showVideoIcon = true,
                gradientBrush = null
            )
        }
    }
}

@Composable
@Preview
private fun PreviewContentLinkFullWidthColumnView() {
    WimbledonTheme {
        val listItems = PreviewContentLinkDataSource().makeItemList()
        // The first sample item is forced into the full-width column view whatever its layout key,
        // with the NEW tag and spinner both shown.
        ContentLinkFullWidthColumnView(
            item = listItems.first() as ContentLinkViewItem,
            showNewTag = true,
            showLoading = true
        )
    }
}

@Preview
@Composable
private fun PreviewContentLinkInfoView() {
    WimbledonTheme {
        val listItems = PreviewContentLinkDataSource().makeItemList()

        // Prints the title as a label, then the column info view for the same component, so the
        // two can be compared.
        with(listItems.first()) {
            with(this as ContentLinkViewItem) {
                component.run {
                    item?.run { Text(text = "Info Text: $title") }
                    ContentLinkColumnInfoView(component = this)
                }
            }
        }
    }
}

/**
 * Entry point that picks a variant and owns the tap-loading state. showLoading is remembered per
 * composition. A tap sets it to true and calls onItemClick with the component's item, which may be
 * null, plus a callback that sets it back to false. The spinner stays until the caller runs that
 * callback. The click target wraps the variant, and the caller's modifier is applied inside it, so
 * any padding passed in lies within the clickable area.
 */
@Composable
fun ContentLinkView(
    modifier: Modifier = Modifier,
    viewItem: ContentLinkViewItem,
    showNewTag: Boolean,
    onItemClick: (item: TimelineContentItem?, callback: () -> Unit) -> Unit
) {
    var showLoading by remember { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = Modifier.clickable {
            showLoading = true
            onItemClick(viewItem.component.item) { showLoading = false }
        }
    ) {
        // maxWidth is the incoming constraint, not a measured child width; for example, 599dp
        // selects a column variant and 600dp a row variant.
        if (maxWidth < 600.dp) {
            // Only the FULL key chooses the overlay variant; every other key, DATE included, takes
            // the plain column.
            if (viewItem.component.layout == ContentLinkContentComponent.Layout.FULL.key) {
                ContentLinkFullWidthColumnView(
                    modifier = modifier, item = viewItem, showNewTag = showNewTag, showLoading = showLoading
                )
            } else {
                ContentLinkColumnView(
                    modifier = modifier,
                    item = viewItem,
                    showNewTag = showNewTag,
                    showLoading = showLoading
                )
            }
        } else {

            // The same key test on wide screens, choosing between the banner overlay and the
            // side-by-side row.
            if (viewItem.component.layout == ContentLinkContentComponent.Layout.FULL.key) {
                ContentLinkFullWidthRowView(
                    modifier = modifier, item = viewItem, showNewTag = showNewTag, showLoading = showLoading
                )
            } else {
                ContentLinkRowView(
                    modifier = modifier,
                    item = viewItem,
                    showNewTag = showNewTag,
                    showLoading = showLoading
                )
            }
        }
    }
}
