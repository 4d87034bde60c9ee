/*
 * Holds fixed composable lambdas, each rendering one of the app's views with hard-coded data and
 * handlers that do nothing. Each nested object groups the lambdas for one set of composables: the
 * role shelf, the Storyteller rows, and small shared elements. Every lambda is a `@JvmField` val,
 * so it is reached as a plain static field rather than through a getter. No lambda reads or writes
 * shared state; any Compose state is created inside the lambda by a remember call and lives only
 * in that lambda's composition.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.ibm.events.android.tennis.shared.http.response.StorytellerItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.white
import com.torsano.domain.entities.Error
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * ComposableSingletons
 */
object ComposableSingletons
{
    // Suppressing these two inspections allows the underscore property names such as lambda_1.
    // `lambda_1` builds 13 RoleButtons and passes them to RoleShelfView in insertion order, from
    // "player" through "ticket_resale". For every entry the fourth argument repeats the first,
    // except "queue", which passes "queueEntry1". `lambda_2` renders one RoleView; its label is
    // uppercased before the call, so "Ticket Resale" is shown as "TICKET RESALE", next to the
    // ticket resale drawable.
    @Suppress("ObjectPropertyName","FunctionName")
    object RoleShelfViewKt
    {
        //<editor-fold desc="Lambda Composable">

        /** lambda-1 */
        @JvmField
        val lambda_1: @Composable () -> Unit = {
            val buttonList: ArrayList<RoleButton> = ArrayList()

            buttonList.add(RoleButton.create("player", "Players", "Players", "player", "url", "")
            )

            buttonList.add(RoleButton.create(
                "player_home",
                "Player Home",
                "Player Home",
                "player_home",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "transport",
                "TRANSPORT",
                "TRANSPORT",
                "transport",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "contact_details",
                "Contact Details",
                "Contact Details",
                "contact_details",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "accreditation",
                "Guests",
                "Guests",
                "accreditation",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "prize_money",
                "PRIZE MONEY",
                "PRIZE MONEY",
                "prize_money",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "match_videos_stats",
                "MATCH VIDEO & STATS",
                "MATCH VIDEO & STATS",
                "match_videos_stats",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "catering",
                "Food Allowance",
                "Food Allowance",
                "catering",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "stringing",
                "STRINGING",
                "STRINGING",
                "stringing",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "ticket",
                "Tickets",
                "Tickets",
                "ticket",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "media",
                "Media",
                "Media",
                "media",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "queue",
                "Queue",
                "Queue",
                "queueEntry1",
                "url",
                ""
            ))

            buttonList.add(RoleButton.create(
                "ticket_resale",
                "Ticket Resale",
                "Ticket Resale",
                "ticket_resale",
                "url",
                ""
            ))

            RoleShelfView(
                buttonList = buttonList,
                roleShelfOnClick = {}
            )
        }

        /** lambda-2 */
        @JvmField
        val lambda_2: @Composable () -> Unit = {
            val buttonText: String = "Ticket Resale".uppercase()

            RoleView(
                id = R.drawable.ic_benefits_ticket_resale,
                text = buttonText,
                onClick = {}
            )
        }

        //</editor-fold desc="Lambda Composable">
    }

    // Each lambda calls rememberStorytellerRowState itself, so the two rows never share a row
    // state. `lambda_2` builds a StorytellerItem whose categoryKey comes from
    // `StorytellerItem.Type.CLIPS`, with the list id "wimbledon-moments". It passes a
    // heightInPixels of 0 and an openPlayerCallback that ignores both of its nullable String
    // arguments.
    @Suppress("ObjectPropertyName","FunctionName")
    object StorytellerViewKt
    {
        //<editor-fold desc="Lambda Composable">

        /** lambda-1 */
        @JvmField
        val lambda_1: @Composable () -> Unit = {
            val state = rememberStorytellerRowState()

            StorytellerStoriesView(
                playerDismissCallback = object : StorytellerListViewDelegate{
                    // Dismissing the player triggers nothing here.
                    override fun onPlayerDismissed() {}
                    // The start of a load is not observed, so nothing changes while data loads.
                    override fun onDataLoadStarted() {}
                    // The success flag, any Error and the item count are all discarded, so a
                    // failed load looks the same as a successful one.
                    override fun onDataLoadComplete(success: Boolean, error: Error?, dataCount: Int) {}
                },
                state = state
            )
        }

        /** lambda-2 */
        @JvmField
        val lambda_2: @Composable () -> Unit = {
            val state = rememberStorytellerRowState()
            val item = StorytellerItem(
                categoryName = "Moments",
                categoryKey = StorytellerItem.Type.CLIPS.key,
                clipsListId = "wimbledon-moments"
            )

            StorytellerClipsView(
                item = item,
                playerDismissCallback = object : StorytellerListViewDelegate{
                    // This delegate is a separate object from the one in the stories lambda, and
                    // it also ignores dismissal.
                    override fun onPlayerDismissed() {}
                    // No loading indicator or other reaction is tied to the start of a load.
                    override fun onDataLoadStarted() {}
                    // Load results, including an error and a dataCount of 0, are dropped in the
                    // same way.
                    override fun onDataLoadComplete(success: Boolean, error: Error?, dataCount: Int) {}
                },
                state = state,
                heightInPixels = 0,
                openPlayerCallback = { _: String?, _: String? -> }
            )
        }

        //</editor-fold desc="Lambda Composable">
    }

    // `lambda_2` passes a null url to UrlImage, so it renders the image composable with no address
    // at all. `lambda_3` builds its pager state with rememberPagerState, whose page-count lambda
    // returns 5, so DotsIndicator is drawn for a five-page pager. `lambda_1` calls LineElement
    // with no arguments. `lambda_4` renders the label "TAG" as white text on the theme's green
    // background.
    @Suppress("ObjectPropertyName","FunctionName")
    object UtilsKt
    {
        //<editor-fold desc="Lambda Composable">

        /** lambda-1 */
        @JvmField
        val lambda_1: @Composable () -> Unit = {
            LineElement()
        }

        /** lambda-2 */
        @JvmField
        val lambda_2: @Composable () -> Unit = {
            UrlImage(
                url = null
            )
        }
        /** lambda-3 */
        @JvmField
        val lambda_3: @Composable () -> Unit = {
            DotsIndicator(
                pagerState =  rememberPagerState { 5 }
            )
        }

        /** lambda-4 */
        @JvmField
        val lambda_4: @Composable () -> Unit = {
            TextTag(
                label = "TAG",
                textColor = white,
                backgroundColor = green
            )
        }

        //</editor-fold desc="Lambda Composable">
    }
}
