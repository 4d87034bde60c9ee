/*
 * Holds one configuration entry, in which __typename and name are required and description and
 * value may be null; equality and hashing cover all four fields.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ConfigNameValuePairFragment(
  val __typename: String,
  val name: String,
  val description: String?,
  val value: String?
) : Fragment.Data {
  override fun toString(): String = "ConfigNameValuePairFragment(__typename=$__typename, name=$name, description=$description, value=$value)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConfigNameValuePairFragment) return false

    return __typename == other.__typename
        && name == other.name
        && description == other.description
        && value == other.value
  }

  /**
   * Combines field hashes with multiplier 31 and counts a null as 0. With both nullable fields
   * null, the result is (31·t + n)·961, where t and n are the hashes of __typename and name.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }
}
