package com.ibm.events.android.wimbledon.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The intro's pages: the fragments of the given list, in order. The list is read live, so the
 * activity refills it and calls notifyDataSetChanged.
 */
public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public IntroPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
