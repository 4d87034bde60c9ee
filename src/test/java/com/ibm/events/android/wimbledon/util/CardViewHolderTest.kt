/*
 * Checks that an upcoming-match card still binds when only team1 is set and that team carries only
 * its first player's name.
 */
package com.ibm.events.android.wimbledon.util

import android.view.LayoutInflater
import android.view.View
import com.ibm.events.android.tennis.shared.feed.json.TennisTeamItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardViewHolderTest {
    @Test
    fun anUpcomingMatchWhoseOpponentIsNotYetKnownBinds() {
        val context = RuntimeEnvironment.getApplication()
        val card = LayoutInflater.from(context).inflate(R.layout.card_upcoming, null)
        val match = TimelineContentItem(title = "Centre Court",
            metadata = TimelineContentItem.MetaData(team1 = TennisTeamItem(displayNameA = "A. Smith")))
        // Neither team2 nor a second team1 player is given, and binding must not throw.
        CardViewHolder.populateUpcoming(context, CardViewHolder(card), match)
        // The photo is INVISIBLE rather than GONE, so the empty slot still takes its space in the
        // layout.
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.upcoming_playerA_2_photo)!!.visibility)
    }
}
