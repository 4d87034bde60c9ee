/*
 * Hosts a Compose-based Storyteller screen inside a view-based fragment, driven by navigation
 * arguments. The title and the collection to show both come from the safe args. The layout
 * supplies a ComposeView, and the themed screen is set into it once the view exists. The list
 * delegate answers every callback with an empty body, so this fragment does nothing on loading,
 * errors, tile taps or player dismissal.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.screens.StorytellerScreen
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

class StorytellerFragment : AppFragment() {

    /**
     * This is resolved lazily from the fragment arguments on first access, so navigation must set
     * those arguments before getTitle or onViewCreated run.
     */
    private val safeArgs: StorytellerFragmentArgs by navArgs()

    override fun getTitle(): String {
        return safeArgs.title ?: getString(R.string.storyteller_moments)
    }

    internal val TAG: String = StorytellerFragment::class.java.simpleName


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return  inflater.inflate(R.layout.frag_storyteller, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout lacks this id, the safe call skips setContent and the fragment stays
        // blank.
        val compose = view.findViewById<ComposeView>(R.id.compose_view)
        compose?.setContent {
            WimbledonTheme {
                StorytellerScreen(
                    collectionId = safeArgs.collectionId,
                    delegate = object : StorytellerListViewDelegate {
                        override fun onDataLoadStarted() {
                        }

                        override fun onDataLoadComplete(
                            success: Boolean,
                            error: StorytellerError?,
                            dataCount: Int
                        ) {
                        }

                        override fun onTileTapped(tileType: StorytellerTileType) {
                        }

                        override fun onPlayerDismissed() {
                        }
                    },

                )
            }
        }
    }
}
