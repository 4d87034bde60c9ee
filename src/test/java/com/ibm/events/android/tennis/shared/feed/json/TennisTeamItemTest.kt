/*
 * Builds a TennisTeamItem with its sixteen-string constructor and checks that the second side's id
 * and nation land in idB and nationB.
 */
package com.ibm.events.android.tennis.shared.feed.json

import org.junit.Assert.assertEquals
import org.junit.Test

class TennisTeamItemTest {
    @Test
    fun theStringConstructorKeepsSideBIdAndNation() {
        val team = TennisTeamItem(
            "Anna", "Smith", "A. Smith", "A100", "GBR",
            "Marie", "Dupont", "M. Dupont", "B200", "FRA",
            "", "3", "1", "false", "3", "0"
        )
        assertEquals("B200", team.idB)
        assertEquals("FRA", team.nationB)
    }
}
