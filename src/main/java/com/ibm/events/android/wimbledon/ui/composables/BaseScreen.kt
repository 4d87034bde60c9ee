/*
 * Shared Jetpack Compose building blocks for screens: an abstract base class whose subclasses
 * supply the body through FormScreen and BuildScreen and reuse its member composables, plus
 * top-level helpers. The two content cards stack a cropped Glide thumbnail with an optional play
 * icon, NEW tag, duration tag and progress spinner, then a date line and a title of up to two
 * lines. TimedLoader shows a blank area, runs timedLoaderDelay once in a coroutine, and switches
 * to its text when that callback reports false. initOptionField wraps a UiField in observable
 * state, and two app bars forward back and action taps to caller lambdas.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.theme.black
import com.ibm.events.android.wimbledon.theme.greyVeryDark
import com.ibm.events.android.wimbledon.theme.headerStyle
import com.ibm.events.android.wimbledon.theme.limeGreen
import com.ibm.events.android.wimbledon.theme.loaderTextStyle
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.theme.wimTypography
import com.ibm.events.android.wimbledon.theme.dateTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import kotlinx.coroutines.delay

/**
 * Subclasses must implement FormScreen and BuildScreen; the remaining composables are plain
 * members, so they are reached through a subclass instance.
 */
abstract class BaseScreen {

