/*
 * Holds one content page's fields as immutable values. Nested wrapper classes pair a type name
 * with a reusable fragment for body parts, category, images, related items and breadcrumbs.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment
import com.ibm.events.android.wimbledon.type.ContentType

/**
 * Implements Fragment.Data so Apollo can handle it as fragment data. contentId, title, date,
 * exclusive, searchable and type are non-null and must be supplied; every other field may be null.
 */
data class PageFragment(
    val __typename: String,
    val contentId: String,
    val title: String,
    val `abstract`: String?,
    val body: List<Body>?,
    val category: Category?,
    val variant: String?,
    val date: String,
    val length: Int?,
    val images: List<Image>?,
    val tags: List<String>?,
    val exclusive: Boolean,
    val searchable: Boolean,
    val section: String?,
    val related: List<Related>?,
    val author: String?,
    val type: ContentType,
    val sharingUrl: String?,
    val subtitle: String?,
    val breadcrumb: List<Breadcrumb>?
): Fragment.Data {
    /**
     * Each wrapper keeps __typename beside exactly one fragment. Body content is therefore read
     * through contentComponentFragment, not from the wrapper itself.
     */
    data class Body(
            val __typename: String,

            val contentComponentFragment: ContentComponentFragment
    )

    data class Breadcrumb(
            val __typename: String,

            val breadcrumbFragment: BreadcrumbFragment
    )

    data class Category(
            val __typename: String,

            val contentCategoryFragment: ContentCategoryFragment
    )

    data class Image(
            val __typename: String,

            val imageFragment: ImageFragment
    )

    /**
     * Related entries hold only ContentSummaryFragment data, not a nested PageFragment.
     */
    data class Related(
            val __typename: String,

            val contentSummaryFragment: ContentSummaryFragment
    )

}
