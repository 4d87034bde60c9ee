/*
 * Shows the signed-in user's ID as either a QR code with a live clock or a form asking for birth
 * date and zip code. Accounts arrive from SettingsProfileViewModel.user, are stored in userAccount
 * and are rendered by updateView, which picks one of three MyWIdState values and reports it to
 * analytics. Submitting the form goes through validateInput, submit and viewModel.update, and the
 * updateProfileResult observer then drives the spinner, the dialogs and a new render. On resume
 * the screen is raised to full brightness and the animation and clock resume; on pause the saved
 * brightness comes back, the clock stops and the view model is asked to refresh the account.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.SettingsMywidFragBinding
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.dialogs.DatePickerDialog
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextDateValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.viewmodel.SettingsProfileViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class SettingsMyWIDFragment: Fragment(), DatePickerDialog.DatePickerFragmentListener {

    /**
     * The running clock coroutine; startClock cancels it before launching a new one so only one
     * loop writes the clock text.
     */
    private var clockJob: Job? = null
    /**
     * Latest account from viewModel.user, also reassigned by updateView; onDateSet changes its
     * profile in place, so the picked date is kept before submission.
     */
    private var userAccount: UserAccount? = null
    private val TAG = SettingsMyWIDFragment::class.java.simpleName

    /**
     * Set by injection in onAttach; the viewModels factory lambda reads it, so viewModel must not
     * be touched before attach.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    lateinit var binding: SettingsMywidFragBinding
    /**
     * Holds the id string of a MyWIdState rather than the enum; callPageAnalytics compares it with
     * NO_FORM_OR_QR.id.
     */
    private var myWIdState = MyWIdState.NO_FORM_OR_QR.id
    /**
     * False after onCreate and after each onResume, true after onPause, so resume analytics fire
     * only when coming back to this screen; the first report comes from updateView.
     */
    private var shouldCallResumeAnalytics = false

    /**
     * Lazily created on first access with the injected factory.
     */
    private val viewModel: SettingsProfileViewModel by viewModels{abstractViewModelFactory.create(this)}

    /**
     * With no user, sends only page and section; otherwise it adds the state id ("Code" or
     * "Form"). Any exception, including getString failing on a detached fragment, is logged and
     * swallowed.
     */
    private fun callPageAnalytics() {
        if(myWIdState == MyWIdState.NO_FORM_OR_QR.id) {
            try {
                AnalyticsWrapper.changeActivityState(getString(R.string.metrics_myWimbledon), getString(R.string.metrics_myw_id))
            } catch (e: Exception) {
                log(TAG, e.message)
            }
        } else {
            try {
                AnalyticsWrapper.changeActivityState(getString(R.string.metrics_myWimbledon), getString(R.string.metrics_myw_id), myWIdState)
            } catch (e: Exception) {
                log(TAG, e.message)
            }
        }
    }

    /**
     * Loops the Lottie animation forever at normal speed; the image folder is set before the
     * animation so its image assets resolve.
     */
    private fun configureAnimation() {
        binding.settingsViewInfoAnimationContainer.setImageAssetsFolder("animation_images/")
        binding.settingsViewInfoAnimationContainer.setAnimation(R.raw.animation_bouncing_ball)
        binding.settingsViewInfoAnimationContainer.repeatCount = LottieDrawable.INFINITE
        binding.settingsViewInfoAnimationContainer.speed = 1.0f
        binding.settingsViewInfoAnimationContainer.playAnimation()
    }

    private fun configureView(){
        binding.buttonRegister.setOnClickListener { validateInput() }
        binding.editBirthdate.setOnClickListener { showDatePickerDialog(it) }
    }

    /**
     * Toggles the register button and both inputs together.
     */
    private fun enableFields(shouldEnable: Boolean){
        binding.buttonRegister.isEnabled = shouldEnable
        binding.editBirthdate.isEnabled = shouldEnable
        binding.editZip.isEnabled = shouldEnable
    }

    /**
     * Acts only if the animation view is on screen, and pauses after a 100 ms delay in the
     * fragment's lifecycleScope.
     */
    private fun pauseAnimation() {
        log(TAG, "[pauseAnimation]")
        if (binding.settingsViewInfoAnimationContainer.isShown) {
            lifecycleScope.launch {
                delay(100L)
                binding.settingsViewInfoAnimationContainer.pauseAnimation()
            }
        }
    }

    private fun refreshUserAccountWithDelay() {
        viewModel.refreshUserAccountWithDelay()
    }

    /**
     * Writes back the brightness saved by setMaximumBrightness; the attributes must be reassigned
     * for the window to apply them, and nothing happens without an activity.
     */
    private fun restoreBrightness() {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = viewModel.currentBrightness
        activity?.window?.attributes = layoutParams
    }

    /**
     * Resumes after 100 ms, whether or not the animation view is shown.
     */
    private fun resumeAnimation() {
        log(TAG, "[resumeAnimation]")
        lifecycleScope.launch {
            delay(100L)
            binding.settingsViewInfoAnimationContainer.resumeAnimation()
        }
    }

    /**
     * Waits 150 ms, asks the view model for the QR bitmap of the uid, shows it, makes it
     * accessible, hides the message and starts the animation.
     */
    private fun revealQR(uid: String) {
        lifecycleScope.launch {
            log(TAG, "barcode [revealBarcode] showing ${uid}")
            delay(150L)
            val barcode = viewModel.createQR(uid)
            binding.settingsViewInfoQr.setImageBitmap(barcode)
            binding.settingsViewInfoQr.visibility = View.VISIBLE
            binding.settingsViewInfoQr.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.ticketViewInfoQrMessage.visibility = View.GONE
            binding.settingsViewInfoAnimationContainer.visibility = View.VISIBLE
            configureAnimation()
        }
    }

    /**
     * Saves the current brightness before forcing 1.0f (full); with no window the previously saved
     * value is kept.
     */
    private fun setMaximumBrightness() {
        val layoutParams = activity?.window?.attributes
        viewModel.currentBrightness = layoutParams?.screenBrightness ?: viewModel.currentBrightness
        layoutParams?.screenBrightness = 1.0f
        activity?.window?.attributes = layoutParams
    }

    /**
     * Opens the picker with a latest allowed date of 13 years ago minus one day. If today is day
     * 15, the max is day 14 of this month 13 years ago. A full saved birth date is preselected;
     * otherwise the preselection is a further 12 years and one day back, and the earliest date a
     * further 100 years and one day before that.
     */
    private fun showDatePickerDialog(v: View){

        val birthDay = userAccount?.profile?.birthDay
        val birthMonth = userAccount?.profile?.birthMonth
        val birthYear = userAccount?.profile?.birthYear

        if (userAccount?.profile != null && birthDay != null && birthMonth != null && birthYear != null){

            // Safe to assume that can init W/O individual null checks anymore
            val birthdayCal = Calendar.getInstance()
            // Calendar months are zero-based while the profile stores months from 1, as onDateSet
            // writes them.
            birthdayCal.set(birthYear, birthMonth-1, birthDay)
            val dateFormat = SimpleDateFormat(getString(R.string.settings_newsletter_date_format_parse), Locale.UK)

            // Set max date to 13 years back
            val maxDateCal = Calendar.getInstance()
            // Calendar is lenient by default, so on day 1 a day of 0 rolls back to the last day of
            // the previous month.
            maxDateCal.set(maxDateCal.get(Calendar.YEAR) - 13, maxDateCal.get(Calendar.MONTH), maxDateCal.get(Calendar.DATE) - 1)

            // Passes null as the earliest date in this branch.
            val datePicker = DatePickerDialog.newInstance(null, dateFormat.format(maxDateCal.time), dateFormat.format(birthdayCal.time), this@SettingsMyWIDFragment)
            datePicker.show(childFragmentManager, "datepicker_dialog")
        } else {

            // Set max date to 13 years back
            val maxDateCal = Calendar.getInstance()
            maxDateCal.set(maxDateCal.get(Calendar.YEAR) - 13, maxDateCal.get(Calendar.MONTH), maxDateCal.get(Calendar.DATE) - 1)
            val maxDateFormat = SimpleDateFormat(getString(R.string.settings_newsletter_date_format_parse), Locale.US)
            val maxDateStr = maxDateFormat.format(maxDateCal.time)

            // Preselected date: a further 12 years back from the max date
            maxDateCal.set(maxDateCal.get(Calendar.YEAR) - 12, maxDateCal.get(Calendar.MONTH), maxDateCal.get(Calendar.DATE) - 1)
            val maxDateStr12YrsAgo = maxDateFormat.format(maxDateCal.time)

            // Min date: a further 100 years back from the preselected date
            maxDateCal.set(maxDateCal.get(Calendar.YEAR) - 100, maxDateCal.get(Calendar.MONTH), maxDateCal.get(Calendar.DATE) - 1)
            val minDateStr100YrsAgo = maxDateFormat.format(maxDateCal.time)

            val datePicker = DatePickerDialog.newInstance(minDateStr100YrsAgo, maxDateStr, maxDateStr12YrsAgo, this@SettingsMyWIDFragment)
            datePicker.show(childFragmentManager, "datepicker_dialog")
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space so the layout doesn't jump;
     * enableFields then sets the button and inputs to the same state.
     */
    private fun showLoading(shouldShow: Boolean){
        if (shouldShow){
            binding.buttonRegister.isEnabled = false
            binding.progressbar.visibility = View.VISIBLE
        } else {
            binding.buttonRegister.isEnabled = true
            binding.progressbar.visibility = View.INVISIBLE
        }
        enableFields(!shouldShow)
    }

    /**
     * Showing starts the ticking clock; hiding only hides the text.
     */
    private fun showRefreshClock(shouldShow: Boolean) {
        if (shouldShow) {
            with(binding) {
                settingsTextviewRefreshClock.visibility = View.VISIBLE
                startClock()
            }
        } else {
            binding.settingsTextviewRefreshClock.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancels any earlier clock, waits 150 ms, then writes the time as HH:mm:ss every 1000 ms
     * until cancelled. Cancellation throws out of delay and is caught and logged; on the JVM the
     * coroutine CancellationException is this Java class. Other failures go to the exception
     * handler, which logs them.
     */
    private fun startClock() {
        val coroutineExceptionHandler = CoroutineExceptionHandler {
            _, e -> log(TAG, "[startClock] caught $e")
        }

        clockJob?.cancel()
        clockJob =  lifecycleScope.launch(coroutineExceptionHandler) {
            delay(150L)
            try {
                log(TAG, "[startClock] clock started")
                while (isActive) {
                    val now = DateTime.now()
                    binding.settingsTextviewRefreshClock.text = now.toString("HH:mm:ss")
                    delay(1000L)
                }
            } catch (e: CancellationException) {
                log(TAG, "[startClock] was canceled")
            }
        }

    }

    private fun stopAnimation() {
        log(TAG, "[pauseAnimation]")
        if (binding.settingsViewInfoAnimationContainer.isShown) {
            binding.settingsViewInfoAnimationContainer.cancelAnimation()
        }
    }

    private fun stopClock() {
        clockJob?.cancel()
    }

    private fun submit(data: UserAccount){
        viewModel.update(data)
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed. Statuses
     * are matched by enum name.
     */
    private fun subscribe(){

        viewModel.updateProfileResult.observe(viewLifecycleOwner) {

            it?.let { resource ->
                when{
                    // On success
                    resource.status.name == Resource.Status.SUCCESS.name -> {
                        showLoading(false)
                        AlertDialogUtils.getAlertDialog(requireContext(),
                            getString(R.string.settings_update_title),
                            getString(R.string.settings_update_success),
                            getString(R.string.ok))?.show()
                        // Renders with showQR true, so if the stored profile now has a full birth
                        // date and zip the QR replaces the form.
                        updateView(userAccount, true)
                    }

                    // On loading
                    resource.status.name == Resource.Status.LOADING.name -> {
                        showLoading(true)
                    }

                    // On error
                    resource.status.name == Resource.Status.ERROR.name -> {
                        // Keeps the form visible with the values entered so far.
                        updateView(userAccount, false)
                        showLoading(false)
                        AlertDialogUtils.getErrorDialog(context, resource.message ?: getString(R.string.generic_error_text))?.show()
                    }
                }
            } ?: run{
                updateView(userAccount, false)
                showLoading(false)
                AlertDialogUtils.getErrorDialog(context, getString(R.string.generic_error_text))?.show()
            }

        }

        // Each emission replaces the stored account and tries to show the QR.
        viewModel.user.observe(viewLifecycleOwner) {
            log(TAG, "Successful retrieved of signed in user")
            userAccount = it
            updateView(userAccount, true)
        }

        viewModel.userRoles.observe(viewLifecycleOwner) {
            log(TAG, "[subscribe] User has ${it?.size} roles")
        }
    }

    /**
     * Has three outcomes: no account hides both sections; showQR with day, month and year all
     * above zero and a non-blank zip shows the QR and clock; anything else shows the form
     * prefilled from the profile. A birth day of 0 counts as missing and leads to the form.
     */
    private fun updateView(data: UserAccount?, showQR: Boolean) {
        if (data == null) {
            myWIdState = MyWIdState.NO_FORM_OR_QR.id
            with(binding) {
                textviewHeading.text = getString(R.string.settings_mywid_no_user)
                settingsMywidForm.visibility = View.GONE
                settingsMywidQr.visibility = View.GONE
            }
            callPageAnalytics()
            return
        }
        if (showQR) {
            val birthDay = data.profile?.birthDay
            val birthMonth = data.profile?.birthMonth
            val birthYear = data.profile?.birthYear
            val zipcode = data.profile?.zip
            if (birthDay != null && birthDay > 0 &&
                birthMonth != null && birthMonth > 0 &&
                birthYear != null && birthYear > 0 &&
                zipcode != null && zipcode.isNotBlank()) {
                myWIdState = MyWIdState.QR.id
                with(binding) {
                    textviewHeading.text = getString(R.string.settings_mywid_qr_heading)
                    settingsMywidForm.visibility = View.GONE
                    settingsMywidQr.visibility = View.VISIBLE
                }
                callPageAnalytics()
                log(TAG, "[updateView] UID: ${data.getUID()}")
                // Without a UID no bitmap is made, but the QR section stays visible and the clock
                // still runs.
                data.getUID()?.let {
                    revealQR(it)
                }
                showRefreshClock(true)
                return
            }
        }
        myWIdState = MyWIdState.FORM.id
        with(binding) {
            textviewHeading.text = getString(R.string.settings_mywid_form_heading)
            settingsMywidForm.visibility = View.VISIBLE
            settingsMywidQr.visibility = View.GONE
        }
        callPageAnalytics()
        this.userAccount = data

        data.profile?.let {
           if (it.birthDay != null && it.birthMonth != null && it.birthYear != null){
               // Writes the numbers unpadded, so day 5 and month 3 give "5/3/" followed by the
               // year.
               binding.editBirthdate.setText(String.format(Locale.US, "%s/%s/%s", it.birthDay, it.birthMonth, it.birthYear))
           }
            binding.editZip.setText(it.zip)
        }
        showRefreshClock(false)
    }

    /**
     * Runs only while attached. The birth date must match dd/MM/yyyy and the zip must have at
     * least one character; a null result from InputValidator.validate means both passed. The date
     * text is split on "/" and passed with the zip and the current account to a new UserAccount.
     */
    private fun validateInput(){

        activity?.let {
            view?.let {v-> Utils.hideSoftKeyboard(v) }

            // Requirements: birth date and zip code
            val dateValidator = EditTextDateValidator(binding.editBirthdate, getString(R.string.error_valid_birthdate), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "dd/MM/yyyy", false)
            val zipValidator = EditTextPatternValidator(binding.editZip, getString(R.string.error_valid_zipcode), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "^.+\$")
            val error = InputValidator.validate(zipValidator, dateValidator)

            // Pick up the latest values from the ui
            val birthDate = binding.editBirthdate.text?.toString()?.split("/")
            val zipCode = binding.editZip.text?.toString()

            if (error == null && userAccount != null){
                // The non-null assertion follows the null check in the same condition.
                submit(UserAccount(userAccount!!, birthDate, zipCode))
            } else {
                // Shown both for validation errors and when no account has loaded; the fixed text
                // is the fallback when error is null.
                AlertDialogUtils.getErrorDialog(context, error, getString(R.string.error_parameter_missing))?.show()
            }
        }
    }

    /**
     * Injection must come before anything reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * @inheritDoc
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ensures the first resume does not repeat the analytics call that updateView makes.
        shouldCallResumeAnalytics = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding = SettingsMywidFragBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Brightness is restored here so other screens are not left at full brightness, and the
     * account refresh lets a return visit show current data.
     */
    override fun onPause() {
        super.onPause()
        restoreBrightness()
        shouldCallResumeAnalytics = true
        pauseAnimation()
        stopClock()
        refreshUserAccountWithDelay()
    }

    override fun onResume() {
        super.onResume()
        if (shouldCallResumeAnalytics) {
            callPageAnalytics()
        }
        setMaximumBrightness()
        resumeAnimation()
        // The clock text is visible only in the QR state, so the clock restarts only there.
        if (binding.settingsTextviewRefreshClock.isVisible) {
            startClock()
        }
        shouldCallResumeAnalytics = false
    }

    override fun onStop() {
        super.onStop()
        // Unlike pauseAnimation, cancels at once and only if the view is on screen.
        stopAnimation()
    }

    /**
     * Listeners and the enabled state are set before subscribing, so data delivered by LiveData
     * meets a ready form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        showLoading(false)
        subscribe()
    }

    override fun onDateSet(date: String) {

    }

    /**
     * Shows the date in the localised format and stores day, month (Joda months start at 1) and
     * year in the profile, so the next picker opens on it and a successful update can show the QR.
     */
    override fun onDateSet(date: Date){
        val displayDate = DateTimeUtils.displayLocalisedDateTime(activity, date, R.string.intro_date_format_parse)
        binding.editBirthdate.setText(displayDate)
        userAccount?.profile?.let {
            val dateTime = DateTime(date)
            it.setBirthDay(dateTime.dayOfMonth)
            it.setBirthMonth(dateTime.monthOfYear)
            it.setBirthYear(dateTime.year)
        }
    }

    /**
     * The ids are the values sent to analytics; NO_FORM_OR_QR makes callPageAnalytics use the call
     * without a state.
     */
    enum class MyWIdState(val id: String) {
        QR("Code"),
        FORM("Form"),
        NO_FORM_OR_QR("")
    }
}
