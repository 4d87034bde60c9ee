/*
 * Holds a decoded match-list response: a type name, an optional epoch and an optional list of
 * matches. Each match keeps its own type name beside a full MatchFragment that was read from the
 * same JSON object. MatchListFragmentImpl_ResponseAdapter builds these values. Equality and
 * hashing use every constructor field, so two values decoded from identical JSON compare equal.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class MatchListFragment(
  val __typename: String,
  val epoch: Long?,
  val matches: List<Match?>?,
) : Fragment.Data {
  /**
   * Pairs a match's type name with the MatchFragment parsed from that same object, so the
   * fragment's fields sit beside __typename rather than under a nested key.
   */
  @StabilityInferred(parameters = 0)
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment,
  ) {
    override fun toString(): String = buildString {
      append("Match(")
      append("__typename=$__typename, ")
      append("matchFragment=$matchFragment")
      append(")")
    }
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Match) return false
      
      if (__typename != other.__typename) return false
      if (matchFragment != other.matchFragment) return false
      
      return true
    }
    
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + matchFragment.hashCode()
      return result
    }
  }
  
  override fun toString(): String = buildString {
    append("MatchListFragment(")
    append("__typename=$__typename, ")
    append("epoch=$epoch, ")
    append("matches=$matches")
    append(")")
  }
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchListFragment) return false
    
    if (__typename != other.__typename) return false
    if (epoch != other.epoch) return false
    // A null matches list and an empty one are not equal here, because the list values are
    // compared directly.
    if (matches != other.matches) return false
    
    return true
  }
  
  /**
   * Each field folds in as 31 * result + hash, with null adding 0. With epoch and matches both
   * null, the result is 961 times the __typename hash, allowing for Int overflow.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (epoch?.hashCode() ?: 0)
    result = 31 * result + (matches?.hashCode() ?: 0)
    return result
  }
}