    /**
     * Option Field Expandable Column UI
     */
    @Composable
    fun OptionFieldCenteredView(
        field: UiField<String>,
        modifier: Modifier = Modifier
    ) {
        // Taken from the composition local at call time, so clearFocus acts on the focus owner
        // that encloses this composable.
        val focusManager: FocusManager = LocalFocusManager.current
        // remember keeps viewState across recompositions of this call site; it starts false, so
        // the reset block below runs only on a composition that reads it as true.
        var viewState by remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = true,
            enter = expandVertically(animationSpec = tween(500, easing = LinearOutSlowInEasing))
        ) {
            // Centering on both axes is the only difference from OptionFieldView, which places its
            // children from the top-start corner.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Close the open dropdown and clear focus
                if (viewState) {
                    viewState = false
                    focusManager.clearFocus()
                }
            }
        }
    }

    /**
     * Option Field Expandable Column UI
     */
    @Composable
    fun OptionFieldView(
        field: UiField<String>,
        modifier: Modifier = Modifier
    ) {
        val focusManager: FocusManager = LocalFocusManager.current
        var viewState by remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = true,
            enter = expandVertically(animationSpec = tween(500, easing = LinearOutSlowInEasing))
        ) {
            // Top and Start placement, in contrast to the centered variant above; the rest of the
            // body is identical.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Close the open dropdown and clear focus
                if (viewState) {
                    viewState = false
                    focusManager.clearFocus()
                }
            }
        }
    }

    /**
     * Build Default Custom Trailing Icon
     */
    @ExperimentalMaterialApi
    @Composable
    fun CustomTrailingIcon(
        expanded: Boolean,
        onIconClick: () -> Unit = {}
    ) {
        // onIconClick defaults to a no-op, so a caller that omits it gets a button that still
        // takes taps but changes nothing.
        IconButton(onClick = onIconClick) {
            // The arrow points down while collapsed and is turned 180 degrees to point up while
            // expanded; rotate comes after size, so it turns about the center of the 24 dp box.
            Icon(
                Icons.Filled.KeyboardArrowDown,
                "contentDescription",
                Modifier
                    .size(24.dp, 24.dp)
                    .rotate(if (expanded) 180F else 0F)
            )
        }
    }

    /**
     * Grid-sized card; displayDate must be null, blank or whole-number text within Long range,
     * because it is parsed with toLong, which throws NumberFormatException otherwise, for example
     * on "12.5".
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ContentItemView(
        modifier: Modifier = Modifier,
        images: List<ImageItemPhoto>,
        title: String,
        displayDate: String?,
        duration: String?,
        showNewTag: Boolean,
        showPlayIcon: Boolean,
        showLoading: Boolean,
        onItemClick: () -> Unit,
    ) {

        val titleFontSize = wimTypography.h6.fontSize
        // Reserves two lines of title at roughly 4/3 of the h6 font size per line, so cards with
        // one-line titles match cards with two-line ones; if h6 were 18.sp, 18 × 4 / 3 × 2 = 48,
        // giving 48.dp, since .value takes the raw number and ignores font scale. With no keys,
        // remember computes this once and keeps it for as long as the card stays composed.
        val titleHeight = remember {
            (titleFontSize * 4 / 3 * 2).value.dp
        }

        // IntrinsicSize.Min sizes the column to the narrowest width its children allow, which for
        // the thumbnail is twice its fixed height. clickable comes before padding, so the 5 dp
        // ring also takes taps, and the caller's modifier is applied inside that padding.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .clickable { onItemClick() }
                .padding(5.dp)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Thumbnail
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.video_content_thumb_height))
                    .aspectRatio(2.0f),
                contentAlignment = Alignment.Center
            ) {
                // The first image is used, or null when the list is empty; getImageForDensity
                // picks the model from it, and Crop fills the 2:1 box and trims whatever
                // overflows.
                GlideImage(
                    model = AppApplication.getImageForDensity(LocalContext.current, images.firstOrNull()),
                    contentDescription = "Content Thumbnail",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                // Box draws its children in order, so the play icon and every tag after it sit
                // above the thumbnail; the icon centers through contentAlignment, while the tags
                // take explicit corners.
                if (showPlayIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_white),
                        contentDescription = "Video icon"
                    )
                }
                if (showNewTag) {
                    TextTag(
                        modifier = Modifier.align(Alignment.TopEnd),
                        text = "NEW",
                        fontColor = greyVeryDark,
                        backgroundColor = limeGreen
                    )
                }
                // The duration tag is hidden for null, blank or exactly "00:00" text; "03:15"
                // shows in the bottom-end corner.
                if (!duration.isNullOrBlank() && duration != "00:00") {
                    TextTag(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        text = duration,
                        fontColor = white,
                        backgroundColor = greyVeryDark,
                    )
                }
                // The spinner is 15 dp with a 2 dp stroke, inset 10 dp from the bottom-start
                // corner, so it stays clear of the duration tag at bottom-end.
                if (showLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(10.dp)
                            .size(15.dp)
                            .align(Alignment.BottomStart),
                        color = white,
                        strokeWidth = 2.dp
                    )
                }
            }

            //Date of the Video Item
            Text(
                text = if (!displayDate.isNullOrBlank()) getDisplayDate(displayDate.toLong()) else "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                style = dateTextStyle.copy(
                    fontSize = 10.sp
                )
            )

            //Title of the Video Item
            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = titleHeight),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    /**
     * Full-width variant of ContentItemView: the thumbnail takes the whole width and its height
     * comes from the 2:1 ratio (360 dp wide gives 180 dp tall); padding is 10 dp on the bottom
     * only, and the date uses 12 sp instead of 10. The same toLong rule applies to displayDate.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ContentItemFullWidthView(
        modifier: Modifier = Modifier,
        images: List<ImageItemPhoto>,
        title: String,
        displayDate: String?,
        duration: String?,
        showNewTag: Boolean,
        showPlayIcon: Boolean,
        showLoading: Boolean,
        onItemClick: () -> Unit,
    ) {

        // Same two-line title reservation as in ContentItemView, computed once per composition of
        // the card.
        val titleFontSize = wimTypography.h6.fontSize
        val titleHeight = remember {
            (titleFontSize * 4 / 3 * 2).value.dp
        }

        // clickable comes before padding, so the 10 dp gap below the title also takes taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick() }
                .padding(bottom = 10.dp)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //Thumbnail
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.0f),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxWidth matches the box width only, so the image's height follows Glide's
                // measured result rather than the box height, and the box's 2:1 ratio sets the
                // card's thumbnail area.
                GlideImage(
                    model = AppApplication.getImageForDensity(LocalContext.current, images.firstOrNull()),
                    contentDescription = "Content Thumbnail",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                if (showPlayIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_white),
                        contentDescription = "Video icon"
                    )
                }
                if (showNewTag) {
                    TextTag(
                        modifier = Modifier.align(Alignment.TopEnd),
                        text = "NEW",
                        fontColor = greyVeryDark,
                        backgroundColor = limeGreen
                    )
                }
                // Same rule as the grid card: null, blank or "00:00" hides the tag.
                if (!duration.isNullOrBlank() && duration != "00:00") {
                    TextTag(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        text = duration,
                        fontColor = white,
                        backgroundColor = greyVeryDark
                    )
                }
                // This uses the bottom-start corner, away from the duration tag in the bottom-end
                // corner.
                if (showLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(10.dp)
                            .size(15.dp)
                            .align(Alignment.BottomStart),
                        color = white,
                        strokeWidth = 2.dp
                    )
                }
            }

            //Date of the Video Item
            Text(
                text = if (!displayDate.isNullOrBlank()) getDisplayDate(displayDate.toLong()) else "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                style = dateTextStyle.copy(
                    fontSize = 12.sp
                )
            )

            //Title of the Video Item
            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = titleHeight),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    /**
     * Shows an empty area for timedDelayInMillis and then the given text; a delay of zero or less
     * shows the text on the first frame after launch.
     */
    @Composable
    internal fun TimedLoader(
        modifier: Modifier = Modifier,
        text: String,
        timedDelayInMillis: Long
    ) {
        // true means still waiting, so the blank branch renders first.
        var loaderState by remember { mutableStateOf(true) }

        // Keyed on Unit, so the delay starts once when this enters composition and is not
        // restarted if timedDelayInMillis changes later; leaving composition cancels it, and then
        // loaderState is never set.
        LaunchedEffect(Unit, block = {
            timedLoaderDelay(timedDelayInMillis) { timedState ->
                loaderState = timedState
            }
        })

        // fillMaxSize is applied before the caller's modifier, so the caller can pad or constrain
        // inside the full-size area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both branches fill the same size, so switching from blank to text does not change
            // the layout's footprint.
            if (loaderState) {
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    //Empty Screen
                }
            } else {
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    Text(
                        text = text,
                        style = loaderTextStyle,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    /**
     * This is the Common, Generic [TopAppBar] under which the rest of Screen elements 'll be added.
     */
    @Composable
    fun TopAppBar(
        title: String,
        onBackPressed: () -> Unit,
        onActionButtonClicked: () -> Unit
    ) {
        // A 2 dp elevation gives the white bar a shadow edge against the content below.
        Surface(elevation = 2.dp, color = white) {
            // Height and horizontal inset come from dimension resources, so changing those values
            // resizes every screen that uses this bar.
            Row(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.default_top_bar_height))
                    .fillMaxWidth(1F)
                    .padding(horizontal = dimensionResource(id = R.dimen.content_center_with_vertical_padding)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The lambda reads onBackPressed when tapped, so the latest callback passed in is
                // the one that runs.
                IconButton(onClick = { onBackPressed() }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Action Back Button",
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.default_top_bar_icon_size))
                            .padding(2.dp)
                            .wrapContentWidth(),
                        tint = black
                    )
                }

                // weight(1f, fill = true) gives the title all leftover width, which pushes the
                // menu button to the end edge; long titles wrap or clip inside that space instead
                // of pushing the button away.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, true),
                    style = headerStyle
                )

                // The Menu icon forwards taps to onActionButtonClicked; the caller decides what
                // opens.
                IconButton(onClick = { onActionButtonClicked() }) {
                    Icon(
                        imageVector = Icons.Default.Menu,
                        contentDescription = "Action Navigation Button",
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.default_top_bar_icon_size))
                            .padding(2.dp)
                            .wrapContentWidth(),
                        tint = black
                    )
                }
            }
        }
    }

    /**
     * Implement Body of Base Screen
     */
    @Composable
    abstract fun FormScreen()

    /**
     * Implemented Screen builder
     */
    @Composable
    abstract fun BuildScreen(paddingValues: PaddingValues)
}

