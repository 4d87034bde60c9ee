/*
 * Holds the parsed config list as immutable values: plain name/value properties, named groups of
 * values, and queries. Each query wraps a separately defined configuration fragment. Every level
 * carries its `__typename`, and each list may be null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ConfigListFragment(
  public val __typename: String,
  public val properties: List<Property>?,
  public val groupedProperties: List<GroupedProperty>?,
  public val queries: List<Query>?,
) : Fragment.Data {
  data class Property(
    public val __typename: String,
    public val name: String,
    public val value: String?,
    public val description: String?,
  )

  data class GroupedProperty(
    public val __typename: String,
    public val name: String,
    public val values: List<Value>?,
    public val description: String?,
  )

  data class Value(
    public val __typename: String,
    public val name: String,
    public val value: String?,
  )

  /**
   * The query's content lives entirely in `queryConfigurationFragment`, which is parsed from the
   * same JSON object.
   */
  data class Query(
    public val __typename: String,
    public val queryConfigurationFragment: QueryConfigurationFragment,
  )
}
