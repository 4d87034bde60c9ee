/*
 * Holds a content category's optional name and sub-text alongside the required __typename, and
 * compares and hashes all three fields.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ContentCategoryFragment(
  val __typename: String,
  val categoryName: String?,
  val subText: String?
) : Fragment.Data {
  override fun toString(): String = "ContentCategoryFragment(__typename=$__typename, categoryName=$categoryName, subText=$subText)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ContentCategoryFragment) return false

    return __typename == other.__typename
        && categoryName == other.categoryName
        && subText == other.subText
  }

  /**
   * Null fields add 0, so with both optional fields null the hash is 961 times the __typename
   * hash.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (categoryName?.hashCode() ?: 0)
    result = 31 * result + (subText?.hashCode() ?: 0)
    return result
  }
}
