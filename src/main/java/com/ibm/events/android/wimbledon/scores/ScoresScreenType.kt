/*
 * Lists the three scores screen variants, each carrying a fixed display title.
 */
package com.ibm.events.android.wimbledon.scores

enum class ScoresScreenType(val title: String) {
  LIVE("Scores"),
  RESULTS("Results"),
  UPCOMING("Upcoming")
}