/**
 * Top-level, so TopAppBar inside resolves to the Material composable rather than the BaseScreen
 * member of the same name.
 */
@Composable
fun CenterAlignedAppBar(
    title: String,
    onBackPressed: () -> Unit,
    onActionButtonClicked: () -> Unit
) {
    // Material TopAppBar arranges three slots: the navigation icon at the start, the title, and
    // the actions at the end.
    TopAppBar(
        title = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The title box fills the slot between the icons, so the text is centered on the
                // whole bar only when both icon areas are equally wide.
                Text(
                    text = title,
                    color = black,
                    style = wimTypography.h3
                )
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back pressed"
                    )
                },
            )
        },
        actions = {
            IconButton(
                onClick = { onActionButtonClicked() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Action pressed"
                    )
                },
            )
        }
    )
}

/**
 * neverEqualPolicy makes every assignment to the returned state count as a change even when the
 * new UiField equals the old one, so readers recompose on every write; the caller owns the state
 * and supplies all callbacks.
 */
fun initOptionField(
    value: String,
    onValueUpdate: (String) -> Unit,
    onDropDownDismissRequest: () -> Unit,
    onDropDownOpenedRequest: () -> Unit,
    optionList: List<String>
): MutableState<UiField<String>> = mutableStateOf(
    value = UiField(
        value = value,
        options = optionList,
        onValueUpdate = onValueUpdate,
        onDropDownOpenedRequest = onDropDownOpenedRequest,
        onDropDownDismissRequest = onDropDownDismissRequest
    ),
    policy = neverEqualPolicy()
)

/**
 * Waits [timedDelayInMillis], then reports false: the timed loader stops showing its blank
 * placeholder and shows its text.
 */
suspend fun timedLoaderDelay(timedDelayInMillis: Long, onTimedState: (Boolean) -> Unit) {
    // delay suspends without blocking and is cancellable, so if the calling coroutine is cancelled
    // during the wait, the callback below never runs.
    delay(timedDelayInMillis)
    // Only false is ever reported, and only once, after the full delay.
    onTimedState(false)
}
