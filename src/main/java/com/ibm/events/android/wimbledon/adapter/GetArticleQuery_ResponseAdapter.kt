/*
 * Converts the JSON response of GetArticleQuery to and from its model. Data requires an "article"
 * object, and Article reads its "__typename", rewinds, and passes the remaining fields to
 * ArticleFragmentImpl_ResponseAdapter. An absent article makes fromJson throw instead of returning
 * an empty result.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetArticleQuery
import com.ibm.events.android.wimbledon.fragment.ArticleFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetArticleQuery_ResponseAdapter {
  object Data : Adapter<GetArticleQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleQuery.Data {
      var _article: GetArticleQuery.Article? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable() this adapter expects an object here, and obj(true) buffers it so
          // Article can rewind.
          0 -> _article = Article.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reached when the loop ended without seeing "article"; the model field is non-null, so
      // there is no empty result to return.
      if (_article == null) throw GeneralHelpers.missingField(reader, "article")

      return GetArticleQuery.Data(
        article = _article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleQuery.Data) {
      writer.name("article")
      Article.obj(true).toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES = listOf("article")
  }

  object Article : Adapter<GetArticleQuery.Article> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleQuery.Article {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read twice: first only for __typename, then from its start by the
      // fragment adapter.
      reader.rewind()
      val articleFragment = ArticleFragmentImpl_ResponseAdapter.ArticleFragment.fromJson(reader, customScalarAdapters)

      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return GetArticleQuery.Article(
        __typename = __typename,
        articleFragment = articleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArticleQuery.Article) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment's fields follow __typename inside the same
      // JSON object and the output stays flat.
      ArticleFragmentImpl_ResponseAdapter.ArticleFragment.toJson(writer, customScalarAdapters, value.articleFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
