/*
 * Passes when the carousel, given only a match with status code "C" and an empty status map, shows
 * its empty title instead of a card.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import com.ibm.events.android.wimbledon.ScreenTree
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A player's scorecard carousel sorts the player's matches into cards by their status code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayerScorecardCarouselTest {

    @Test
    fun aCancelledMatchGetsNoLiveCard() {
        val carousel = ScreenTree {
            // The two positional lambdas are the carousel's callbacks; `title` is the text
            // expected when no card is made.
            PlayerScorecardCarousel(listOf(previewMatchSingles.copy(matchId = "1101", statusCode = "C")), { false }, {},
                params = ScorecardParams(), matchStatusMap = emptyMap(), title = "No matches")
        }
        carousel.waitFor("No matches")
    }
}
