/*
 * Composable that renders one catchup item from a hard-coded card, always marked as visible in the
 * viewport, with toggle and swipe callbacks that do nothing.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.util.CatchupCard

internal val CatchupWidgetViewLambda5 =

    @Composable {
        // The card is built from positional arguments: a long body text, the string summary, a
        // display time string, false, and two undefined strings, so reordering CatchupCard's
        // constructor parameters would shift these values.
        CatchupItemView(
            card = CatchupCard(
                "Carlos Alcaraz, the world No.2, has had a successful year in 2024, with a current match win percentage of 28.57%. He has won two titles in seven tournaments played, demonstrating his consistency and prowess on the court. In their previous encounter, Alcaraz defeated Cerundolo with two total aces and secured seven consecutive points, highlighting his ability to dominate his opponents. Cerundolo, despite having a higher ranking than Alcaraz, was unable to capitalize on his opportunities and fell short in the match. \n\nAlcaraz's impressive 2024 campaign includes wins over Cerundolo and other notable players, showcasing his talent and determination to consistently perform at a high level. With two tournaments still left to play in 2024, Alcaraz has the potential to further solidify his position as one of the top tennis players in the world.",
                "summary",
                "Thu 15:34 BST",
                false,
                "undefined",
                "undefined"
            ),
            moduleTitle = "",
            isVisibleInViewport = true,
            onToggle = { _, _ -> },
            onSwipeToOpen = {}
        )
    }
