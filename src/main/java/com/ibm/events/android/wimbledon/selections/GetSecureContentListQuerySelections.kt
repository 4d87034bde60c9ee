/*
 * Describes, as an Apollo compiled selection tree, a query for the contentListSecure list, where
 * each item's fields come from the shared ContentSummary fragment. The list is filtered by five
 * arguments, and the item selections live in a private list declared before __root so they are
 * already built when __root takes them.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ContentSummaryFragmentSelections
import com.ibm.events.android.wimbledon.type.ContentSummary
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

public object GetSecureContentListQuerySelections {
  /**
   * Selects __typename together with a fragment that only ContentSummary satisfies, so each
   * non-null item is read with the shared summary fields.
   */
  private val __contentListSecure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentSummary",
      possibleTypes = listOf("ContentSummary")
    ).selections(
      selections = ContentSummaryFragmentSelections.__root
    ).build()
  )

  /**
   * list().notNull() without an inner notNull() gives [ContentSummary]!: the list itself must be
   * present, but single entries may be null, unlike scheduleDays. The category, count, section,
   * tags and types arguments are each passed to GeneralHelpers.buildVariableArgument with their
   * definition from Query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentListSecure",
      type = ContentSummary.type.list().notNull()
    ).arguments(listOf(
      GeneralHelpers.buildVariableArgument("category", CompiledArgument.Builder(Query.__contentListSecure_category)),
      GeneralHelpers.buildVariableArgument("count", CompiledArgument.Builder(Query.__contentListSecure_count)),
      GeneralHelpers.buildVariableArgument("section", CompiledArgument.Builder(Query.__contentListSecure_section)),
      GeneralHelpers.buildVariableArgument("tags", CompiledArgument.Builder(Query.__contentListSecure_tags)),
      GeneralHelpers.buildVariableArgument("types", CompiledArgument.Builder(Query.__contentListSecure_types))
    )).selections(__contentListSecure).build()
  )
}
