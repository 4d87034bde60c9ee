/*
 * Pages a fixed list of PlayerListFragment objects, titling each page with the key of its first
 * filter and rebuilding every page whenever the data set changes.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment;

import java.util.ArrayList;

public class PlayerPagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<PlayerListFragment> fragments = new ArrayList<>();

    public PlayerPagerAdapter(FragmentManager fm, Context context, ArrayList<PlayerListFragment> fragments) {
        super(fm);
		this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position falls back to the first fragment.
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            return fragments.get(0);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page title is the key of the fragment's first filter.
        return fragments.get(position).getFilterOne().getKey();
    }

	@Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
        // pages are recreated.
        return POSITION_NONE;
    }

}
