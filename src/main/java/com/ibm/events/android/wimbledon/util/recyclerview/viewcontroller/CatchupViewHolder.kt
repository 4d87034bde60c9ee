/*
 * Hosts a Compose UI inside a RecyclerView row. bind sets the row's ComposeView content to
 * CatchupView wrapped in WimbledonTheme, passing the item and all callbacks through unchanged.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.composables.CatchupView
import com.ibm.events.android.wimbledon.util.CatchupCard

class CatchupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val TAG = CatchupViewHolder::class.java.simpleName

    /**
     * Null if the inflated layout has no compose_view, in which case bind does nothing.
     */
    private val composeView: ComposeView? = view.findViewById(R.id.compose_view)

    fun bind(
        viewItem: CatchupViewItem,
        isFavorite: (String?) -> Boolean,
        onFavoriteClick: (String, Boolean) -> Unit,
        onActionClick: (CatchupCard?) -> Unit,
        onHelpIconClick: () -> Unit,
        onPageSwipe: (CatchupCard) -> Unit
    ) {
        // Each call replaces the previous composition, so a recycled holder shows only the latest
        // item.
        composeView?.setContent {
            WimbledonTheme {
                CatchupView(
                    viewItem = viewItem,
                    isFavorite = isFavorite,
                    onFavoriteClick = onFavoriteClick,
                    onActionClick = onActionClick,
                    onHelpIconClick = onHelpIconClick,
                    onPageSwipe = onPageSwipe
                )
            }
        }
    }

}
