/*
 * Lets a signed-in user view and edit their profile. A view model supplies the user account, a
 * config with lock rules, and update results as observed data, and the fragment mirrors each of
 * them into the form. Salutation and country lists are read from JSON settings in onCreate, each
 * with a placeholder at position 0, and are bound to spinners through the two inner filter
 * helpers. A date picker fills the birth date field and also writes the date back into the cached
 * account's profile. Submitting validates every field, builds a UserAccount from the form and
 * sends it to the view model, whose result toggles loading, shows a dialog or restores the form.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.gigya.android.sdk.account.models.GigyaAccount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.SettingsProfileFragBinding
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.dialogs.DatePickerDialog
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextDateValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.SpinnerValidator
import com.ibm.events.android.wimbledon.viewmodel.SettingsProfileViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import unnamed.navigateSafely

class SettingsProfileFragment : Fragment(), DatePickerDialog.DatePickerFragmentListener {

    private val TAG = SettingsProfileFragment::class.java.simpleName

    /**
     * Last config received from the view model; updateFields reads it for the lock rules and may
     * run before it arrives, while it is still null.
     */
    private var config: MyWimbledonConfig? = null
    /**
     * Salutation strings with the hint at index 0, so a spinner position lines up with an index in
     * this list.
     */
    private var salutations: ArrayList<String>? = null
    /**
     * Countries with the hint row at index 0 and United Kingdom at index 1, followed by the
     * entries from settings.
     */
    private var countries: ArrayList<Country>? = null

    /**
     * Assigned in onCreateView, so any method touching it must run between onCreateView and the
     * view's destruction.
     */
    private lateinit var binding : SettingsProfileFragBinding

    private val gson: Gson = Gson()
    private val salutationFilter = SalutationFilterHelper()
    private val countryFilter = CountryFilterHelper()

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    private val viewModel: SettingsProfileViewModel by viewModels { abstractViewModelFactory.create(this) }
    /**
     * Latest user emitted by the view model; the error branch of subscribe repopulates the form
     * from it, discarding unsaved edits.
     */
    private var account: UserAccount? = null
    /**
     * Set by populateFields to the same object as account, so birth date changes made in onDateSet
     * are also seen through account.
     */
    private var userAccount: UserAccount? = null

    /**
     * Covers every editable control except the email field, which stays disabled, and the logout
     * button, which stays usable while loading.
     */
    private fun enableFields(shouldEnable: Boolean) {
        binding.buttonRegister.isEnabled = shouldEnable
        binding.buttonChangePwd.isEnabled = shouldEnable
        binding.spinnerTitle.isEnabled = shouldEnable
        binding.spinnerCountry.isEnabled = shouldEnable
        binding.editFirstname.isEnabled = shouldEnable
        binding.editLastname.isEnabled = shouldEnable
        binding.editBirthdate.isEnabled = shouldEnable
        binding.editZip.isEnabled = shouldEnable
    }

    /**
     * Matches the country code case-insensitively and skips the hint row, whose code is null. For
     * example, "gb" returns 1 because United Kingdom sits right after the hint. An unknown or null
     * code returns 0, which selects the hint.
     */
    private fun findCountry(selection: String?): Int {
        countries?.forEachIndexed { index, country ->
            if (!TextUtils.isEmpty(country.code)) {
                if (country.code.equals(selection, true)) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Returns the index of the first case-insensitive match. With no match, or a null list, it
     * returns 0, the hint entry.
     */
    private fun findValue(values: List<String>?, selection: String?): Int {
        var index = -1
        values?.forEachIndexed { i, s ->
            if (s.equals(selection, true)) {
                index = i
                return index
            }
        }
        return if (index >= 0) index else {
            0
        }
    }

    private fun logout() {
        // Logout is requested before the dialog appears, so the dialog only confirms it. Its
        // action goes to home and pops the back stack up to and including homeFragment.
        viewModel.logout()

        AlertDialogUtils
                .getAlertDialog(requireContext(),
                        getString(R.string.signin_successful_logout_title),
                        getString(R.string.signin_successful_logout_message),
                        getString(R.string.signin_successful_logout_action),
                        {
                            val action = SettingsFragmentDirections.actionSettingsFragmentToHomeFragment()
                            findNavController().navigate(action,
                                    NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()
                            )
                        },
                        {})
                .show()
    }

    /**
     * A null account shows the no-user message and hides the whole form. For a real account it
     * fills each field from the profile and then reapplies the lock rules, because the config may
     * already have arrived before the user did.
     */
    private fun populateFields(data: UserAccount?) {
        if (data == null) {
            binding.textviewHeadingNoUserMessage.visibility = View.VISIBLE
            binding.groupFormElements.visibility = View.GONE
            return
        }
        binding.textviewHeadingNoUserMessage.visibility = View.GONE
        binding.groupFormElements.visibility = View.VISIBLE
        userAccount = data
        if (data.profile != null) {
            binding.editEmail.setText(data.profile?.email)

            // The title comes from data.profile, not from profile, and the spinner keeps its
            // current selection when that title is empty.
            if (data.data?.profile != null && !TextUtils.isEmpty(data.data?.profile?.title)) {
                binding.spinnerTitle.setSelection(findValue(salutations, data.data?.profile?.title), true)
            }

            binding.editFirstname.setText(data.profile?.firstName)
            binding.editLastname.setText(data.profile?.lastName)

            if (data.profile?.birthDay != null
                    && data.profile?.birthMonth != null
                    && data.profile?.birthYear != null
            ) {
                // Fields are not zero-padded: day 5, month 3 of year Y becomes "5/3/Y". It is only
                // set when all three parts are present.
                binding.editBirthdate.setText(String.format(
                    Locale.US,
                    "%s/%s/%s", data.profile?.birthDay,
                    data.profile?.birthMonth,
                    data.profile?.birthYear
                ))
            }

            binding.editZip.setText(data.profile?.zip)
            binding.spinnerCountry.setSelection(findCountry(data.profile?.country), true)
        }

        val loginProvider = data.loginProvider

        // Only accounts whose login provider contains "site" get the change-password button;
        // otherwise it stays hidden, as onViewCreated left it.
        if (!TextUtils.isEmpty(loginProvider) && loginProvider != null && loginProvider.contains("site")) {
            binding.buttonChangePwd.visibility = View.VISIBLE
        } else {
            binding.buttonChangePwd.visibility = View.GONE
        }
        updateFields(config)
    }

    /**
     * With a stored birth date, the picker opens on that date, with null as its first bound and
     * the day before today thirteen years back as its second. Without one, it gets a window from
     * about 125 years back up to 13 years back and opens about 25 years back.
     */
    private fun showDatePickerDialog(view: View) {
        val birthDay = userAccount?.profile?.birthDay
        val birthMonth = userAccount?.profile?.birthMonth
        val birthYear = userAccount?.profile?.birthYear

        if (birthDay != null && birthMonth != null && birthYear != null) {
            val selectedDate = Calendar.getInstance()
            // Calendar months start at zero while the stored birthMonth starts at one, hence the
            // minus one.
            selectedDate.set(birthYear, birthMonth - 1, birthDay)
            val dateFormat = SimpleDateFormat(getString(R.string.settings_newsletter_date_format_parse), Locale.UK)
            val selectedDateString: String = dateFormat.format(selectedDate.time)

            val cal: Calendar = Calendar.getInstance()
            // The Kotlin index setter calls Calendar.set(year, month, day). On day 15 of a month
            // in year Y, this gives day 14 of the same month in Y-13. On day 1, day 0 rolls back
            // to the last day of the previous month.
            cal[cal.get(Calendar.YEAR) - 13, cal.get(Calendar.MONTH)] = cal.get(Calendar.DATE) - 1
            val minDate: Date = cal.time
            val minDateString: String = dateFormat.format(minDate)

            val datePickerFragment: DialogFragment = DatePickerDialog.newInstance(
                    null, minDateString, selectedDateString, this)
            datePickerFragment.show(childFragmentManager, "datepicker_dialog")
            return
        }

        val cal: Calendar = Calendar.getInstance()
        cal[cal.get(Calendar.YEAR) - 13, cal.get(Calendar.MONTH)] = cal.get(Calendar.DATE) - 1
        val maxDate: Date = cal.time
        val dateFormat = SimpleDateFormat(getString(R.string.settings_newsletter_date_format_parse), Locale.US)
        val maxDateString: String = dateFormat.format(maxDate)

        // These offsets build on the already moved calendar. From day 14 in Y-13, this step gives
        // day 13 in Y-25, and the next step gives day 12 in Y-125.
        cal[cal.get(Calendar.YEAR) - 12, cal.get(Calendar.MONTH)] = cal.get(Calendar.DATE) - 1
        val selectedDate: Date = cal.time
        val selectedDateString: String = dateFormat.format(selectedDate)

        cal[cal.get(Calendar.YEAR) - 100, cal.get(Calendar.MONTH)] = cal.get(Calendar.DATE) - 1
        val minDate: Date = cal.time
        val minDateString: String = dateFormat.format(minDate)

        val datePickerFragment: DialogFragment = DatePickerDialog.newInstance(
                minDateString, maxDateString, selectedDateString, this)
        datePickerFragment.show(childFragmentManager, "datepicker_dialog")
    }

    override fun onDateSet(date: String) {
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the layout keeps the progress bar's space. The
     * final enableFields call turns every form field on or off along with the register button.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.buttonRegister.isEnabled = false
            binding.progressbar.visibility = View.VISIBLE
        } else {
            binding.buttonRegister.isEnabled = true
            binding.progressbar.visibility = View.INVISIBLE
        }

        enableFields(!shouldShow)
    }

    private fun submit(data: UserAccount) {
        viewModel.update(data)
    }

    private fun subscribe() {
        // SUCCESS hides loading and confirms the update. LOADING disables the form. Null or ERROR
        // resets the form to the last user, hides loading and shows the service message, or a
        // generic text when there is none.
        viewModel.updateProfileResult.observe(viewLifecycleOwner, { resource ->
            if (resource != null && resource.status == Resource.Status.SUCCESS) {
                showLoading(false)
                AlertDialogUtils.getAlertDialog(requireContext(), getString(R.string.settings_update_title), getString(R.string.settings_update_success), getString(R.string.ok)).show()
            } else if (resource != null && resource.status == Resource.Status.LOADING) {
                showLoading(true)
            } else if (resource == null || resource.status == Resource.Status.ERROR) {
                populateFields(account)
                showLoading(false)
                val errorMessage = resource?.message ?: getString(R.string.generic_error_text)
                val builder = AlertDialogUtils.getErrorDialog(context, errorMessage)
                builder?.show()
            }
        })

        // Each emission, including null after logout, refreshes account and redraws the form.
        viewModel.user.observe(viewLifecycleOwner, { data: UserAccount? ->
            Utils.log(TAG, "Successful retrieved of signed in user")
            account = data
            populateFields(data)
        })

        // Reapplies the lock rules against whichever user is cached at the moment the config
        // arrives.
        viewModel.myWimbledonConfig.observe(viewLifecycleOwner, {
            config = it
            updateFields(config)
        })
    }

    /**
     * The profile is locked when some entry of lockRoles has a value matching the id of a role in
     * rolesComplete and a key present in the user's systemRole map. One such entry is enough. A
     * null config or a missing user leaves everything unlocked.
     */
    private fun updateFields(config: MyWimbledonConfig?) {
        var lock = false
        if (config != null) {
            config.profile?.lockRoles?.forEach { entry ->
                val role = config.rolesComplete?.firstOrNull { it.id == entry.value }
                if (role != null && userAccount?.data?.systemRole?.containsKey(entry.key) == true) {
                    lock = true
                }
            }
        }
        binding.spinnerTitle.isEnabled = !lock
        binding.editFirstname.isEnabled = !lock
        binding.editLastname.isEnabled = !lock
        binding.editBirthdate.isEnabled = !lock
        binding.editZip.isEnabled = !lock
        binding.spinnerCountry.isEnabled = !lock
        binding.buttonRegister.isEnabled = !lock

        // The lock message is shown only while locked. Otherwise the text is cleared to null.
        val lockMessage = if (lock && config != null) {
            config.profile?.let {
                it.lockMessage
            }
        } else {
            null
        }
        binding.textviewMessageLockedProfile.text = lockMessage
        // Phone numbers and email addresses in the lock message become tappable links.
        binding.textviewMessageLockedProfile.autoLinkMask = Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES
    }

    private fun validateInput() {
        // A detached fragment cannot resolve strings or show dialogs, so validation stops here.
        if (activity == null) {
            return
        }

        if (view != null) {
            Utils.hideSoftKeyboard(view)
        }
        val validatortitle = SpinnerValidator(
                binding.spinnerTitle,
                getString(R.string.error_valid_title), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background
        )
        // The pattern ^.+$ only needs at least one character, so any non-empty name passes.
        val validatorfirstname = EditTextPatternValidator(
                binding.editFirstname,
                getString(R.string.error_valid_firstname), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "^.+$"
        )
        val validatorlastname = EditTextPatternValidator(
                binding.editLastname,
                getString(R.string.error_valid_lastname), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "^.+$"
        )
        val validatorbirthdate = EditTextDateValidator(
                binding.editBirthdate,
                getString(R.string.error_valid_birthdate), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "dd/MM/yyyy", true
        )
        // The pattern accepts an empty zip, or up to 25 letters, digits, dots and spaces.
        val validatorZip = EditTextPatternValidator(
                binding.editZip,
                getString(R.string.error_valid_zipcode), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background, "^\$|^[a-zA-Z0-9. ]{0,25}$"
        )
        val validatorCountry = SpinnerValidator(
                binding.spinnerCountry,
                getString(R.string.error_valid_country), R.drawable.settings_text_field_background, R.drawable.settings_text_field_background
        )

        // validate the input
        val error = InputValidator.validate(
                validatortitle,
                validatorfirstname,
                validatorlastname,
                validatorZip,
                validatorCountry,
                validatorbirthdate
        )
        // get the values
        val email = binding.editEmail.text.toString()
        val title = binding.spinnerTitle.selectedItem.toString()
        val firstname = binding.editFirstname.text.toString()
        val lastname = binding.editLastname.text.toString()

        // The birth date text is split on slashes. getOrNull below turns missing parts into null
        // instead of throwing.
        val dob: Array<String>? = binding.editBirthdate.text?.toString()?.split("/")?.toTypedArray()

        val zipstring = binding.editZip.text?.toString()
        // The hint row has a null code, so leaving the country on the hint yields null here.
        val country = (binding.spinnerCountry.selectedItem as? Country)?.code

        // if error is null the input validation is ok
        if (error == null) {
            // attempt submission to service
            val data = UserAccount(
                    email = email,
                    title = title,
                    firstName = firstname,
                    lastName = lastname,
                    country = country,
                    newsletter = false,
                    day = dob?.getOrNull(0),
                    month = dob?.getOrNull(1),
                    year = dob?.getOrNull(2),
                    zip = zipstring
            )
            // The result arrives through updateProfileResult, which subscribe observes.
            submit(data)
        } else {
            // error holds the validator's message and is shown together with a generic
            // missing-parameter text.
            val errorDialog = AlertDialogUtils.getErrorDialog(context, error, getString(R.string.error_parameter_missing))
            errorDialog?.show()
        }
    }

    /**
     * Dependency injection must finish before viewModel is first read, because the lazy delegate
     * uses the injected factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load the salutations and countries from the settings, each with a hint entry first
        salutations = gson.fromJson<ArrayList<String>>(CoreSettings.getInstance().getSetting("email_title"), object : TypeToken<ArrayList<String?>?>() {}.type)
        salutations?.add(0, getString(R.string.settings_newsletter_salutation_hint))
        // The hint is inserted last at index 0, which pushes United Kingdom to index 1, ahead of
        // the entries from settings.
        countries = gson.fromJson<ArrayList<Country>>(CoreSettings.getInstance().getSetting("email_countries"), object : TypeToken<ArrayList<Country?>?>() {
        }.type)
        countries?.add(0, Country("GB", "United Kingdom"))
        countries?.add(0, Country(country = getString(R.string.settings_newsletter_country_hint)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding = SettingsProfileFragBinding.inflate(
                inflater,
                container,
                false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // The shared context variables are copied so that the login and favourites values
            // added here stay local to this call. Any failure is logged and never stops the
            // screen.
            val viewStateMap = HashMap(AnalyticsWrapper.getContextVariables())
            viewStateMap[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
            viewStateMap[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(viewStateMap, getString(R.string.metrics_myWimbledon), getString(R.string.metrics_edit_profile))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Email is shown but never editable; validateInput still reads it into the submitted
        // account.
        binding.editEmail.isEnabled = false

        salutationFilter.initFilterHelper(context, salutations, binding.spinnerTitle)
        binding.editBirthdate.setOnClickListener { clickView -> showDatePickerDialog(clickView) }
        countryFilter.initFilterHelper(context, countries, binding.spinnerCountry)
        // Hidden until populateFields decides from the login provider whether to show it.
        binding.buttonChangePwd.visibility = View.GONE
        binding.buttonChangePwd.setOnClickListener { clickView ->
            val directions = SettingsFragmentDirections.actionSettingsFragmentToSettingsChangePasswordFragment()
            findNavController().navigateSafely(directions)
        }
        binding.buttonLogout.setOnClickListener { clickView ->
            // track logout
            try {
                AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_logout),
                        getString(R.string.metrics_success))
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }

            logout()
        }
        // Analytics is recorded before validation, so it counts every attempt, including ones that
        // fail validation.
        binding.buttonRegister.setOnClickListener {
            try {
                AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_edit_profile),
                        getString(R.string.metrics_update))
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
            validateInput()
        }

        // Starts in the idle state before the observers attach, so the form is enabled until a
        // LOADING result or the lock rules say otherwise.
        showLoading(false)
        subscribe()
    }

    /**
     * Puts the localised date in the field and stores day, month and year in the cached profile.
     * Joda months start at one, which matches showDatePickerDialog subtracting one. The DateTime
     * uses the default time zone.
     */
    override fun onDateSet(date: Date) {
        val dateAsString = DateTimeUtils.displayLocalisedDateTime(activity, date, R.string.intro_date_format_parse)

        binding.editBirthdate.setText(dateAsString)

        val profile: GigyaAccount? = userAccount

        profile?.let {
            val datetimeInLocal = DateTime(date)
            profile.profile?.apply {
                birthDay = datetimeInLocal.dayOfMonth
                birthMonth = datetimeInLocal.monthOfYear
                birthYear = datetimeInLocal.year
            }
        }
    }

    /**
     * Shows country names in the spinner. The selected view uses the hint layout at position 0 and
     * the normal layout elsewhere. filterList returns false for every position.
     */
    inner class CountryFilterHelper : FilterHelper2<Country>() {

        override fun makeSpinAdapter(c: Context?, list: List<Country>?): FilterArrayAdapter<Country>? {
            return object : FilterArrayAdapter<Country>(c, R.layout.settings_spinner_selected_item_hint, list) {
                override fun getDisplayText(item: Country?): String {
                    return item?.country ?: ""
                }

                override fun getDropDownDisplayText(item: Country?): String? {
                    return item?.country ?: ""
                }

                /**
                 * A fresh drop-down row is inflated on each call, and a null item shows as empty
                 * text.
                 */
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = LayoutInflater.from(parent.context)
                            .inflate(dropDownResource, parent, false)
                    val tv = v as? TextView

                    val item = getItem(position)

                    tv?.text = getDropDownDisplayText(item)

                    return v
                }
            }.also {
                it.setDropDownViewResource(R.layout.settings_spinner_item)
            }
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            super.onItemSelected(parent, view, position, id)
            if (position == 0) {
                spinArrayAdapter?.setResource(R.layout.settings_spinner_selected_item_hint)
            } else {
                spinArrayAdapter?.setResource(R.layout.settings_spinner_selected_item)
            }
        }

        override fun filterList(position: Int): Boolean {
            return false
        }

    }

    /**
     * Works like CountryFilterHelper but on plain strings. It also notifies the adapter after
     * switching layouts, so the selected view is redrawn with the new resource.
     */
    inner class SalutationFilterHelper : FilterHelper2<String>() {

        override fun makeSpinAdapter(c: Context?, list: List<String>?): FilterArrayAdapter<String>? {
            return object : FilterArrayAdapter<String>(c, R.layout.settings_spinner_selected_item_hint, list) {
                override fun getDisplayText(item: String?): String? {
                    return item ?: ""
                }

                override fun getDropDownDisplayText(item: String?): String? {
                    return item
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = LayoutInflater.from(parent.context)
                            .inflate(dropDownResource, parent, false)
                    val tv = v as TextView
                    val item = getItem(position)
                    tv.text = getDropDownDisplayText(item)
                    return v
                }
            }.also {
                it.setDropDownViewResource(R.layout.settings_spinner_item)
            }
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            super.onItemSelected(parent, view, position, id)
            if (position == 0) {
                spinArrayAdapter?.setResource(R.layout.settings_spinner_selected_item_hint)
            } else {
                spinArrayAdapter?.setResource(R.layout.settings_spinner_selected_item)
            }
            spinArrayAdapter?.notifyDataSetChanged()
        }

        override fun filterList(position: Int): Boolean {
            return false
        }

    }

    /**
     * Deserialised from the country settings JSON; the hint row only has a display name and a null
     * code.
     */
    class Country(val code: String? = null, val country: String? = null)

}
