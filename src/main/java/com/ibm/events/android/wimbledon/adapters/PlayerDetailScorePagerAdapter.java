package com.ibm.events.android.wimbledon.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ibm.events.android.wimbledon.ui.fragments.PlayerDetailScoresListFragment;

/**
 * One page per slice of a player's paginated matches; each page reads its slice from the view
 * model by its position.
 */
public class PlayerDetailScorePagerAdapter extends FragmentStatePagerAdapter {

    private final int pageCount;

    public PlayerDetailScorePagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return PlayerDetailScoresListFragment.newInstance(position);
    }
}
