/*
 * Shows a no-connection message and reports the user's choice back to the previous screen through
 * the fragment result API. As soon as the view is created, a "skip" result is set under
 * REQUEST_KEY, so leaving by back still answers. The main button replaces it with "reload" and
 * navigates up. The secondary button and the debug message are hidden.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragPoorConnectionBinding

/**
 * Advise of too poor or no connection and let the user retry
 */
class PoorConnectionFragment : AppFragment() {
    companion object {
        /**
         * The caller listens under REQUEST_KEY and reads RESULT_CODE, whose value is either
         * RESULT_CODE_RELOAD or RESULT_CODE_SKIP.
         */
        const val REQUEST_KEY = "poorConnectionAction"
        const val RESULT_CODE = "resultCode"
        const val RESULT_CODE_RELOAD = "reload"
        const val RESULT_CODE_SKIP = "skip"
    }

    override fun getTitleResource() = R.string.title_tickets
    override fun getBackButtonResId() = R.drawable.ic_arrow_back_white_24
    override fun getSponsorResource() = R.drawable.logo_ibm_white
    override fun isStatusBarLight() = false

    private lateinit var binding: FragPoorConnectionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragPoorConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set default result to skip
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CODE to RESULT_CODE_SKIP))

        // Set custom text
        binding.textviewMessage.text = getString(R.string.tickets_no_connection_message_no_tickets)

        // Show Fragment empty mode, not bottom sheet mode
        binding.groupFragmentMode.visibility = View.VISIBLE
        binding.groupBottomSheetMode.visibility = View.GONE

        // Set on click handlers
        binding.buttonActionMain.setOnClickListener {
            // A later result under the same key replaces one that has not yet been delivered, so
            // "reload" overrides the default "skip". It is set before navigateUp so it is waiting
            // when the previous screen returns.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CODE to
                    RESULT_CODE_RELOAD))
            findNavController().navigateUp()
        }
        // INVISIBLE keeps the button's space in the layout while hiding it.
        binding.buttonActionSecondary.visibility = View.INVISIBLE

        // Hide the debug message
        binding.debugMessage.visibility = View.GONE
    }
}
