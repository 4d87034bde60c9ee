package com.ibm.events.android.wimbledon.players.mapper

import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionshipWin
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileData
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
import com.ibm.events.android.wimbledon.players.ui.CareerOverviewData
import com.ibm.events.android.wimbledon.players.ui.EventType
import com.ibm.events.android.wimbledon.players.ui.GrandSlamData
import com.ibm.events.android.wimbledon.players.ui.GrandSlamYearResult
import com.ibm.events.android.wimbledon.players.ui.PlayerInformationData
import com.ibm.events.android.wimbledon.players.ui.TournamentStatItem
import com.ibm.events.android.wimbledon.players.ui.TournamentStatsData
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import java.util.Calendar

class PlayerProfileMapper(
    private val imageUrlMapper: ImageUrlMapper,
) {
    fun mapToPlayerProfileData(fragment: PlayerProfileFragment): PlayerProfileData {
        val bioData = fragment.bioData?.playerBioDetailsFragment
        val nation = bioData?.nation?.playerNationFragment
        val birth = bioData?.birth?.playerBirthFragment
        val height = bioData?.height?.playerMeasurementFragment
        val rank = bioData?.rank?.playerRankFragment
        // The seed lookup below prefers the first entry whose event name contains "Singles"
        // (case-sensitive). If that entry has no seed, the elvis falls through to the first
        // entry's seed, which may be a doubles seed. Null entries are dropped before both lookups.
        val events = bioData?.event?.playerEventFragment

        // Get current seed (from first singles entry, or first entry)
        val currentSeed =
            events
                ?.eventsEntered
                ?.mapNotNull { it?.playerEventEntryFragment }
                ?.firstOrNull { it.eventName?.contains("Singles") == true }
                ?.seed
                ?: events
                    ?.eventsEntered
                    ?.mapNotNull { it?.playerEventEntryFragment }
                ?.firstOrNull()
                ?.seed

        // Missing fields become "" for names, country and height, and "-" for rankings. Age uses
        // only the year part of the birth date, so day and month never change the result.
        return PlayerProfileData(
            firstName = fragment.firstName ?: "",
            lastName = fragment.lastName ?: "",
            // Country code
            countryCode = nation?.code ?: "",
            // Country name
            countryLong = nation?.country ?: "",
            // Flag image URL
            flagImageUrl = imageUrlMapper.flagUrl(nation?.code ?: ""),
            headshotImageUrl = imageUrlMapper.playerThumbUrlTrans(fragment.id ?: ""),
            // Singles ranking
            singlesRanking = rank?.currentSingles?.toString() ?: "-",
            // Doubles ranking
            doublesRanking = rank?.currentDoubles?.toString() ?: "-",
            age = calculateAge(birth?.date ?: ""),
            // Height
            height = formatHeight(height?.imperial ?: ""),
            // Current seed in the tournament
            seed = currentSeed?.toString(),
            // Parse best results from both singles and doubles
            championshipWins = parseAllChampionshipWins(events?.bestSingles, events?.bestDoubles),
            false,
            false,
            null,
        )
    }

    /**
     * eventsEntered shows "None" only when the list itself is null. An empty list joins to "".
     */
    fun mapToCareerOverviewData(fragment: PlayerProfileFragment): CareerOverviewData {
        val bioData = fragment.bioData?.playerBioDetailsFragment
        val results = bioData?.results?.playerResultsFragment?.career?.playerCareerResultsFragment
        val rank = bioData?.rank?.playerRankFragment
        val events = bioData?.event?.playerEventFragment

        return CareerOverviewData(
            championshipsPlayed = events?.numPlayed?.toString() ?: "-",
            eventsEntered =
                events
                    ?.eventsEntered
                    ?.mapNotNull { it?.playerEventEntryFragment?.eventName }
                    ?.joinToString(", ")
                ?: "None",
            careerMatchesWon = results?.matchesWon?.toString() ?: "-",
            careerMatchesLost = results?.matchesLost?.toString() ?: "-",
            careerSinglesTitles = results?.singlesTitles?.toString() ?: "-",
            highestRankSingles = rank?.highSingles?.toString() ?: "-",
            highestRankDoubles = rank?.highDoubles?.toString() ?: "-",
            careerPrizeMoney = results?.prizeMoney ?: "-",
        )
    }

    /**
     * The best Wimbledon result is taken from bestSingles only.
     */
    fun mapToPlayerInformationData(fragment: PlayerProfileFragment): PlayerInformationData {
        val bioData = fragment.bioData?.playerBioDetailsFragment
        val birth = bioData?.birth?.playerBirthFragment
        val events = bioData?.event?.playerEventFragment

        return PlayerInformationData(
            // Date of birth
            birthday = birth?.date ?: "-",
            // Place of birth
            birthPlace = birth?.place ?: "-",
            bestWimbledonResult = formatBestWimbledonResult(events?.bestSingles) ?: "-",
            // Playing hand
            plays = bioData?.plays ?: "-",
        )
    }

    fun mapToGrandSlamData(fragment: PlayerProfileFragment): GrandSlamData {
        val bioData = fragment.bioData?.playerBioDetailsFragment
        val events = bioData?.event?.playerEventFragment

        // Determine which event types have data
        val availableEvents = mutableListOf<EventType>()
        
        // Names of the events entered
        val eventsEntered =
            events
                ?.eventsEntered
                ?.mapNotNull { it?.playerEventEntryFragment?.eventName } ?: emptyList()

        // Check Singles - either has singles history OR played singles in eventsEntered
        val hasSinglesHistory = bioData?.singlesHistory?.isNotEmpty() == true
        // Substring matching is case-sensitive, so "Gentlemen's Singles" counts but "singles" does
        // not.
        val hasSinglesInEventsEntered = eventsEntered.any { it.contains("Singles") }
        if (hasSinglesHistory || hasSinglesInEventsEntered) {
            availableEvents.add(EventType("singles", "Singles"))
        }
        
        // Check Doubles - either has doubles history OR played doubles in eventsEntered
        // For doubles, the event name contains "Doubles" but not "Mixed"
        val hasDoublesHistory = bioData?.doublesHistory?.isNotEmpty() == true
        // "Mixed Doubles" also contains "Doubles", so it is excluded here and counted only by the
        // mixed check.
        val hasDoublesInEventsEntered = eventsEntered.any { 
            it.contains("Doubles") && !it.contains("Mixed")
        }
        if (hasDoublesHistory || hasDoublesInEventsEntered) {
            availableEvents.add(EventType("doubles", "Doubles"))
        }
        
        // Check Mixed Doubles - played mixed doubles in eventsEntered
        val hasMixedDoublesInEventsEntered = eventsEntered.any { it.contains("Mixed Doubles") }

        if (hasMixedDoublesInEventsEntered) {
            availableEvents.add(EventType("mixedDoubles", "Mixed Doubles"))
        }

        // Fallback: If no events detected, default to Singles
        if (availableEvents.isEmpty()) {
            // This keeps availableEvents non-empty. Its order is always singles, doubles, then
            // mixed.
            availableEvents.add(EventType("singles", "Singles"))
        }

        // Rows are sorted newest year first.
        val doublesResults =
            bioData?.doublesHistory?.mapNotNull { it?.playerGrandSlamHistoryFragment }
                ?.map { history ->
                    GrandSlamYearResult(
                        year = history.yearValue,
                        ao = formatGrandSlamResult(history.AO),
                        rg = formatGrandSlamResult(history.RG),
                        wim = formatGrandSlamResult(history.WIM),
                        uso = formatGrandSlamResult(history.USO),
                    )
                }
                ?.sortedByDescending { it.year } ?: emptyList()

        return GrandSlamData(
            availableEvents = availableEvents,
            singlesHistory =
                bioData?.singlesHistory?.mapNotNull { it?.playerGrandSlamHistoryFragment }
                    ?.map { history ->
                        GrandSlamYearResult(
                            year = history.yearValue,
                            ao = formatGrandSlamResult(history.AO),
                            rg = formatGrandSlamResult(history.RG),
                            wim = formatGrandSlamResult(history.WIM),
                            uso = formatGrandSlamResult(history.USO),
                        )
                    }
                    ?.sortedByDescending { it.year } ?: emptyList(),
            doublesHistory = doublesResults,
            mixedDoublesHistory = emptyList(),
            0,
            0,
        )
    }

    fun mapToTournamentStatsData(fragment: PlayerProfileFragment): TournamentStatsData {
        // playerStats is a list of PlayerStat with stats wrapped in statsFragment
        val stats = fragment.playerStats?.mapNotNull { it?.statsFragment }

        fun getStatValue(title: String): String {
            // Find the stat block with matching title
            val statBlock = stats?.find { it.title == title }
            
            val display =
                statBlock
                    ?.stats
                    ?.find { it?.playerStatFragment?.round == "Total" }
                    ?.playerStatFragment
                    ?.display

            return display?.toString() ?: "-"
        }

        // getStatValue needs an exact, case-sensitive title match and reads only the row whose
        // round is "Total". It returns "-" when either is missing, and the percentage checks rely
        // on that sentinel. secondServeWon reads the percentage title and shows it bare, as "64%",
        // not "(64%)".
        return TournamentStatsData(
            aces =
                TournamentStatItem(
                    title = "Aces",
                    value = getStatValue("Total aces"),
                ),
            doubleFaults =
                TournamentStatItem(
                    title = "Double faults",
                    value = getStatValue("Total double faults"),
                ),
            firstServesIn =
                TournamentStatItem(
                    title = "1st serves in",
                    value = getStatValue("1st serves in"),
                    percentage =
                        getStatValue("% 1st serves in").let {
                            // A missing percentage becomes null rather than "-", so no bracket is
                            // shown.
                            if (it != "-") "($it%)" else null
                        },
                ),
            firstServePointsWon =
                TournamentStatItem(
                    title = "1st serve points won",
                    value = getStatValue("1st serve points won"),
                    percentage =
                        getStatValue("% 1st serve points won").let {
                            if (it != "-") "($it%)" else null
                        },
                ),
            secondServePointsWon =
                TournamentStatItem(
                    title = "2nd serve points won",
                    value = getStatValue("% 2nd Serve points won").let { if (it != "-") "$it%" else "-" },
                ),
            returnGamesWon =
                TournamentStatItem(
                    title = "Return games won",
                    value = getStatValue("Return games won"),
                ),
        )
    }

    /**
     * Maps PlayerStatusMatchFragment to MatchFragment.
     */
    fun mapStatusMatchToMatchFragment(statusMatch: PlayerStatusMatchFragment): MatchFragment =
        MatchFragment(
            "Match",
            null,
            statusMatch.comment,
            statusMatch.conjunction,
            statusMatch.courtId,
            statusMatch.courtName,
            null,
            null,
            statusMatch.eventCode,
            statusMatch.eventName,
            null,
            null,
            statusMatch.matchId ?: "",
            statusMatch.notBefore,
            statusMatch.order,
            statusMatch.roundCode,
            statusMatch.roundName,
            statusMatch.roundNameShort,
            null,
            null,
            statusMatch.shortCourtName,
            statusMatch.shortEventName,
            null,
            statusMatch.status,
            statusMatch.statusCode,
            statusMatch.team1?.mapNotNull { team ->
                team?.let {
                    MatchFragment.Team1(
                        __typename = it.__typename,
                        matchTeamFragment = it.matchTeamFragment,
                    )
                }
            },
            statusMatch.team2?.mapNotNull { team ->
                team?.let {
                    MatchFragment.Team2(
                        __typename = it.__typename,
                        matchTeamFragment = it.matchTeamFragment,
                    )
                }
            },
            null,
            null,
            null,
            null,
            null,
            statusMatch.shortScore,
        )

    /**
     * Replaces a leading "RUP" code with "Runner up"; other results are returned unchanged.
     * Example:
     *   "RUP, 1969" -> "Runner up, 1969"
     */
    private fun formatGrandSlamResult(result: String?): String? {
        // A whitespace-only string passes this check and is returned unchanged by the else branch.
        if (result.isNullOrEmpty()) return null

        val trimmed = result.trim()
        // Only the RUP branch uses the trimmed text. Other results come back with their original
        // surrounding whitespace.
        return when {
            // Starts with RUP (Runner Up) - case insensitive
            trimmed.uppercase().startsWith("RUP") -> {
                // The anchor means only a leading code is replaced, in any case: "rup, 1969" ->
                // "Runner up, 1969".
                trimmed.replaceFirst(Regex("^RUP", RegexOption.IGNORE_CASE), "Runner up")
            }
            // Return as-is for other codes
            else -> result
        }
    }

    /**
     * Formats the best Wimbledon result from compressed format to human-readable format.
     * Examples:
     *   "W, (1966,2024,2025, 2024 majors rankings)" -> "Winner (Final) (1966,2024,2025, 2024 majors rankings)"
     *   "SF, 2024" -> "Semi finalist"
     *   "QF" -> "Quarter finalist"
     */
    private fun formatBestWimbledonResult(bestResult: String?): String? {
        if (bestResult.isNullOrEmpty()) return null

        // Extract the leading result code
        val resultPattern = Regex("^([A-Z]+|\\d+),?\\s*")
        // The code must start the string and be uppercase letters or digits. A leading space or a
        // lowercase code gives no match, and the input is returned as is.
        val resultMatch = resultPattern.find(bestResult)
        val major = resultMatch?.groupValues?.get(1) ?: ""

        // Extract any parentheses content
        val parenPattern = Regex("\\((.*?)\\)")
        // Non-greedy, so only the first parenthesised group is kept, up to its first ")".
        val parenMatch = parenPattern.find(bestResult)
        val codesInParen = parenMatch?.groupValues?.get(1) ?: ""


        // Without a recognised code the raw string is shown. Text after the comma outside
        // parentheses is always dropped: "SF, 2024" -> "Semi finalist".
        if (major.isEmpty()) return bestResult

        // Build the formatted string with parentheses content
        val baseResult =
            when (major.uppercase()) {
                "W", "WON" -> "Winner (Final)"
                "F", "RUP" -> "Runner up (lost in final)"
                "SF", "S" -> "Semi finalist"
                "QF", "Q" -> "Quarter finalist"
                "1", "R1" -> "Round 1"
                "2", "R2" -> "Round 2"
                "3", "R3" -> "Round 3"
                "4", "R4" -> "Round 4"
                else -> return bestResult // Return original if no match
            }

        // Append parentheses content if it exists
        if (codesInParen.isNotEmpty()) {
            // "W, (1966,2024)" -> "Winner (Final) (1966,2024)".
            return "$baseResult ($codesInParen)"
        }

        return baseResult
    }

    /**
     * Parses all championship wins from singles and doubles best results.
     * Combines results from both bestSingles and bestDoubles fields.
     *
     * @param bestSingles The singles best result string from the API
     * @param bestDoubles The doubles best result string from the API
     * @return List of ChampionshipWin objects for each event type where the player won
     */
    private fun parseAllChampionshipWins(bestSingles: String?, bestDoubles: String?): List<ChampionshipWin> {
        // Holds at most two entries, singles before doubles.
        val allWins = mutableListOf<ChampionshipWin>()
        
        // Parse singles result
        parseChampionshipWins(bestSingles, "Singles")?.let { allWins.add(it) }
        
        // Parse doubles result
        parseChampionshipWins(bestDoubles, "Doubles")?.let { allWins.add(it) }
        
        return allWins
    }
    
    /**
     * Parses championship wins from a best-result string such as "W, (2024, 2025)".
     * Only results starting with "W," or "WON," count as championship wins.
     *
     * @param result The best result string
     * @param eventType The type of event ("Singles" or "Doubles")
     * @return ChampionshipWin object with the event type and years of victory, or null if not a championship win
     */
    private fun parseChampionshipWins(result: String?, eventType: String): ChampionshipWin? {
        if (result.isNullOrEmpty()) return null
        
        // Extract years from parentheses section first
        val parenPattern = Regex("\\((\\d{4}(?:,\\s*\\d{4})*)\\)")
        val parenMatch = parenPattern.find(result)
        
        val yearsOfVictory = if (parenMatch != null) {
            // Extract years from the paren section
            val parenContent = parenMatch.groupValues[1]
            // The regex already guarantees numeric parts. For "(2024, 2025)" this gives [2024,
            // 2025].
            parenContent.split(",").mapNotNull { it.trim().toIntOrNull() }
        } else {
            emptyList()
        }
        
        // Only return if the result starts with "W" or "WON" indicating victory
        if (yearsOfVictory.isNotEmpty() && (result.startsWith("W,") || result.startsWith("WON,"))) {
            return ChampionshipWin(
                eventType = eventType,
                years = yearsOfVictory,
            )
        }
        
        return null
    }
    
    /**
     * Calculates age from birth date string.
     * Example: "26 Aug 1997"
     * Returns "-" if parsing fails.
     */
    private fun calculateAge(birthDate: String): String {
        // Splits on single spaces, so "26 Aug 1997" gives ["26", "Aug", "1997"] and the year is
        // the third part. A double space shifts the parts, and the year lookup then yields "-".
        return try {
            // Parse format like "26 Aug 1997"
            val parts = birthDate.split(" ")
            if (parts.size >= 3) {
                // A non-numeric third part returns "-" directly from the function.
                val year = parts[2].toIntOrNull() ?: return "-"
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                (currentYear - year).toString()
            } else {
                "-"
            }
        } catch (e: Exception) {
            "-"
        }
    }
    
    /**
     * Formats an imperial height: "5 ft. 11 in." -> "5ft 11in"
     */
    private fun formatHeight(height: String): String {
        // Empty input stays "". The replacements only match units preceded by a space: "5 ft. 11
        // in." -> "5ft 11in".
        if (height.isEmpty()) return ""
        return height
            .replace(" ft.", "ft")
            .replace(" in.", "in")
            .replace("  ", " ")
            .trim()
    }
}
