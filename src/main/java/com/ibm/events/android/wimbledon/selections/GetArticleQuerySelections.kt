/*
 * Lists, as Apollo compiled selections, the single article field an article query reads by content
 * ID, along with its __typename and the Article fragment's fields.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ArticleFragmentSelections
import com.ibm.events.android.wimbledon.type.Article
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query

object GetArticleQuerySelections {

  /**
   * The fragment applies only when the object's type is Article, the only possible type listed.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    )
    .selections(ArticleFragmentSelections.__root)
    .build()
  )

  /**
   * The field is non-null, so a response without an article does not match this shape. Its
   * contentId argument is bound to the query variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__article_contentId).value(CompiledVariable("contentId")).build()
    ))
    .selections(__article)
    .build()
  )
}
