/*
 * Shows a full-screen dialog listing debug key/value rows from an injected view model, with a
 * network speed test section added on the client side. The fragment is injected in onAttach, reads
 * its title argument and subscribes in onCreate, then builds the RecyclerView and adapter in
 * onCreateView. Each emission of debugValues is copied, extended with speed-test rows and handed
 * to the adapter. The speed-test action edits that same list in place while the test runs in
 * lifecycleScope, and notifies the adapter of the rows it changed.
 */
package com.ibm.events.android.core.util.debuginfo

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.core.R
import com.ibm.events.android.core.di.CoreComponentProvider
import com.ibm.events.android.core.di.InjectingViewModelFactory
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

open class DebugInfoDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        val KEY_TITLE = "title"

        /**
         * The title is stored in the arguments Bundle so onCreate can read it back when the
         * fragment is recreated; a null title is stored as null.
         */
        fun getDialogFragment(
            title: String? = null
        ): DebugInfoDialogFragment {
            return DebugInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                }
            }
        }
    }

    private var title: String? = null

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * The viewModels delegate is lazy, so the factory is only read on first access, which must
     * come after injection in onAttach.
     */
    open val viewModel: DebugInfoDialogViewModel by viewModels { abstractViewModelFactory.create(this) }

    var recyclerView: RecyclerView? = null
    open lateinit var adapter: DebugInfoDialogAdapter

    /**
     * Appends a header, the threshold and timeout rows from the network config, and an action row
     * that runs the test.
     */
    private fun addSpeedTest(items: MutableList<DebugInfoManager.DebugInfoItem<*>>){
        val config = viewModel.networkConfig

        DebugInfoManager.DebugInfoItem.headerOf("Network Speed Test").also { items.add(it) }
        String.format("%s s", config?.getTestThreshold()).also { speed_test_threshold ->
            DebugInfoManager.DebugInfoItem("Threshold", speed_test_threshold).also { items.add(it) }
        }
        String.format("%s s", config?.getTicketLoadingTimeoutInterval()).also { speed_test_timeout ->
            DebugInfoManager.DebugInfoItem("Timeout", speed_test_timeout).also { items.add(it) }
        }

        // The lambda closes over this mutable list, which subscribe then assigns to adapter.items,
        // so later edits act on the rows being shown.
        DebugInfoManager.DebugInfoItem.actionOf("Run Speed Test") { view ->
            lifecycleScope.launch {
                // The view passed to the action must contain R.id.updating; otherwise the !!
                // throws.
                val timeStamp: TextView = view.findViewById<TextView>(R.id.updating)!!
                timeStamp.setText(getString(R.string.loading))
                // Sets a placeholder row with an empty value. It replaces the row in place if a
                // previous run added one, so repeated runs never duplicate it; otherwise it
                // appends the row. On the first run, Passed and then Elapsed time are appended at
                // the end.
                items.indexOfFirst { it.key == "Passed" }.apply {
                    if (this > -1) {
                        items.removeAt(this)
                        items.add(this, DebugInfoManager.DebugInfoItem("Passed", ""))
                    } else {
                        items.add(DebugInfoManager.DebugInfoItem("Passed", ""))
                        adapter.notifyItemInserted(items.lastIndex)
                    }
                }
                val pendingElapsedIndex = items.indexOfFirst { it.key == "Elapsed time" }.apply {
                    if (this > -1) {
                        items.removeAt(this)
                        items.add(this, DebugInfoManager.DebugInfoItem("Elapsed time", ""))
                    } else {
                        items.add(DebugInfoManager.DebugInfoItem("Elapsed time", ""))
                        adapter.notifyItemInserted(items.lastIndex)
                    }
                }
                // apply returns the index found before the row was replaced, or -1 when it was
                // appended. This assumes "Passed" sits directly before "Elapsed time", so the
                // range covers both rows.
                adapter.notifyItemRangeChanged((if (pendingElapsedIndex > -1) pendingElapsedIndex else items.indexOfFirst { it.key == "Elapsed time" }) - 1, 2)
                // This suspends until the test finishes; the rows are then filled with its pass
                // flag and elapsed time.
                val speedTest = viewModel.runSpeedTest()
                items.indexOfFirst { it.key == "Passed" }.apply {
                    if (this > -1) {
                        items.removeAt(this)
                        items.add(this, DebugInfoManager.DebugInfoItem("Passed", speedTest.data?.pass))
                    } else {
                        items.add(DebugInfoManager.DebugInfoItem("Passed", speedTest.data?.pass))
                    }
                }
                // apply returns the index found before the row was replaced. After the placeholder
                // pass the row already exists, so this index is normally valid.
                val elapsedIndex = items.indexOfFirst { it.key == "Elapsed time" }.apply {
                    if (this > -1) {
                        items.removeAt(this)
                        items.add(this, DebugInfoManager.DebugInfoItem("Elapsed time", String.format("%d ms", speedTest.data?.elapsedTime)))
                    } else {
                        items.add(DebugInfoManager.DebugInfoItem("Elapsed time", String.format("%d ms", speedTest.data?.elapsedTime)))
                    }
                }
                String.format("Last at %s", DateFormat.getTimeInstance().format(Date())).apply {
                    timeStamp.setText(this)
                }
                // Starting one row before Elapsed time covers both Passed and Elapsed time, which
                // works while they are adjacent.
                adapter.notifyItemRangeChanged(elapsedIndex - 1, 2)
                // Scrolls to the last row so the results are visible; it falls back to 0 when the
                // adapter has no items.
                recyclerView?.scrollToPosition((adapter.items?.lastIndex) ?: 0)
            }
        }.also { items.add(it) }
    }

    /**
     * Injection has to happen here, before viewModel or abstractViewModelFactory is first read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as CoreComponentProvider).coreComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as CoreComponentProvider).coreComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = arguments?.getString(KEY_TITLE)

        // Uses a full-screen theme with no title bar instead of the default dialog frame.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        subscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.debug_info_frag,
            container,
            false
        )
        view.findViewById<TextView>(R.id.title)?.apply {
            text = title
        }
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.apply {
            // The same adapter is stored on the fragment, because subscribe and the speed-test
            // action use it directly.
            adapter = createAdapter().also {
                this@DebugInfoDialogFragment.adapter = it
            }
        }

        val background = ColorDrawable(Color.BLACK)
        // An alpha of 220 out of 255 gives a mostly opaque black backdrop.
        background.alpha = 220

        dialog?.window?.setBackgroundDrawable(background)

        return view
    }

    /**
     * If you need to override or customize the adapter for whatever reason
     */
    open fun createAdapter(): DebugInfoDialogAdapter {
        return DebugInfoDialogAdapter()
    }

    open fun subscribe(){
        // Observing with the fragment as owner delivers values only once it is started, which is
        // after onCreateView has set the lateinit adapter.
        viewModel.debugValues.observe(this){
            // Copies the emission so the appended speed-test rows never touch the view model's
            // list; each new emission rebuilds the rows without previous test results.
            val items = it.toMutableList()
            addSpeedTest(items)
            adapter.items = items
        }
    }

}
