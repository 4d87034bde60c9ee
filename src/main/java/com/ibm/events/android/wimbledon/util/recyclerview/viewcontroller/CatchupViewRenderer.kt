/*
 * Binds catch-up items to a holder inflated from the shared item_compose layout, passing it five
 * callbacks in the order its bind expects. Two of them go through HomeViewModel: one looks up
 * whether a match is a favorite and one toggles it. The others are the caller's action-click
 * handler, a details dialog and the caller's page-swipe handler. The toggle and the dialog also
 * report analytics under home and catchup metric labels. Any analytics exception is caught and
 * logged under TAG, so the favorite change or the dialog still takes effect.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class CatchupViewRenderer(
    private val viewModel: HomeViewModel,
    private val onActionClick: (CatchupCard?) -> Unit,
    private val onPageSwipe: (CatchupCard) -> Unit
) : ModularViewRenderer<CatchupViewItem, CatchupViewHolder>(AppModularViewItem.Type.CATCHUP.ordinal) {

    /**
     * Identifies this class in the log lines written when tracking fails.
     */
    val TAG = CatchupViewRenderer::class.java.simpleName

    override fun bindViewHolder(model: CatchupViewItem, holder: CatchupViewHolder, position: Int) {
        // The lambdas are positional, so their order must match the parameters of the holder's
        // bind.
        holder.bind(
            model,
            { matchId -> viewModel.isFavorite(matchId) },
            { matchId, isFav ->
                val context = holder.itemView.context

                // Set/Remove from user's favorites
                if (isFav) {
                    // The favorite is stored before tracking, so a metrics exception cannot undo
                    // it.
                    viewModel.addFavorite(context, matchId)

                    // Track metrics
                    try {
                        // A new HashMap is built from the context variables so the keys added
                        // below stay local to this one event.
                        val map = HashMap(AnalyticsWrapper.getContextVariables())
                        // Joins the two metric labels with a colon; labels A and B give "A:B".
                        val sectionValue = String.format(
                            "%s:%s",
                            context.getString(R.string.metrics_home),
                            context.getString(R.string.metrics_catchup)
                        )
                        map["sectionFavorited"] = sectionValue
                        // With a null matchId the event is still sent, only without the favorite
                        // key.
                        if (matchId != null) {
                            map[AnalyticsWrapper.CV_FAVORITE_ADD] = matchId
                        }

                        AnalyticsWrapper.trackAction(
                            map,
                            context.getString(R.string.metrics_home),
                            context.getString(R.string.metrics_catchup),
                            context.getString(R.string.metrics_add)
                        )
                    } catch (e: Exception) {
                        Utils.log(TAG, e)
                    }

                } else {
                    // Unlike the add path, removal sends no sectionFavorited entry.
                    viewModel.removeFavorite(matchId)

                    // Track metrics
                    try {
                        val map = HashMap(AnalyticsWrapper.getContextVariables())
                        if (matchId != null) {
                            map[AnalyticsWrapper.CV_FAVORITE_REMOVE] = matchId
                        }
                        AnalyticsWrapper.trackAction(
                            map,
                            context.getString(R.string.metrics_home),
                            context.getString(R.string.metrics_catchup),
                            context.getString(R.string.metrics_remove),
                        )
                    } catch (e: Exception) {
                        Utils.log(TAG, e)
                    }
                }
            },
            onActionClick,
            {
                // Display dialog with details
                val context = holder.itemView.context
                // The model is the one captured by this bind call, so the dialog shows the title
                // and text of the item bound at that time, and its positive listener does nothing.
                val dialog = AlertDialogUtils.getAlertDialog(
                    context,
                    model.data.title,
                    model.data.text,
                    positiveListener = {}
                )
                // The dialog is shown before tracking, so a metrics failure does not stop it from
                // appearing.
                dialog.show()

                // Track action
                try {
                    val context = holder.itemView.context
                    AnalyticsWrapper.trackAction(
                        context.getString(R.string.metrics_home),
                        context.getString(R.string.metrics_catchup),
                        context.getString(R.string.metrics_more_info),
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            },
            onPageSwipe
        )
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the view itself; parent may
     * be null, in which case its context is null too.
     */
    override fun createViewHolder(parent: ViewGroup?): CatchupViewHolder {
        val v: View =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_compose, parent, false)
        return CatchupViewHolder(v)
    }
}
