/*
 * Lists the three kinds that a ScorecardItem's type can take.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

enum class ScorecardType {
    LIVE,
    UPCOMING,
    COMPLETED
}
