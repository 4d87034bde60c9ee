/*
 * Shows CatchupItemView in the Compose preview pane for a card of type "summary" rather than "Top
 * rank". The display flags match the rank alt preview, with showInfo true and showSwitcher false.
 * This lets the summary card be compared with the rank card under the same settings.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.wimbledon.util.CatchupCard

/**
 * The preview tooling lists this variant under the label given in name.
 */
@Preview(name = "Catchup summary")
@Composable
fun CatchupItemSummarySample() {
    // youMightLike and stPlayerId are the literal string "undefined", not null, so the view
    // receives non-null text for both fields. Both callbacks ignore their input.
    CatchupItemView(
        catchup = CatchupCard(content = "Carlos Alcaraz, the world No.2, has had a successful year in 2024, with a current match win percentage of 28.57%. He has won two titles in seven tournaments played, demonstrating his consistency and prowess on the court. In their previous encounter, Alcaraz defeated Cerundolo with two total aces and secured seven consecutive points, highlighting his ability to dominate his opponents. Cerundolo, despite having a higher ranking than Alcaraz, was unable to capitalize on his opportunities and fell short in the match. \n" +
                "\n" +
                "Alcaraz's impressive 2024 campaign includes wins over Cerundolo and other notable players, showcasing his talent and determination to consistently perform at a high level. With two tournaments still left to play in 2024, Alcaraz has the potential to further solidify his position as one of the top tennis players in the world.",
            type = "summary",
            timeDate = "Thu 15:34 BST",
            showInfo = true,
            youMightLike = "undefined",
            stPlayerId = "undefined",),
        shouldTransition = "",
        showSwitcher = false,
        onSwitchChange = { _, _ -> }
    ) { }
}
