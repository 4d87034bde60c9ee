package com.ibm.events.android.wimbledon.domain.scorecard

import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Custom data class storing [MatchFragment] and [ScorecardParams] for previews.
 *
 * @property match Mock [MatchFragment]
 * @property params Mock [ScorecardParams]
 */
data class MatchParamsPair(val match: MatchFragment, val params: ScorecardParams)
