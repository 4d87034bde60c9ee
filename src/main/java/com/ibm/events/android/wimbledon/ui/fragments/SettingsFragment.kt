/*
 * Hosts the user's settings area: a header with the signed-in account's name and email (or a login
 * button), above a four-page pager with a custom tab strip. configurePager builds the pager and
 * tabs, then fills the header from the cached account, and subscribe keeps that header current
 * from the view model. Tapping login starts registration for a result, and a successful result
 * navigates to home. The onCreate flag, set once per fragment instance, makes only the first view
 * open on the Settings page.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragSettingsBinding
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel
import javax.inject.Inject
import unnamed.navigateSafely

class SettingsFragment : AppFragment(), SettingsContainerStateAdapter.SettingsContainerListener {


    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private val TAG = SettingsFragment::class.java.simpleName

    /**
     * Scoped to this fragment, so a recreated view observes the same view model instance.
     */
    private val viewModel: SettingsViewModel by viewModels {
        abstractViewModelFactory.create(this)
    }
    /**
     * Supplies showInbox for shouldShowInbox.
     */
    private val safeArgs : SettingsFragmentArgs by navArgs()

    /**
     * Last account delivered by the view model, kept across view recreation so configurePager can
     * fill the header before the observer fires again.
     */
    private var userAccount: UserAccount? = null
    private var onCreate = false

    private lateinit var binding: FragSettingsBinding
    private var adapter: SettingsContainerStateAdapter? = null

    /**
     * Branding and toolbar values handed to AppFragment.
     */
    override fun getSponsorResource(): Int = R.drawable.logo_ibm_white

    override fun getTitleResource(): Int = R.string.title_myw

    override fun getBackButtonResId() : Int { return R.drawable.ic_arrow_back_white_24 }

    override fun isStatusBarLight(): Boolean  = false

    /**
     * Set up fragment pager adapter, tab layout and view pager
     *
     */
    private fun configurePager() {
        // A new adapter is built for each view; this fragment is passed for both parameters and
        // also implements SettingsContainerListener.
        adapter = SettingsContainerStateAdapter(this, this)
        binding.settingsNavPager.adapter = adapter

        // Tab favourites
        with (binding.tabFavorites) {
            text.setText(getString(R.string.settings_tab_favorites))
            icon.setImageResource(R.drawable.ic_settings_favourites)
            // Tab indices are 0 favourites, 1 settings, 2 edit profile, 3 QR code; onPageSelected
            // uses the same numbers, so reordering tabs means changing both places.
            root.setOnClickListener { binding.settingsNavPager.setCurrentItem(0, true) }
        }

        // Tab settings
        with (binding.tabSettings) {
            text.setText(getString(R.string.settings_tab_settings))
            icon.setImageResource(R.drawable.ic_settings_gear)
            root.setOnClickListener { binding.settingsNavPager.setCurrentItem(1, true) }
        }

        // Tab personal profile
        with (binding.tabEditProfile) {
            text.setText(getString(R.string.settings_tab_edit_profile))
            icon.setImageResource(R.drawable.ic_settings_edit_profile)
            root.setOnClickListener { binding.settingsNavPager.setCurrentItem(2, true) }
        }

        // Tab QR code
        with (binding.tabMywid) {
            text.setText(getString(R.string.settings_tab_mywid))
            icon.setImageResource(R.drawable.ic_settings_qr)
            root.setOnClickListener { binding.settingsNavPager.setCurrentItem(3, true) }
        }

        // Fires on every page change, including setCurrentItem calls, and shows exactly one
        // selection indicator; INVISIBLE rather than GONE keeps each tab's layout fixed.
        binding.settingsNavPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                Utils.log("TAG", "[onPageSelected] $position")

                // Positions 0 to 3 are handled; any other position throws.
                when (position) {
                    0 -> {
                        with (binding.tabFavorites) { selectionIndicator.visibility = View.VISIBLE }
                        with (binding.tabSettings) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabEditProfile) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabMywid) { selectionIndicator.visibility = View.INVISIBLE }                    }
                    1 -> {
                        with (binding.tabFavorites) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabSettings) { selectionIndicator.visibility = View.VISIBLE }
                        with (binding.tabEditProfile) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabMywid) { selectionIndicator.visibility = View.INVISIBLE }
                    }
                    2 -> {
                        with (binding.tabFavorites) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabSettings) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabEditProfile) { selectionIndicator.visibility = View.VISIBLE }
                        with (binding.tabMywid) { selectionIndicator.visibility = View.INVISIBLE }
                    }
                    3 -> {
                        with (binding.tabFavorites) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabSettings) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabEditProfile) { selectionIndicator.visibility = View.INVISIBLE }
                        with (binding.tabMywid) { selectionIndicator.visibility = View.VISIBLE }
                    }
                    else -> throw RuntimeException()
                }
            }
        })

        // Only the first view after onCreate jumps to Settings (index 1) without animation; the
        // flag is then cleared, so a later view of the same instance skips the jump.
        if (onCreate) {
            binding.settingsNavPager.setCurrentItem(1, false)
            onCreate = false
        }

        // On first creation userAccount is still null, so the header starts in the logged-out
        // state with the login button shown.
        updateAccount(userAccount)
    }

    /**
     * Marks this screen as belonging to the MORE bottom navigation section.
     */
    fun getBottomNavigationParentId(): MainActivity.BottomNavigationParent  = MainActivity.BottomNavigationParent.MORE

    override fun shouldShowInbox(): Boolean = safeArgs.showInbox

    /**
     * Subscribe to view model live data.
     *
     */
    private fun subscribe() {
        // #1 GET ACCOUNT
        viewModel.user.observe(viewLifecycleOwner) {
            userAccount = it
            updateAccount(it)
        }
    }

    private fun updateAccount(user: UserAccount?) {
        if (user != null) {
            // For example, firstName "Ann" and lastName "Lee" give "Ann Lee"; only lastName gives
            // " Lee" with a leading space; neither gives an empty name.
            val sb = StringBuilder()

            user.profile?.firstName?.let {
                sb.append(it)
            }
            user.profile?.lastName?.let {
                sb.append(" ").append(it)
            }

            binding.settingsUserName.text = sb.toString()
            // The account's own email wins, and the profile email is used only when it is null.
            binding.settingsUserEmail.text = user.email ?: user.profile?.email
            binding.settingsLogin.visibility = View.GONE
            // The listener is cleared so a hidden button cannot start registration.
            binding.settingsLogin.setOnClickListener(null)
        } else {
            binding.settingsUserName.text = null
            binding.settingsUserEmail.text = null
            binding.settingsLogin.visibility = View.VISIBLE
            binding.settingsLogin.setOnClickListener {
                val intent = Intent(requireContext(), RegistrationActivity::class.java)
                intent.putExtra("from my wim", true)
                // Request code 1001 must match the check in onActivityResult.
                startActivityForResult(intent, 1001)
            }
        }
    }

    /**
     * Navigate to the home screen after a successful sign-in
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed registration, or any other request code, leaves this screen as it
        // is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val args = SettingsFragmentDirections.actionSettingsFragmentToHomeFragment()
            val options = NavOptions.Builder()
                // Pop up to the start screen in the navigation graph
                .setPopUpTo(R.id.homeFragment, true)
                .build()
            findNavController().navigateSafely(args, options)
        }
    }

    /**
     * Lifecycle
     *
     */
    override fun onAttach(context: Context) {
        // Injection has to finish before onViewCreated, because subscribe() there creates the
        // view model from abstractViewModelFactory.
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Suppress("Deprecation", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consumed by configurePager when the view is first built.
        onCreate = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager and tabs are set up before subscribe, so the binding is fully configured before
        // the observer calls updateAccount.
        configurePager()
        subscribe()

        // Closes any keyboard left open by the previous screen.
        Utils.hideSoftKeyboard(view)
    }
}
