package com.ibm.events.android.wimbledon.news.ui

import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.getContentMediaType
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionData

// Turns a related content summary into a shortlist item and hands it to the click callback.
private fun onRelatedCarouselItemClick(
    onItemClick: (EditorialShortlistItem) -> Unit,
    content: ContentSummaryFragment
) {
    val contentId = content.contentId
    val title = content.title
    // A missing category or fragment falls back to an empty name, so the item never holds a null
    // category.
    val categoryName = content.category?.contentCategoryFragment?.categoryName ?: ""
    val exclusive = content.exclusive
    val date = toReadableArticleDate(content.date)
    // Media type and length both derive from the same raw type value.
    val contentMediaType = getContentMediaType(content.type.rawValue)
    val mediaLength = getMediaLength(content.length, content.type.rawValue)
    // Only the first image is used. A null or empty image list leaves the image null.
    val image = content.images?.firstOrNull()?.imageFragment
    onItemClick(
        EditorialShortlistItem(
            contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
            contentMediaType, exclusive
        )
    )
}

// Same mapping as above, used by the carousel's second click path.
private fun onRelatedCarouselCardClick(
    onItemClick: (EditorialShortlistItem) -> Unit,
    content: ContentSummaryFragment
) {
    val contentId = content.contentId
    val title = content.title
    val categoryName = content.category?.contentCategoryFragment?.categoryName ?: ""
    val exclusive = content.exclusive
    val date = toReadableArticleDate(content.date)
    val contentMediaType = getContentMediaType(content.type.rawValue)
    val mediaLength = getMediaLength(content.length, content.type.rawValue)
    val image = content.images?.firstOrNull()?.imageFragment
    onItemClick(
        EditorialShortlistItem(
            contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
            contentMediaType, exclusive
        )
    )
}

// Builds accordion data from a component; null when it has no title or no text children.
private fun getAccordionData(fragment: ContentComponentFragment): EditorialAccordionData? {
    val title = fragment.title ?: return null
    val subtitle = fragment.subtitle
    // Entries that are null, lack a fragment or have null text are dropped. A null child list
    // becomes empty, and the result is then null.
    val list = fragment.childComponents?.mapNotNull { component ->
        component?.childComponentFragment?.text?.let { text ->
            TextAccordionItemData(title = "Title", text = text)
        }
    } ?: emptyList()
    // An accordion with no text items also yields null, so callers never receive an empty
    // accordion.
    if (list.isNotEmpty()) {
        return EditorialAccordionData(title, subtitle, list)
    }
    return null
}

private fun getEditorialContent(childContent: List<ContentComponentFragment.ChildContent?>?): List<EditorialShortlistItem> {
    // A null list gives an empty result. Entries without a summary fragment are skipped, and the
    // rest keep their order, so three entries with one null give two items.
    return childContent?.mapNotNull { content ->
        content?.contentSummaryFragment?.let { summary ->
            val contentId = summary.contentId
            val title = summary.title
            val categoryName = summary.category?.contentCategoryFragment?.categoryName ?: ""
            val exclusive = summary.exclusive
            val date = toReadableArticleDate(summary.date)
            val contentMediaType = getContentMediaType(summary.type.rawValue)
            val mediaLength = getMediaLength(summary.length, summary.type.rawValue)
            val image = summary.images?.firstOrNull()?.imageFragment
            EditorialShortlistItem(
                contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
                contentMediaType, exclusive
            )
        }
    } ?: emptyList()
}

private fun getImageCarouselContent(childComponents: List<ContentComponentFragment.ChildComponent?>?): List<ImageFragment> {
    // Components without an image fragment are skipped, and a null list yields an empty one.
    return childComponents?.mapNotNull { component ->
        component?.childComponentFragment?.image?.imageFragment
    } ?: emptyList()
}

private fun getRelatedContent(related: List<PageFragment.Related?>?): List<ContentSummaryFragment> {
    // Null entries or entries without a summary are dropped, keeping order.
    return related?.mapNotNull { it?.contentSummaryFragment } ?: emptyList()
}
