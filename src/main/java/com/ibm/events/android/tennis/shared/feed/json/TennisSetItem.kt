/*
 * Holds one set score and its tiebreak, each as a number and as display text.
 */
package com.ibm.events.android.tennis.shared.feed.json

class TennisSetItem (var score: Int, @JvmField var scoreDisplay: String, var tiebreak: Int, @JvmField var tiebreakDisplay: String)
