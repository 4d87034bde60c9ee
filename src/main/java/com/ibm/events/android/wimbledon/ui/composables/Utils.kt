package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.purple
import com.ibm.events.android.wimbledon.util.DateTimeUtils

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

/**
 * A composable that displays the body text with wrapped content.
 *
 * @param modifier Modifier
 * @param text String?
 * @param color Color
 * @param textAlign TextAlign
 */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color,
    textAlign: TextAlign,
) =
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.body1,
        textAlign = textAlign,
    )

/**
 * A composable that displays an indicator dots.
 *
 * @param modifier Modifier
 * @param pagerState PagerState
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    // Dots are centred horizontally and the row is only as tall as a dot.
    Row(
        modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // One dot per page; only the current page's dot is dark gray.
        repeat(pagerState.pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray
            // Padding comes before clip and background, so each dot is a 5dp circle with 2dp of
            // uncoloured space on every side (9dp per dot).
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(5.dp)
            )
        }
    }
}

@Composable
@Preview
private fun DotsIndicatorPreview() {
    WimbledonTheme {
    }
}

/**
 * A composable that displays a line.
 *
 * @param modifier Modifier
 * @param thickness Dp
 * @param color Color
 */
@Composable
fun LineElement(
    modifier: Modifier = Modifier,
    thickness: Dp = 2.dp,
    color: Color = purple,
) {
    // The width is always set to 20dp here, whatever thickness is given.
    Divider(
        modifier = modifier.width(20.dp),
        color = color,
        thickness = thickness,
    )
}

@Composable
@Preview
private fun LineElementPreview() {
    WimbledonTheme {
        LineElement()
    }
}

@Composable
@Preview
private fun PhotoImagePreview() {
    WimbledonTheme {
        UrlImage(
            url = "https://media.example/photo-550x341.jpg"
        )
    }
}

/**
 * A composable that displays a text tag with background shape.
 *
 * @param modifier Modifier
 * @param text String
 * @param fontColor Color
 * @param backgroundColor Color
 * @param fontSize TextUnit
 * @param letterSpacing TextUnit
 */
@Composable
fun TextTag(
    modifier: Modifier = Modifier,
    text: String,
    fontColor: Color,
    backgroundColor: Color,
    fontSize: TextUnit = 10.sp,
    letterSpacing: TextUnit = 2.sp,
) {
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = 15.dp, vertical = 3.dp),
        style = MaterialTheme.typography.h5.copy(
            color = fontColor,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
        )
    )
}

@Composable
@Preview
private fun TextTagPreview() {
    WimbledonTheme {
        TextTag(
            text = "TAG",
            fontColor = Color.White,
            backgroundColor = Color.Red,
            fontSize = 12.sp,
            letterSpacing = 2.sp
        )
    }
}

/**
 * A composable that displays the Title text with size 18 and purple color by default.
 *
 * @param modifier Modifier
 * @param text String?
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String?,
    fontSize: TextUnit = 18.sp,
    color: Color = purple,
    overflow: TextOverflow = TextOverflow.Visible,
    maxLines: Int = 0,
    textAlign: TextAlign = TextAlign.Start,
) {
    // A non-positive maxLines means no line limit
    if (maxLines > 0) {
        Text(
            text = text ?: "",
            modifier = modifier,
            overflow = overflow,
            maxLines = maxLines,
            textAlign = textAlign,
            style = MaterialTheme.typography.h6.copy(
                color = color,
                fontSize = fontSize,
            ),
        )
    } else {
        // Leaving maxLines out keeps Text's default of no limit, since Text rejects values below
        // one.
        Text(
            text = text ?: "",
            modifier = modifier,
            overflow = overflow,
            textAlign = textAlign,
            style = MaterialTheme.typography.h6.copy(
                color = color,
                fontSize = fontSize,
            ),
        )
    }
}

/**
 * A composable that displays an image from URL source and uses Glide library to display image.
 *
 * @param modifier Modifier
 * @param url String?
 * @param contentDescription String?
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UrlImage(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String? = "Image",
) {
    // fillMaxWidth with Fit scales the image to the available width and keeps its aspect ratio.
    GlideImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * A function that returns the relative String representation of the date received.
 *
 * @param timestamp Long
 * @return String
 */
@Composable
fun getDisplayDate(timestamp: Long?): String {
    val now = DateTime.now()
    // Joda treats a null instant as the current time, so a null timestamp gives "0 minutes ago".
    val displayDate = DateTime(timestamp)
    // daysBetween counts whole elapsed days, so 30 hours ago gives 1 and 20 hours ago gives 0.
    val days = Days.daysBetween(displayDate, now).days

    // The exact match for one day must come before the range so the singular wording is used.
    return when {
        days == 1 -> {
            "1 day ago"
        }
        days in 2..7 -> {
            "$days days ago"
        }
        // Negative counts from a future timestamp also land in this branch.
        days < 1 -> {
            // Hours are truncated, so 59 minutes ago gives 0 and falls through to the minutes
            // wording.
            val hours = Hours.hoursBetween(displayDate, now).hours
            when {
                hours == 1 -> "1 hour ago"
                hours > 0 -> "$hours hours ago"
                else -> {
                    val minutes = Minutes.minutesBetween(displayDate, now).minutes
                    if (minutes == 1) "1 minute ago" else "$minutes minutes ago"
                }
            }
        }
        else -> {
            // Reached only when more than seven whole days have passed.
            val currentTime = System.currentTimeMillis()
            // 8,640,000 ms is 2.4 hours; within that gap the short format is chosen.
            if (currentTime - (timestamp ?: 0L) < 8_640_000L) {
                DateTimeUtils.displayLocalisedDateTime(
                    LocalContext.current, timestamp ?: 0L,
                    R.string.news_date_time_epoch_short
                )
            } else {
                // A null result from either format becomes the literal "Date"; otherwise the text
                // is uppercased.
                DateTimeUtils.displayLocalisedDateTime(
                    LocalContext.current, timestamp ?: 0L,
                    R.string.news_date_time_epoch
                )
            }?.uppercase() ?: "Date"
        }
    }
}
