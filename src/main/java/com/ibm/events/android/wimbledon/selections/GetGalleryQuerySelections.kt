/*
 * Selection tree for the gallery query: a non-null Gallery field keyed by contentId, whose fields
 * come from the shared Gallery fragment selections. __root holds this single top-level field and
 * points it at the private __gallery list, which adds __typename so the fragment can be matched to
 * the Gallery type.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.ibm.events.android.wimbledon.fragment.selections.GalleryFragmentSelections
import com.ibm.events.android.wimbledon.type.Gallery
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query

@StabilityInferred(parameters = 0)
object GetGalleryQuerySelections {
    /**
     * Kept above __root because object properties initialize in order; otherwise __root would
     * capture null here.
     */
    private val __gallery = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Gallery",
            possibleTypes = listOf("Gallery")
        )
        .selections(GalleryFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gallery",
            type = Gallery.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__gallery_contentId).value(CompiledVariable("contentId")).build()
        ))
        .selections(__gallery)
        .build()
    )
}
