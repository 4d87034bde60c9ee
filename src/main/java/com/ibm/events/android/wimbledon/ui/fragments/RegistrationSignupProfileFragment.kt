/*
 * Hosts a sign-up profile form: it loads the current user account from SignupProfileViewModel,
 * prefills the title, name, email, birthdate, postcode, country and consent boxes, checks the
 * input and submits a UserAccount back through the view model. Setup runs in lifecycle order:
 * onAttach binds the host listener and injects the factory, and onCreate starts observing the view
 * model and builds the title and country lists from CoreSettings JSON. Then onCreateView inflates
 * the binding and wires the spinners and buttons, and onViewCreated starts the profile fetch. Each
 * emission of the user resource either toggles loading, shows an error dialog, refills the form or
 * hands the result to the host. The two nested FilterHelper subclasses build spinner adapters that
 * draw a check mark beside the selected entry.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.adapter.FilterAdapter
import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.RegistrationSignupProfileFragBinding
import com.ibm.events.android.wimbledon.model.Country
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.dialogs.DatePickerDialog
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextDateValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextEmailValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.SpinnerValidator
import com.ibm.events.android.wimbledon.viewmodel.SignupProfileViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Also acts as the date picker's callback target, receiving the chosen birthdate through
 * onDateSet.
 */
