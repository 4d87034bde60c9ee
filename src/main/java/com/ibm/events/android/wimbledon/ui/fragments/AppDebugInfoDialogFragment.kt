/*
 * Extends the shared debug-info dialog with app-specific behaviour: it swaps in the app's adapter
 * and adds an "App Link tests" section to the list each time the base view model publishes debug
 * values. The two test actions open the same scores URL. One routes it through the app view model
 * into navigation directions on the main container's nav host. The other fires an ACTION_VIEW
 * intent. Both close the dialog afterwards.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogAdapter
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogFragment
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager.DebugInfoItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.AppDebugInfoDialogAdapter
import com.ibm.events.android.wimbledon.viewmodel.AppDebugInfoViewModel

class AppDebugInfoDialogFragment : DebugInfoDialogFragment() {

    private val TAG = AppDebugInfoDialogFragment::class.java.simpleName

    /**
     * Created through the base class's abstractViewModelFactory and scoped to this dialog, so it
     * lives only as long as the fragment.
     */
    private val appViewModel: AppDebugInfoViewModel by viewModels { abstractViewModelFactory.create(this) }

    private fun addDeeplinkTest(debugInfoList: MutableList<DebugInfoItem<*>>) {
        debugInfoList.add(DebugInfoItem.headerOf("App Link tests"))
        debugInfoList.add(DebugInfoItem.actionOf("Internal Scores", {
            var url = "https://www.scores.example/en_GB/scores/index.html"
            Utils.log(
                TAG,
                "Deeplinking into scores"
            )
            val directions = appViewModel.processDeepLink(Uri.parse(url))
            val main_container = activity?.supportFragmentManager?.findFragmentById(R.id.main_container)
            var navHost = main_container as? NavHostFragment
            // Each returned direction is navigated in order. If the activity is gone or the main
            // container is not a NavHostFragment, no navigation happens, but the dialog is still
            // dismissed.
            navHost?.let {
                for (directionNavigation in directions) {
                    it.navController.navigate(directionNavigation)
                }
            }
            dismiss()
        }))
        debugInfoList.add(DebugInfoItem.actionOf("External Scores", {
            var url = "https://www.scores.example/en_GB/scores/index.html"
            Utils.log(
                TAG,
                "Deeplinking into scores"
            )
            // Lets the system choose which app handles the URL, instead of navigating inside this
            // activity.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            dismiss()
        }))
    }

    override fun createAdapter(): DebugInfoDialogAdapter {
        return AppDebugInfoDialogAdapter()
    }

    override fun subscribe() {
        super.subscribe()

        // A null value throws here. The link-test entries are appended to a copy of the list,
        // after the view model's values, before the adapter gets it.
        viewModel.debugValues.observe(this) { debugValues ->
            var debugInfoList = debugValues!!.toMutableList()
            addDeeplinkTest(debugInfoList)
            adapter.items = debugInfoList
        }
    }

    companion object {
        /**
         * The title is stored under KEY_TITLE. A null title is stored as a null entry.
         */
        fun getDialogFragment(title: String? = null) =
            AppDebugInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                }
            }
    }
}
