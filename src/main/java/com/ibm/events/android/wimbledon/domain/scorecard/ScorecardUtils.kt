package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.fragment.MatchFragment

/** The flag image URL: the template from config with "%s" replaced by the nation code. */
fun getFlagUrl(flagUrl: String?, nation: String?): String? =
    if (flagUrl.isNullOrBlank() || nation.isNullOrBlank()) null else flagUrl.replace("%s", nation)

/** The player photo URL: the template from config with "%s" replaced by the player id. */
fun getPlayerPhotoUrl(playerPhotoUrl: String?, playerId: String?): String? =
    if (playerPhotoUrl.isNullOrBlank() || playerId.isNullOrBlank()) null
    else playerPhotoUrl.replace("%s", playerId)

/** A match is doubles when either side has a second player. */
fun MatchFragment?.isDoubles(): Boolean =
    this?.team1?.any { it.matchTeamFragment.idB != null } == true ||
        this?.team2?.any { it.matchTeamFragment.idB != null } == true

/** A duration in minutes ("97") as hours and minutes ("1:37"); other text is shown as it is. */
fun String?.formatDuration(): String? {
    val minutes = this?.trim()?.toIntOrNull() ?: return this
    return "%d:%02d".format(minutes / 60, minutes % 60)
}

@JvmName("formatDurationOf")
fun formatDuration(duration: String?): String? = duration.formatDuration()

/**
 * The width of a score column: the measured width of [maxLength] in [font], plus [secondaryWidth]
 * and, when given, the width of the same text in [secondaryFont] (a superscript tiebreak).
 */
@Composable
fun rememberScoreWidth(
    font: TextStyle,
    maxLength: String,
    secondaryFont: TextStyle?,
    secondaryWidth: Dp = 0.dp,
): Dp {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return remember(font, maxLength, secondaryFont, secondaryWidth, density) {
        val main = measurer.measure(maxLength, font).size.width
        val secondary = secondaryFont?.let { measurer.measure(maxLength, it).size.width } ?: 0
        with(density) { (main + secondary).toDp() } + secondaryWidth
    }
}

/** The measured line height of [text] in [style]. */
@Composable
fun rememberTextHeight(style: TextStyle, text: String): Dp {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return remember(style, text, density) {
        with(density) { measurer.measure(text, style).size.height.toDp() }
    }
}
