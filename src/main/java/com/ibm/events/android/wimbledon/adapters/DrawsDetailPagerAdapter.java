/*
 * Pages a draw's rounds in a view pager, using the one-column or two-column fragment for each
 * page. The round list is read only for its size, and each page fragment gets round indices plus
 * the favourites flag. setShowFavsOnly stores the flag and calls notifyDataSetChanged. Because
 * getItemPosition answers POSITION_NONE, the pager then destroys and rebuilds every page, so the
 * new fragments receive the flag.
 */
package com.ibm.events.android.wimbledon.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.wimbledon.ui.fragments.DrawsDetailListFragment;
import com.ibm.events.android.wimbledon.ui.fragments.DrawsDetailTabletListFragment;

import java.util.List;

/**
 * The rounds of a draw, one page a round; in two columns a page shows a round beside the next
 * one, so the last page holds the last two rounds.
 */
public class DrawsDetailPagerAdapter extends FragmentStatePagerAdapter {

    private final List<List<MatchItem>> paginatedMatches;
    private final boolean showTwoColumns;
    private boolean showFavsOnly = false;

    public DrawsDetailPagerAdapter(FragmentManager fm, List<List<MatchItem>> paginatedMatches, boolean showTwoColumns) {
        super(fm);
        this.paginatedMatches = paginatedMatches;
        this.showTwoColumns = showTwoColumns;
    }

    public void setShowFavsOnly(boolean showFavsOnly) {
        this.showFavsOnly = showFavsOnly;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int rounds = paginatedMatches.size();
        // In two columns the pages overlap by one round. For example, 7 rounds give 6 pages, 1
        // round gives 1 page and 0 rounds give 0 pages.
        return showTwoColumns ? Math.max(rounds - 1, Math.min(rounds, 1)) : rounds;
    }

    @Override
    public Fragment getItem(int position) {
        if (showTwoColumns) {
            // Clamped to the last round, so a single round pairs with itself: position 0 of 1
            // round gives next 0.
            int next = Math.min(position + 1, paginatedMatches.size() - 1);
            return DrawsDetailTabletListFragment.newInstance(position, next, 0, showFavsOnly);
        }
        return DrawsDetailListFragment.newInstance(position, showFavsOnly);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
