/*
 * Shows the tickets web page and falls back to cached tickets or a poor-connection screen when the
 * page can't be trusted to load. loadUrl asks the view model whether to load the page and starts a
 * timeout timer, while tickets arriving from web page messages through the view model's
 * upcomingTickets stop that timer. When the gate fails, the timer runs out or the tickets come
 * back empty or offline, showErrorMessage either opens the detail activity with the cached tickets
 * or navigates to the poor-connection fragment. Both routes set shouldReload on a reload result,
 * and onResume then runs loadUrl again. A separate flow answers the web page's camera requests,
 * first with the system permission and then with an in-app confirmation.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragTicketsMasterBinding
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.TicketsDetailActivity
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.JSBaseMessage
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.navigateSafely

class TicketsMasterFragment : WebViewFragment(), SwipeRefreshLayout.OnRefreshListener {
    private val TAG = TicketsMasterFragment::class.java.simpleName

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    private val viewModel: TicketsViewModel by viewModels { abstractViewModelFactory.create(this) }
    private val appFragmentViewModel: AppFragmentViewModel by viewModels { abstractViewModelFactory.create(this) }
    private lateinit var binding: FragTicketsMasterBinding
    /**
     * The web page's pending permission request, kept while system or in-app dialogs are open; it
     * is cleared once granted or denied so it is answered only once.
     */
    private var mPermissionRequest: PermissionRequest? = null
    /**
     * Request code for camera permission results only; it is matched in
     * onRequestPermissionsResult, not in onActivityResult.
     */
    private val REQUEST_CAMERA_PERMISSION = 1002

    // We need to load the webView again on onResume if we returned from the ticket details view with 'reload' chosen
    private var shouldReload = false

    // in case we launch the First UI for the first time
    private var onCreateView = true

    /**
     * Last tickets known to the fragment: first read from the view model in loadUrl, then replaced
     * by each non-null server result. A non-empty list decides whether errors fall back to the
     * detail activity.
     */
    private var cachedTickets: List<TicketItem>? = null
    /**
     * Latest value from upcomingTickets; a non-null value tells the timer that the tickets arrived
     * in time.
     */
    private var serverTickets: List<TicketItem>? = null
    private var isAllowedVideoCapture: Boolean = false
    /**
     * Set on the first camera denial and never reset here, so every later denial goes straight to
     * the final dialog.
     */
    private var cameraPermissionDeniedTwice: Boolean = false

    /**
     * The running timeout coroutine; startTimer cancels any earlier one before starting, so at
     * most one runs.
     */
    private var timerJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base WebViewFragment works through webView and the two progress bars, so they must
        // be assigned here before onViewCreated loads anything.
        binding = FragTicketsMasterBinding.inflate(inflater, container, false)
        webView = binding.webView
        progress = binding.progressBar
        progress2 = binding.progressBarCenter
        // Makes the next onResume skip analytics, since that resume belongs to the first display
        // and not to a return.
        onCreateView = true
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar = false

        showBackButton = true

        // Observers use the fragment as lifecycle owner and are registered once per fragment
        // instance, not once per view.
        subscribe()
    }

    override fun getTitleResource() = R.string.title_tickets
    override fun getBackButtonResId(): Int = R.drawable.ic_arrow_back_white_24
    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    override fun isStatusBarLight() = false

    override fun onResume() {
        super.onResume()
        // Analytics runs only on resumes after the first one, such as returning from the detail
        // activity.
        if (!onCreateView) {
            analyticsOnResume()
        } else {
            onCreateView = false
        }
        // shouldReload is set by a reload result from the detail activity or the poor-connection
        // screen, or before cached tickets are shown. The flag is cleared before loading so that
        // one request causes one reload.
        if (shouldReload) {
            shouldReload = false
            loadUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        // With no arguments this hides every message view and makes the web view visible again.
        showMessage()
        loadUrl()
    }

    fun getBottomNavigationParentId(): MainActivity.BottomNavigationParent? {
        return MainActivity.BottomNavigationParent.MORE
    }

   override fun getForceUpdateSectionID(): String = TicketsMasterFragment::class.java.simpleName

    /** True when the settings ask for a newer app version before this section may be used. */
    private fun isForceUpdate(): Boolean = !appFragmentViewModel.isSectionAvailable(getForceUpdateSectionID()).first

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs before onResume on return, so setting the flag here is enough for onResume to
        // reload. Skip leaves the tickets screen by navigating up.
        if(requestCode == REQUEST_CODE_TICKETS && resultCode == RESULT_CODE_RELOAD) {
            shouldReload = true
        } else if(requestCode == REQUEST_CODE_TICKETS && resultCode == RESULT_CODE_SKIP) {
            findNavController().navigateUp()
        }
    }

    override fun onRefresh() {
        Utils.log(TAG, "[onRefresh] $mUrl")
        // Reloads the current URL directly, without the gate check or timer that loadUrl uses.
        loadWebViewUrl(mUrl)
    }

    override fun processOtherWebviewMessage(
        message: String?,
        type: String?
    ) {
        // Only tickets data and tickets view messages reach the view model; that is how
        // upcomingTickets and selectedTicketId get new values.
        super.processOtherWebviewMessage(message, type)
        if (type == JSBaseMessage.Type.TICKETS_DATA.key || type == JSBaseMessage.Type.TICKETS_VIEW.key) {
            viewModel.processMessage(message)
        }
    }

    override fun setupToolbar(view: View) {
        super.setupToolbar(view)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Nothing happens if the help URL is missing or the host activity is not a
        // GenericActivity.
        toolbar?.findViewById<ImageView>(R.id.toolbar_help)?.setOnClickListener {
            val ticketsHelpUrl = viewModel.ticketsHelpUrl
            if (ticketsHelpUrl != null) {
                (activity as? GenericActivity)?.openChrome(
                    context,
                    ticketsHelpUrl
                )
            }
        }
    }

    companion object {
        /**
         * Request code for the detail activity, with its two result codes checked in
         * onActivityResult.
         */
        const val REQUEST_CODE_TICKETS = 1001
        const val RESULT_CODE_RELOAD = 1002
        const val RESULT_CODE_SKIP = 1003
    }

    private fun loadUrl() {
        // Clears any elapsed time and log text left over from the previous attempt.
        binding.elapsedTime.text = null
        binding.log.text = null

        // When an update is forced no content is loaded; only the centre spinner is hidden.
        if (!isForceUpdate()) {
            lifecycleScope.launch {
                cachedTickets = viewModel.getUpcomingTickets()
                viewModel.shouldLoadTicketWebview().let {
                    val shouldLoadWebview = it?.data
                    // A missing response, missing data or a pass value other than true all take
                    // the error branch.
                    if (shouldLoadWebview != null && shouldLoadWebview.pass == true) {
                        showMessage()
                        // The timeout timer only runs when cached tickets are available to fall back on
                        startTimer(if(cachedTickets.isNullOrEmpty()) 0 else shouldLoadWebview.timeout)
                        loadWebViewUrl(viewModel.getTicketsUrl())
                    } else {
                        Utils.log(TAG, "poor [loadUrl] msg: ${it?.message} elapsed: ${shouldLoadWebview?.elapsedTime} timeout: ${shouldLoadWebview?.timeout} pass: ${shouldLoadWebview?.pass}")
                        // The server message, elapsed time, timeout and pass value go into the
                        // text handed to the error screen.
                        showErrorMessage("Reason: Message from server: ${it?.message}" + " elapsed time: ${shouldLoadWebview?.elapsedTime} ms timeout: ${shouldLoadWebview?.timeout} sec pass: ${shouldLoadWebview?.pass}")
                    }
                }
            }
        } else {
            binding.progressBarCenter.visibility = View.GONE
        }
    }

    override fun getCustomWebChromeClient(): WebChromeClient {
        return object : CustomWebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                log(TAG, "onPermissionRequest")
                mPermissionRequest = request
                // The system camera permission must be held before the web page can be granted
                // video capture, so that is checked first.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestCameraPermission()
                } else {
                    requestWebviewPermission()
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                log(TAG, "onPermissionRequestCanceled")
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    // Called when the user confirms the camera permission rationale dialog
    private fun onOkClicked() {
        // Uses the same request code as the direct request so that both results reach
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION
        )
    }

    /**
     * Handles the result of the camera permission request
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only a single, granted camera result counts as success; an empty result, such as a
            // cancelled dialog, is treated as a denial.
            if ((permissions.size == 1) && (grantResults.size == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Utils.log(TAG, "[onRequestPermissionResult] ${mPermissionRequest?.resources}")
                requestWebviewPermission()
            } else {
                Utils.log(TAG, "[onRequestPermissionResult] Camera permission not granted.")
                // The first denial asks again, which may show the rationale dialog. The second
                // denies the web request and explains with a dialog.
                if (cameraPermissionDeniedTwice) {
                    mPermissionRequest?.deny()
                    mPermissionRequest = null
                    AlertDialogUtils.getAlertDialog(
                        requireContext(), //context
                        getString(R.string.camera_denied_twice_title), //title
                        getString(R.string.camera_denied_twice),  //message
                        getString(R.string.ok), //positiveText
                    ).show()
                } else {
                    cameraPermissionDeniedTwice = true
                    requestCameraPermission()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /** Asks the user whether the webview may use the camera, unless this was already allowed.
     * The answer is passed on to onConfirmation
     */
    private fun requestWebviewPermission() {
        (mPermissionRequest?.resources)?.let {
            // Only the video capture resource is answered; the request is granted or denied with
            // that resource alone.
            for (value in it) {
                if (value == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    val scope = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    // A choice the user has already allowed skips the dialog.
                    // isAllowedVideoCapture comes from the view model observer in subscribe.
                    if (!isAllowedVideoCapture) {
                        AlertDialogUtils.getAlertDialog(
                            requireContext(), //context
                            getString(R.string.request_confirmation_title), //title
                            getString(R.string.request_confirmation),  //message
                            getString(R.string.permission_allow), //positiveText
                            { onConfirmation(true, scope) }, //onPositiveButtonClicked
                            null, //neutralText
                            getString(R.string.permission_deny), //negativeText
                            { onConfirmation(false, scope) } //onNegativeButtonClicked
                        ).show()
                    } else {
                        onConfirmation(true, scope)
                    }
                }
            }
        }
    }

    /**
     * Once the user has decided if the webview can use the camera, this calls back the webview with their choice
     */
    private fun onConfirmation(allowed: Boolean, resources: Array<String>) {
        if (allowed) {
            // grant takes only the resources passed in, here just video capture.
            mPermissionRequest?.grant(resources)
            log(TAG, "Permission granted.")
        } else {
            mPermissionRequest?.deny()
            log(TAG, "Permission request denied.")
        }
        mPermissionRequest = null
        // The choice is saved to disk whether it was allowed or denied.
        viewModel.saveVideoCapturePermissionToDisk(allowed)
    }

    /**
     * Asks for the camera permission, first showing a rationale dialog when the system suggests it.
     */
    private fun requestCameraPermission() {
        // The rationale dialog can't be cancelled, so the only way out is OK, which starts the
        // system request.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialogUtils.getAlertDialog(
                requireContext(), //context
                getString(R.string.camera_permission_title), //title
                getString(R.string.camera_permission_message),  //message
                getString(R.string.ok), //positiveText
                { onOkClicked() } //onPositiveButtonClicked
            ).apply {
                setCancelable(false)
                show()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun showErrorMessage(msg: String) {
        log(TAG, "poor [showErrorMessage] cachedTickets: ${cachedTickets}")
        // Cached tickets take priority over the poor-connection page. shouldReload makes the
        // return from the detail activity run loadUrl again.
        if (!cachedTickets.isNullOrEmpty()) {
            // Cached tickets available: show them together with the error message
            shouldReload = true
            showTicketsDetail(showPoorConnectionMessage = msg)
        } else { // Cache not available, go to poor connection page
            val action = TicketsMasterFragmentDirections.actionTicketsMasterFragmentToPoorConnectionFragment()
            log(TAG, "poor [showErrorMessage] message: $msg")
            // Registering under the same key replaces any earlier listener. A reload result
            // schedules a reload in onResume, and any other result leaves the tickets screen.
            setFragmentResultListener("poorConnectionAction") { requestKey, bundle ->
                if (requestKey == "poorConnectionAction" && bundle.getString("resultCode") == "reload") {
                    shouldReload = true
                } else {
                    findNavController().navigateUp()
                }
            }
            val bundle = bundleOf("errorMessage" to msg)
            // The error text reaches the poor-connection fragment through the errorMessage
            // argument.
            findNavController().navigateSafely(action.actionId, bundle)
        }
    }

    private fun showMessage(messageTitle: String? = null,
                              messageText: String? = null,
                              actionTitle: String? = null,
                              action: View.OnClickListener? = null) {
        binding.messageTitle.text = messageTitle
        val isTitle = messageTitle.isNullOrBlank().not()
        binding.messageTitle.isVisible = isTitle
        binding.messageText.text = messageText
        val isText = messageText.isNullOrBlank().not()
        binding.messageText.isVisible = isText
        binding.messageAction.text = actionTitle
        binding.messageAction.isVisible = !actionTitle.isNullOrBlank()
        binding.messageAction.setOnClickListener(action)
        log(TAG, "[showMessage] title: $messageTitle text: $messageText")
        // The web view shows only when there is neither a title nor text. For example,
        // showMessage("Offline") hides the web view and both progress bars, while an action title
        // alone leaves the web view visible.
        binding.webView.isVisible = isTitle.not() && isText.not()  // If no message webview is visible
        // If there is an error message both progress bars must be hidden
        if(isTitle.or(isText)) {
            binding.progressBar.visibility = View.GONE
            binding.progressBarCenter.visibility = View.GONE
        }
    }

    private fun showTicketsDetail(ticketId: String? = null, showPoorConnectionMessage: String? = null) {
        // Uses REQUEST_CODE_TICKETS so the reload and skip results come back to onActivityResult.
        // A null ticketId is passed when only the poor-connection message is shown.
        startActivityForResult(TicketsDetailActivity.newInstance(context, ticketId, showPoorConnectionMessage),
            REQUEST_CODE_TICKETS
        )
    }

    private fun startTimer(timeout: Int) {
        timerJob?.cancel()
        // Any timeout below one second means no timer, which loadUrl uses when there is no cache
        // to fall back on.
        if(timeout < 1) return
        timerJob = lifecycleScope.launch {
            var time = 0
            try {
                // Counts whole seconds, one per delay. For example, with a timeout of 3 and no
                // tickets, the checks at 0, 1 and 2 pass; at 3 the page stops loading and the
                // error is shown.
                while (isActive) {
                    if (serverTickets != null) {
                        log(TAG, "poor [startTimer] tickets loaded in time $time sec.")
                        // Cancelling its own job makes the next delay throw, which the catch below
                        // ends quietly; the loop body still runs once more up to that delay.
                        timerJob?.cancel()
                    } else {
                        if (time >= timeout) {
                            log(TAG, "[startTimer] tickets loading timed out, showing error message + cache tickets if available.")
                            webView?.stopLoading()
                            log(TAG, "poor [startTimer] time: $time >= timeout $timeout")
                            showErrorMessage("Reason: Elapsed time: $time sec matched or exceeded the timeout of $timeout sec")
                            timerJob?.cancel()
                        }
                    }
                    log(TAG, "[startTimer] elapsed time: ${time}")
                    binding.elapsedTime.visibility = View.GONE     // The elapsed time is not displayed
                    delay(1000)
                    time += 1
                }
            } catch (e: CancellationException) {
                log(TAG, "[startTimer] timer coroutine canceled.")
            }
        }
    }

    private fun subscribe() {
        viewModel.upcomingTickets.observe(this) {
            // A null result leaves cachedTickets as it was, so the previous cache can still be
            // shown with the error.
            serverTickets = it
            if (serverTickets != null)
                cachedTickets = serverTickets
            val connectionAvailable = CheckNetworkConnection.isConnectionAvailable(context)
            // Tickets only count as loaded when the device is online and the list is non-null;
            // otherwise the timer is stopped so that it can't raise a second error.
            if (connectionAvailable && serverTickets != null) {
                showMessage()
            } else {
                timerJob?.cancel()
                log(TAG, "poor [subscribe] Connection available: $connectionAvailable available tickets: ${serverTickets}")
                showErrorMessage("Reason: Connection available: $connectionAvailable available tickets: ${it}")
            }
        }
        viewModel.selectedTicketId.observe(this) {
            // A ticket selected in the web page opens its detail activity.
            showTicketsDetail(it)
        }
        viewModel.isAllowedVideoCapture.observe(this) {
            isAllowedVideoCapture = it == true
        }
    }

    private fun analyticsOnResume(){
        try {
            AnalyticsWrapper.trackApplicationResume()
            // Copies the shared context variables into a new map so the login and favourites
            // values don't change the original. Any failure is only printed, so resume carries on.
            val map: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
            map[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            map[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(map, getString(R.string.metrics_tickets))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
