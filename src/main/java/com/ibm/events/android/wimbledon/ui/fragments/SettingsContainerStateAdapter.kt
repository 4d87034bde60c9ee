/*
 * Supplies the four pages of a ViewPager2 settings container and picks each page's fragment by
 * matching its title. The listener is asked each time the settings page is created.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SettingsContainerStateAdapter(fragment: Fragment, var listener: SettingsContainerListener)
    : FragmentStateAdapter(fragment) {

    val pages: List<String> = mutableListOf("Favourites", "Settings", "Edit Profile", "MyW ID")
    override fun createFragment(position: Int): Fragment {
        // Any title without a branch here throws, so a new entry in pages needs a matching case.
        return when(pages[position]) {
            "Favourites" -> SettingsFavPlayerFragment()
            "Settings" -> SettingsNavFragment.newInstance(listener.shouldShowInbox())
            "Edit Profile" -> SettingsProfileFragment()
            "MyW ID" -> SettingsMyWIDFragment()
            else -> throw java.lang.RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    interface SettingsContainerListener {
        fun shouldShowInbox(): Boolean
    }
}