class RegistrationSignupProfileFragment : AppFragment(),
        DatePickerDialog.DatePickerFragmentListener {

    /**
     * Log tag used by onDateSet.
     */
    private val TAG = RegistrationSignupProfileFragment::class.java.simpleName

    private lateinit var binding: RegistrationSignupProfileFragBinding
    /**
     * Holds the host activity, set in onAttach and cleared in onDetach. Every use goes through a
     * null-checked call, so callbacks made after detach are dropped.
     */
    private var mListener: OnSignupProfileListener? = null
    private lateinit var spinnerTitle: Spinner
    private lateinit var spinnerCountry: Spinner
    /**
     * Set by populateForm to the opposite of whether the stored account already granted privacy
     * consent; includeTerms follows the same rule for terms of use.
     */
    private var includePrivacyPolicy: Boolean = false
    private var includeTerms: Boolean = false
    /**
     * True only for accounts that are not yet registered, and copied into the newsletter field of
     * the submitted profile.
     */
    private var includeNewsletter: Boolean = false
    /**
     * Becomes true once a non-empty stored email is loaded. From then on enableFields keeps the
     * email field disabled even when the other inputs are re-enabled.
     */
    private var emailLocked: Boolean = false
    /**
     * onCreate fills this with the select-country placeholder at index 0 and United Kingdom at
     * index 1, ahead of the configured countries.
     */
    private var countries: MutableList<Country>? = null
    /**
     * Holds the configured titles, with the select-title prompt inserted at index 0.
     */
    private var salutations: MutableList<String>? = null
    private val gson = Gson()

    private val salutationFilter = SalutationFilterHelper()
    private val countryFilter = CountryFilterHelper()

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Created lazily through the injected factory, so it must not be accessed before onAttach has
     * run the injection.
     */
    private val mViewModel: SignupProfileViewModel by viewModels {
        abstractViewModelFactory.create(this)
    }

    /**
     * Implemented by the host activity; both onAttach overloads throw ClassCastException
     * otherwise.
     */
    interface OnSignupProfileListener {
        fun onSuccessfulRegistration(uid: String?, loginProvider: String?)
        fun onAccountLinkingError(data: UserAccount)
        fun onSkipClicked()
    }

    /**
     * Builds the title spinner adapter and shows each item through toString. The cursor overload
     * returns null, loadBlankList does nothing and filterList always reports false.
     */
    class SalutationFilterHelper : FilterHelper() {
        override fun makeSpinAdapter(con: Context, cursor: Cursor): FilterAdapter? {
            return null
        }

        override fun makeSpinAdapter(context: Context, results: ArrayList<*>?): FilterArrayAdapter<*> {
            val adapter = object :
                    FilterArrayAdapter<Any?>(context, R.layout.item_spinner_view, results) {

                override fun getDisplayText(item: Any?): String? {
                    return item?.toString()
                }

                override fun getDropDownDisplayText(item: Any?): String? {
                    return item?.toString()
                }

                // Inflates a fresh row on every call instead of reusing convertView. Only the
                // adapter's current position gets the green check, so the open list marks the
                // selected title.
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val view = layoutInflater.inflate(dropDownResource, parent, false) as TextView?
                    view!!.text = getDropDownDisplayText(getItem(position))
                    if (currentPosition == position) {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    return view
                }
            }
            adapter.setDropDownViewResource(R.layout.item_dropdown_view)
            return adapter
        }

        override fun loadBlankList() {

        }

        override fun filterList(itemPosition: Int): Boolean {
            return false
        }
    }

    /**
     * Works like the title helper but displays each Country's country name; an item that is not a
     * Country shows null text.
     */
    class CountryFilterHelper : FilterHelper() {
        override fun makeSpinAdapter(con: Context, cursor: Cursor): FilterAdapter? {
            return null
        }

        override fun makeSpinAdapter(context: Context, results: ArrayList<*>?): FilterArrayAdapter<*> {
            val adapter = object :
                    FilterArrayAdapter<Any?>(context, R.layout.item_spinner_view, results) {

                override fun getDisplayText(item: Any?): String? {
                    return (item as? Country)?.country
                }

                override fun getDropDownDisplayText(item: Any?): String? {
                    return (item as? Country)?.country
                }

                // Draws the same check-mark row as the title helper, with the country name as its
                // text.
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val view = layoutInflater.inflate(dropDownResource, parent, false) as TextView
                    view.text = getDropDownDisplayText(getItem(position))
                    if (currentPosition == position) {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    return view
                }

            }
            adapter.setDropDownViewResource(R.layout.item_dropdown_view)
            return adapter
        }

        override fun loadBlankList() {

        }

        override fun filterList(itemPosition: Int) = false
    }

    /**
     * Must run after onCreate has filled salutations and countries, because both are cast to
     * ArrayList and handed to the helpers, which return the spinners found by id in the inflated
     * root.
     */
    private fun configureView() {
        spinnerTitle = salutationFilter.initFilterHelper(activity, binding.root, salutations as ArrayList<*>, R.id.spinner_title)
        spinnerCountry = countryFilter.initFilterHelper(activity, binding.root, countries as ArrayList<*>, R.id.spinner_country)

        binding.editBirthdate.setOnClickListener {
            showDatePickerDialog()
        }
        binding.editBirthdate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The clear button becomes visible whenever the birthdate has text and invisible when
            // the text is emptied; before the first change the setup below keeps it GONE.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.buttonBirthdateClear.visibility = if (s == null || s.isEmpty()) {
                    View.INVISIBLE
                } else
                    View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.buttonBirthdateClear.visibility = View.GONE
        // Clearing the birthdate also unticks age verification, so validateInput then rejects the
        // form with the age-verification message until a date is picked again.
        binding.buttonBirthdateClear.setOnClickListener {
            binding.editBirthdate.setText("")
            binding.checkboxAgeVerification.isChecked = false
        }

        binding.buttonRegister.setOnClickListener {
            validateInput()
        }
        binding.buttonSkip.setOnClickListener {
            mListener?.onSkipClicked()
        }
    }

    /**
     * Used by showLoading to freeze or release the form; the checkboxes are not touched here.
     */
    private fun enableFields(shouldEnable: Boolean) {
        binding.buttonRegister.isEnabled = shouldEnable
        binding.buttonSkip.isEnabled = shouldEnable
        spinnerTitle.isEnabled = shouldEnable
        spinnerCountry.isEnabled = shouldEnable
        binding.editEmail.isEnabled = shouldEnable && !emailLocked
        binding.editFirstname.isEnabled = shouldEnable
        binding.editLastname.isEnabled = shouldEnable
        binding.editBirthdate.isEnabled = shouldEnable
        binding.editZip.isEnabled = shouldEnable
    }

    /**
     * Returns the index of the first country whose code matches ignoring case, or 0, the
     * select-country placeholder, when the list is null or nothing matches. Example: with the list
     * built in onCreate, "gb" yields 1, the United Kingdom entry inserted there.
     */
    private fun findCountry(selection: String?): Int {
        var position: Int? = null
        countries?.apply {
            position = this.indexOfFirst { country ->
                country.code.equals(selection, ignoreCase = true)
            }
        }
        if (position == null || position!! < 0) {
            return 0
        }
        return position!!
    }

    /**
     * Applies the same rule to plain strings: it returns the index of the first title equal to the
     * selection ignoring case, or 0, the select-title prompt, for a null list or no match.
     */
    private fun findValue(values: List<String>?, selection: String?): Int {
        var position = -1
        values?.apply {
            position = this.indexOfFirst { value ->
                value.equals(selection, ignoreCase = true)
            }
        }
        if (position < 0) {
            return 0
        }
        return position
    }

    /**
     * Refills the form from a loaded account; a null account leaves the form unchanged. The title
     * is read from user.data.profile, while the other fields come from user.profile.
     */
    private fun populateForm(user: UserAccount?) {
        if (user == null) return
        user.profile?.apply {
            binding.editEmail.setText(email)
            if (!TextUtils.isEmpty(email)) {
                emailLocked = true
                binding.editEmail.isEnabled = false
            }
            val title = user.data?.profile?.title
            if (!TextUtils.isEmpty(title)) {
                spinnerTitle.setSelection(findValue(salutations, title), true)
            }
            binding.editFirstname.setText(firstName)
            binding.editLastname.setText(lastName)
            // Writes the birthdate only when all three parts exist, as day/month/year without
            // padding. For example, 5, 7 and 1990 become "5/7/1990", which validateInput later
            // splits on the slashes.
            if (birthDay != null && birthMonth != null && birthYear != null) {
                binding.editBirthdate.setText(
                    String.format(
                        Locale.US,
                        "%d/%d/%d",
                        birthDay,
                        birthMonth,
                        birthYear
                    )
                )
            }
            binding.editZip.setText(zip)
            spinnerCountry.setSelection(findCountry(country), true)
        }

        // Both flags stay false when preferences are missing, so both consents then count as still
        // to be included.
        var termsAccepted = false
        var privacyAccepted = false
        user.preferences?.apply {
            binding.checkboxPrivacypolicy.isChecked = privacy?.PrivacyPolicy?.isConsentGranted == true
            privacyAccepted = binding.checkboxPrivacypolicy.isChecked
            // A consent that is already granted is locked on, and its text view shows the document
            // and approval versions.
            if (privacyAccepted) {
                binding.checkboxPrivacypolicy.isEnabled = false
                setConsentVersion(binding.textviewOptinPrivacypolicyConsent,
                    privacy?.PrivacyPolicy?.docDate,
                    privacy?.PrivacyPolicy?.lastConsentModified)
            }
            binding.checkboxTermsofuse.isChecked = terms?.TermsOfService?.isConsentGranted == true
            termsAccepted = binding.checkboxTermsofuse.isChecked
            if (termsAccepted) {
                binding.checkboxTermsofuse.isEnabled = false
                setConsentVersion(binding.textviewOptinTermsofuseConsent,
                    terms?.TermsOfService?.docDate,
                    terms?.TermsOfService?.lastConsentModified)
            }
        }
        // Age verification follows whether a birthdate is now present, whether it came from the
        // account or was typed earlier.
        binding.checkboxAgeVerification.isChecked = !binding.editBirthdate.text.isNullOrEmpty()

        // These flags are recomputed on every call, so each emission overwrites the values set by
        // an earlier one.
        includePrivacyPolicy = !privacyAccepted
        includeTerms = !termsAccepted
        includeNewsletter = !user.isRegistered
    }

    /**
     * Writes nothing unless both dates are non-empty. Each date is parsed against the three
     * consent formats from resources, reformatted with its own display format, and then both are
     * combined into one string.
     */
    private fun setConsentVersion(textView: TextView, docDate: String?, approvalDate: String?) {
        if (!TextUtils.isEmpty(docDate) && !TextUtils.isEmpty(approvalDate)) {
            val docVersion = DateTimeUtils.displayLocalisedDateTime(requireContext(), docDate, listOf(getString(R.string.consent_doc_date_format), getString(R.string.consent_approval_date_format), getString(R.string.consent_approval_date_z_format)), getString(R.string.consent_doc_format))
            val approvalVersion = DateTimeUtils.displayLocalisedDateTime(requireContext(), approvalDate, listOf(getString(R.string.consent_doc_date_format), getString(R.string.consent_approval_date_format), getString(R.string.consent_approval_date_z_format)), getString(R.string.consent_approval_format))
            textView.text = String.format(getString(R.string.consent_display_format), docVersion, approvalVersion)
        }
    }

    /**
     * Steps the calendar back cumulatively: 13 years and one day from today, then 12 more years
     * and one day, then 100 more years and one day, so the dates lie about 13, 25 and 125 years
     * back. Day minus one relies on Calendar's default lenient mode, which turns day 0 into the
     * last day of the previous month.
     */
    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        c.set(c.get(Calendar.YEAR) - 13, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1)
        val tag = "datepicker_dialog"
        val df = SimpleDateFormat(getString(R.string.settings_newsletter_date_format_parse), Locale.US)
        val minDate = df.format(c.time)
        c.set(c.get(Calendar.YEAR) - 12, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1)
        val maxDate = df.format(c.time)
        c.set(c.get(Calendar.YEAR) - 100, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1)
        val minDate1 = df.format(c.time)
        // Passes the oldest date first, followed by the 13-year and 25-year dates, all formatted
        // with settings_newsletter_date_format_parse in Locale.US.
        DatePickerDialog.newInstance(minDate1, minDate, maxDate, this).show(
            childFragmentManager,
            tag
        )
    }

    /**
     * onCreateView calls this with false so the form starts enabled, with no progress bar showing.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.buttonRegister.isEnabled = false
            binding.progressbar.visibility = View.VISIBLE
        } else {
            binding.buttonRegister.isEnabled = true
            binding.progressbar.visibility = View.INVISIBLE
        }
        // All inputs are disabled while loading and re-enabled afterwards, except a locked email.
        enableFields(!shouldShow)
    }

    private fun submit(data: UserAccount) {
        mViewModel.submit(data)
    }

    private fun subscribe() {
        // Observes with the fragment as lifecycle owner and is registered in onCreate.
        // populateForm and showLoading touch the binding and spinners, so emissions are handled
        // only once onCreateView has run; the fetch that produces them starts in onViewCreated.
        mViewModel.user.observe(this, Observer { resource ->
            if (resource != null && resource.status == Resource.Status.SUCCESS) {
                showLoading(false)
                // Branch order matters. An account with expired consent is refilled for re-consent
                // even if it is registered or needs linking; only after that are linking and then
                // registration checked. Any other success refills the form.
                if (resource.data?.isConsentExpired == true) {
                    populateForm(resource.data)
                } else if (resource.data?.needsLinking == true) {
                    mListener?.onAccountLinkingError(resource.data!!)
                } else if (resource.data?.isRegistered == true) {
                    mListener?.onSuccessfulRegistration(resource.data?.uid, resource.data?.loginProvider)
                } else {
                    populateForm(resource.data)
                }
            } else if (resource != null && resource.status == Resource.Status.LOADING) {
                showLoading(true)
            } else {
                // A null resource, or any status other than SUCCESS or LOADING, ends loading and
                // shows the resource message or else the generic error text.
                showLoading(false)
                val message = resource?.message
                    ?: getString(R.string.generic_error_text)
                AlertDialogUtils.getErrorDialog(context, message)?.show()
            }
        })
    }

    /**
     * Returns early when detached. Validator errors take precedence over the checkbox checks; only
     * when every validator passes does the dialog name the first unticked box, in the order age
     * verification, privacy policy, terms of use.
     */
    private fun validateInput() {
        activity ?: return
        //remove keyboard
        Utils.hideSoftKeyboard(view)
        // validate inputs
        val v1 = EditTextEmailValidator(
                binding.editEmail,
                getString(R.string.error_valid_email_address),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background
        )
        val v2 = SpinnerValidator(
                spinnerTitle,
                getString(R.string.error_valid_title),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background
        )
        // The pattern ^.+$ requires at least one character, for the first name here and the last
        // name below.
        val v3 = EditTextPatternValidator(
                binding.editFirstname,
                getString(R.string.error_valid_firstname),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^.+$"
        )
        val v4 = EditTextPatternValidator(
                binding.editLastname,
                getString(R.string.error_valid_lastname),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^.+$"
        )
        // Checks the birthdate against the dd/MM/yyyy pattern.
        val v5 = EditTextDateValidator(
                binding.editBirthdate,
                getString(R.string.error_valid_birthdate),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "dd/MM/yyyy",
                true
        )
        // Accepts an empty postcode, or up to 25 letters, digits, dots and spaces.
        val v6 = EditTextPatternValidator(
                binding.editZip,
                getString(R.string.error_valid_zipcode),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^\$|^[a-zA-Z0-9. ]{0,25}\$"
        )
        val v7 = SpinnerValidator(
                spinnerCountry,
                getString(R.string.error_valid_country),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background
        )
        // The birthdate validator is passed last, after the country check.
        val error = InputValidator.validate(v1, v2, v3, v4, v6, v7, v5)

        val email = binding.editEmail.text.toString()
        val title = spinnerTitle.selectedItem.toString()
        val firstname = binding.editFirstname.text.toString()
        val lastname = binding.editLastname.text.toString()
        // Splitting "5/7/1990" gives day "5", month "7" and year "1990". getOrNull below leaves
        // any missing parts null for an empty or short date.
        val birthdate = binding.editBirthdate.text?.toString()?.split("/")
        val postcode = binding.editZip.text?.toString()
        // Every country spinner item is a Country, including the placeholder, so this cast holds
        // for any selection.
        val country = (spinnerCountry.selectedItem as Country).code
        val ageVerified = binding.checkboxAgeVerification.isChecked
        val privacyPolicy = binding.checkboxPrivacypolicy.isChecked
        val terms = binding.checkboxTermsofuse.isChecked

        // The profile is built before the checks but is submitted only when every check passes.
        // The newsletter consent is sent only when populateForm flagged it for inclusion.
        val profile = UserAccount(
                email = email,
                title = title,
                firstName = firstname,
                lastName = lastname,
                country = country,
                newsletter = includeNewsletter,
                day = birthdate?.getOrNull(0),
                month = birthdate?.getOrNull(1),
                year = birthdate?.getOrNull(2),
                zip = postcode
        )
        if (error != null || !ageVerified || !privacyPolicy || !terms) {
            var description: String? = error
            if (description == null) {
                description = if (!ageVerified) {
                    getString(R.string.error_age_verification)
                } else if (!privacyPolicy) {
                    getString(R.string.error_privacy_policy)
                } else if (!terms) {
                    getString(R.string.error_terms_use)
                } else {
                    null
                }
            }
            AlertDialogUtils.getErrorDialog(
                context, description,
                getString(R.string.error_parameter_missing)
            )?.show()
        } else {
            submit(profile)
        }
    }

    override fun shouldConfigureEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Requires the host to implement OnSignupProfileListener, then injects the view model factory
     * from the application component, so the application context must be an AppApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSignupProfileListener) {
            mListener = context
        } else {
            throw ClassCastException("$context must implement OnSignupProfileListener")
        }
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * Subscribes first, then loads titles and countries from the email_title and email_countries
     * settings. When Gson returns null, the list stays null and the inserts are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
        salutations = gson.fromJson(
            CoreSettings.getInstance().getSetting("email_title"),
            object : TypeToken<ArrayList<String>?>() {}.type
        )
        salutations?.add(0, getString(R.string.signup_select_title))

        countries = gson.fromJson(
            CoreSettings.getInstance().getSetting("email_countries"),
            object : TypeToken<ArrayList<Country>?>() {}.type
        )

        // The two inserts run in this order so that the select-country placeholder ends at index 0
        // and United Kingdom at index 1.
        countries?.add(0, Country("United Kingdom", "GB"))
        countries?.add(0, Country(getString(R.string.spinner_select_country)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the profile only after the view exists, so the observer set in onCreate
        // can update the form.
        mViewModel.fetchUserProfile()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // configureView needs the binding. showLoading(false) then enables every field except an
        // email locked by an earlier load.
        binding = RegistrationSignupProfileFragBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        configureView()
        showLoading(false)

        return binding.root
    }

    /**
     * Only the string overload fills the form; this Date callback does nothing.
     */
    override fun onDateSet(date: Date) {

    }

    /**
     * Writes the picker's string as the birthdate text, which shows the clear button through the
     * text watcher, and ticks age verification.
     */
    override fun onDateSet(date: String) {
        Utils.log(TAG, "[onDateSet] date=$date $date")
        binding.editBirthdate.setText(date)
        binding.checkboxAgeVerification.isChecked = true
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Applies the same listener check and injection as the Context overload, for the Activity form
     * of the callback.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OnSignupProfileListener) {
            mListener = activity
        } else {
            throw ClassCastException("$activity must implement OnSignupProfileListener")
        }
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun isStatusBarLight() = false

    companion object {
        const val KEY_BUNDLE_USER = "user"
    }
}
