package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Class of type [PreviewParameterProvider] for preview mocking.
 *
 * @property values Generates a sequence of [MatchParamsPair] from [previewMatchSingles] and [paramsSingles]
 * and [previewMatchDoubles] and [paramsDoubles].
 */
class MatchProvider : PreviewParameterProvider<MatchParamsPair> {
  /**
   * Previews run in this order, singles then doubles, and each match is paired with params of its
   * own format.
   */
  override val values: Sequence<MatchParamsPair> =
    sequenceOf(
      MatchParamsPair(previewMatchSingles, paramsSingles),
      MatchParamsPair(previewMatchDoubles, paramsDoubles)
    )
}
