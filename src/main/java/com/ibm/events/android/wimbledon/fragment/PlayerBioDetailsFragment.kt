/*
 * Holds a player's biography as a typed, immutable result object. Scalar fields carry identity and
 * simple attributes, and each nullable nested wrapper pairs a __typename with a separate fragment
 * object that holds that part's own fields. The outer class uses Kotlin's data-class equality,
 * which compares each wrapper through the equals and hashCode defined inside it. Two results
 * therefore match only when every typename and every nested fragment match. Nothing is mutated
 * after construction, so instances can be shared and compared freely.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implements Fragment.Data so the class can be passed where Apollo expects fragment data, and the
 * suppression covers the nested wrappers too. A null history list and an empty one compare as
 * different under the outer equality.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
data class PlayerBioDetailsFragment(
  val __typename: String,
  val id: String,
  val firstName: String,
  val lastName: String,
  val nation: Nation?,
  val birth: Birth?,
  val sex: String?,
  val height: Height?,
  val plays: String?,
  val rank: Rank?,
  val results: Results?,
  val event: Event?,
  val singlesHistory: List<SinglesHistory>?,
  val doublesHistory: List<DoublesHistory>?
) : Fragment.Data {
  /**
   * Nation wraps the nationality fragment. A null nation on the outer object means the whole
   * wrapper is absent, not that it holds an empty fragment.
   */
  data class Nation(
    val __typename: String,
    val playerNationFragment: PlayerNationFragment
  ) {
    /**
     * Equality checks identity first as a shortcut, then rejects other types, then compares
     * __typename and the fragment in turn. The other nested wrappers repeat this pattern with
     * their own fragment types.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Nation) return false
      if (__typename != other.__typename) return false
      if (playerNationFragment != other.playerNationFragment) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: if __typename hashes to 5 and the fragment to 7, the result is 5 * 31 + 7
      // = 162. Int arithmetic wraps on overflow without error, and the hash stays consistent with
      // equals because both use the same two fields.
      var result = __typename.hashCode() * 31
      result = result + playerNationFragment.hashCode()
      return result
    }

    /**
     * Spells the class name out literally, so renaming the class without updating this string
     * leaves the old name in logged output.
     */
    override fun toString(): String =
        "Nation(__typename=$__typename, playerNationFragment=$playerNationFragment)"
  }

  data class Birth(
    val __typename: String,
    val playerBirthFragment: PlayerBirthFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Birth) return false
      if (__typename != other.__typename) return false
      if (playerBirthFragment != other.playerBirthFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerBirthFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Birth(__typename=$__typename, playerBirthFragment=$playerBirthFragment)"
  }

  data class Height(
    val __typename: String,
    val playerMeasurementFragment: PlayerMeasurementFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Height) return false
      if (__typename != other.__typename) return false
      if (playerMeasurementFragment != other.playerMeasurementFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerMeasurementFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Height(__typename=$__typename, playerMeasurementFragment=$playerMeasurementFragment)"
  }

  data class Rank(
    val __typename: String,
    val playerRankFragment: PlayerRankFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Rank) return false
      if (__typename != other.__typename) return false
      if (playerRankFragment != other.playerRankFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerRankFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Rank(__typename=$__typename, playerRankFragment=$playerRankFragment)"
  }

  data class Results(
    val __typename: String,
    val playerResultsFragment: PlayerResultsFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Results) return false
      if (__typename != other.__typename) return false
      if (playerResultsFragment != other.playerResultsFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerResultsFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Results(__typename=$__typename, playerResultsFragment=$playerResultsFragment)"
  }

  data class Event(
    val __typename: String,
    val playerEventFragment: PlayerEventFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Event) return false
      if (__typename != other.__typename) return false
      if (playerEventFragment != other.playerEventFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerEventFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Event(__typename=$__typename, playerEventFragment=$playerEventFragment)"
  }

  data class SinglesHistory(
    val __typename: String,
    val playerGrandSlamHistoryFragment: PlayerGrandSlamHistoryFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // SinglesHistory and DoublesHistory have the same shape, but each equals accepts only its
      // own class. A singles entry therefore never equals a doubles entry with identical contents.
      if (other !is SinglesHistory) return false
      if (__typename != other.__typename) return false
      if (playerGrandSlamHistoryFragment != other.playerGrandSlamHistoryFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerGrandSlamHistoryFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "SinglesHistory(__typename=$__typename, playerGrandSlamHistoryFragment=$playerGrandSlamHistoryFragment)"
  }

  /**
   * Doubles entries reuse the same history fragment type as singles. On the outer object, only the
   * list an entry sits in tells the two kinds apart.
   */
  data class DoublesHistory(
    val __typename: String,
    val playerGrandSlamHistoryFragment: PlayerGrandSlamHistoryFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DoublesHistory) return false
      if (__typename != other.__typename) return false
      if (playerGrandSlamHistoryFragment != other.playerGrandSlamHistoryFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode() * 31
      result = result + playerGrandSlamHistoryFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "DoublesHistory(__typename=$__typename, playerGrandSlamHistoryFragment=$playerGrandSlamHistoryFragment)"
  }
}
