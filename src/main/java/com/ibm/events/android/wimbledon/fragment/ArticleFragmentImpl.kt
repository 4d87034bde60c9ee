/*
 * Describes the article fragment to the Apollo runtime: adapter() returns the parser that builds
 * ArticleFragment, and rootField() returns the compiled selections rooted on type Article. It
 * holds no state.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ArticleFragmentSelections
import com.ibm.events.android.wimbledon.type.Article

class ArticleFragmentImpl : Fragment<ArticleFragment> {
  override fun adapter(): Adapter<ArticleFragment> = ArticleFragmentImpl_ResponseAdapter.ArticleFragment.obj()

  /**
   * Any two instances are equal because none carries fields, and hashCode below hashes the class
   * to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ArticleFragmentImpl::class

  override fun hashCode(): Int = ArticleFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Article.type).selections(selections = ArticleFragmentSelections.__root).build()

  /**
   * Writes nothing, so the serialized variables for this fragment stay empty.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }
}
