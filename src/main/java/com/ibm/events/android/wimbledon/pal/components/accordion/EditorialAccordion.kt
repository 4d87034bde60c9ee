package com.ibm.events.android.wimbledon.pal.components.accordion

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.components.accordion.ExpandableAccordionList
import com.ibm.events.android.wimbledon.designsystem.components.accordion.SectionTitle
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData

/**
 * An article's accordion block: a title, an optional subtitle and the text items.
 */
data class EditorialAccordionData(
    val title: String,
    val subtitle: String?,
    val items: List<TextAccordionItemData>
)

/**
 * Shows the accordion's title and subtitle above its expandable text items; the items start
 * closed, each opening on its own tap.
 */
@Composable
fun EditorialAccordion(
    data: EditorialAccordionData,
    bodyModifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
) {
    Column(modifier = bodyModifier) {
        SectionTitle(data.title)
        data.subtitle?.let { Text(text = it) }
        ExpandableAccordionList(items = data.items, isUsingRichText = true)
    }
}
