package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Settings shared by the scorecards of one list: the card height for the card type, the image
 * URL templates ("%s" stands for the nation code or player id), the user's display preferences and
 * the column sizes measured once per list so that scores line up from card to card.
 */
@Immutable
data class ScorecardParams(
    val cardHeight: CardHeight = CardHeight.LIVE,
    val flagUrl: String = "",
    val playerPhotoUrl: String = "",
    val isDoubles: Boolean = false,
    val useLocalTime: Boolean = false,
    val useMPH: Boolean = false,
    val l2wEnabled: Boolean = false,
    val useYouTube: Boolean = false,
    val flagHeight: Dp = 12.dp,
    val marginInline: Dp = 0.dp,
    val section: String? = null,
    val hasLargeScore: Boolean = false,
    val textHeight: Dp = Dp.Unspecified,
    val setNumberHeight: Dp = Dp.Unspecified,
    val setScoreWidth: Dp = Dp.Unspecified,
    val setScoreHeight: Dp = Dp.Unspecified,
    val setPointsWidth: Dp = Dp.Unspecified,
    val tiebreakScoreWidth: Dp = Dp.Unspecified,
) {
    /** Fixed card heights per card type, for a singles and a doubles match. */
    enum class CardHeight(val singles: Dp, val doubles: Dp) {
        LIVE(176.dp, 208.dp),
        UPCOMING(192.dp, 224.dp),
        LATEST_UPCOMING(216.dp, 248.dp),
        RESULTS(152.dp, 184.dp),
        LATEST_RESULTS(176.dp, 208.dp),
        SCHEDULE(168.dp, 200.dp),
        DRAW(96.dp, 128.dp),
    }
}
