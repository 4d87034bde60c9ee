/*
 * Enumerates match status codes, with each letter constant carrying its readable text, such as K
 * for Suspended.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

enum class MatchStatus(val status: String) {
  A("In Progress"),
  B("Future"),
  C("Cancelled"),
  D("Completed"),
  E("Retired"),
  F("Walkover"),
  G("Default"),
  K("Suspended"),
  X("Players Arrive on Court"),
  Y("Players Warming Up"),
  P("Postponed")
}
