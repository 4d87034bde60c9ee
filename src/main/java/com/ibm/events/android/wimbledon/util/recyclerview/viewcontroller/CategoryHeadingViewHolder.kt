/*
 * Holds one category heading row and draws it with Compose inside the layout's compose_view.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme

class CategoryHeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val composeView: ComposeView? = view.findViewById(R.id.compose_view)

    fun bind(
        model: CategoryHeadingViewItem,
    ) {
        // With no compose_view the bind does nothing; each bind replaces the earlier content, so a
        // recycled row shows the new component.
        composeView?.setContent {
            WimbledonTheme {
                CategoryHeadingView(
                    model.component
                )
            }
        }
    }
}
