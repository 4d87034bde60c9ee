/*
 * Holds one tennis set's score: the set number and an optional entry for each team. Each team
 * entry wraps its type name and a MatchScoreTennisSetTeamScoreFragment read from the same JSON
 * object. Team1 and Team2 have the same shape but are separate types, so a Team1 never equals a
 * Team2 even when their contents match. Equality and hashing cover every field, and null fields
 * add 0 to the hash.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 1)
data class MatchScoreTennisSetFragment(
  val __typename: String,
  val set: Int?,
  val team1: Team1?,
  val team2: Team2?,
) : Fragment.Data {
  /**
   * Wraps team1's set score; because of the is check in equals, comparing one with a Team2 always
   * returns false.
   */
  @StabilityInferred(parameters = 1)
  data class Team1(
    val __typename: String,
    val matchScoreTennisSetTeamScoreFragment: MatchScoreTennisSetTeamScoreFragment,
  ) {
    override fun toString(): String = buildString {
      append("Team1(")
      append("__typename=$__typename, ")
      append("matchScoreTennisSetTeamScoreFragment=$matchScoreTennisSetTeamScoreFragment")
      append(")")
    }
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team1) return false
      
      if (__typename != other.__typename) return false
      if (matchScoreTennisSetTeamScoreFragment != other.matchScoreTennisSetTeamScoreFragment) return false
      
      return true
    }
    
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + matchScoreTennisSetTeamScoreFragment.hashCode()
      return result
    }
  }
  
  /**
   * Mirrors Team1 field for field, but holds team2's score.
   */
  @StabilityInferred(parameters = 1)
  data class Team2(
    val __typename: String,
    val matchScoreTennisSetTeamScoreFragment: MatchScoreTennisSetTeamScoreFragment,
  ) {
    override fun toString(): String = buildString {
      append("Team2(")
      append("__typename=$__typename, ")
      append("matchScoreTennisSetTeamScoreFragment=$matchScoreTennisSetTeamScoreFragment")
      append(")")
    }
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team2) return false
      
      if (__typename != other.__typename) return false
      if (matchScoreTennisSetTeamScoreFragment != other.matchScoreTennisSetTeamScoreFragment) return false
      
      return true
    }
    
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + matchScoreTennisSetTeamScoreFragment.hashCode()
      return result
    }
  }
  
  override fun toString(): String = buildString {
    append("MatchScoreTennisSetFragment(")
    append("__typename=$__typename, ")
    append("set=$set, ")
    append("team1=$team1, ")
    append("team2=$team2")
    append(")")
  }
  
  /**
   * Fields are compared in declaration order, and the first difference returns false. For example,
   * two values for set 2 that differ only in team2 fail at the last check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchScoreTennisSetFragment) return false
    
    if (__typename != other.__typename) return false
    if (set != other.set) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    
    return true
  }
  
  /**
   * Each field folds in as 31 * result + hash, with null adding 0. With set, team1 and team2 all
   * null, the result is 29791 (31 cubed) times the __typename hash, allowing for Int overflow.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (set?.hashCode() ?: 0)
    result = 31 * result + (team1?.hashCode() ?: 0)
    result = 31 * result + (team2?.hashCode() ?: 0)
    return result
  }
}
