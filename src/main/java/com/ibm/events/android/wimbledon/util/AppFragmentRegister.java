/*
 * Builds fixed arrays of FragmentItem entries for two navigation areas and looks an entry up by
 * its title resource id. Both lists are built from scratch on every call. getFragmentItem depends
 * on this, calling the two builders in turn and checking the bottom entries before the drawer
 * ones.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.fragments.DrawsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.FragmentItem;
import com.ibm.events.android.wimbledon.ui.fragments.HomeFragment;
import com.ibm.events.android.wimbledon.ui.fragments.LiveFragment;
import com.ibm.events.android.wimbledon.ui.fragments.MoreFragment;
import com.ibm.events.android.wimbledon.ui.fragments.PlayerFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScheduleFragment;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresFragment;
import com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to register primary page-level fragments used by the application.
 */
@Deprecated
public class AppFragmentRegister {

    /**
     * Returns items for bottom tab navigation.
     */
    public static FragmentItem[] getBottomNavigationFragments(Context context) {
        // The returned array keeps the order of these adds, and every item passes 0 and true as
        // its last two arguments.
        List<FragmentItem> fragmentList = new ArrayList<>();
        // Create all standard bottom nav items
        fragmentList.add(FragmentItem.createStandardItem(
                HomeFragment.class, R.string.stub_home, R.string.title_home, "home", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                DrawsFragment.class, R.string.stub_draws, R.string.title_draws, "draws", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                ScoresFragment.class, R.string.stub_scores, R.string.title_scores, "scores", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                ScheduleFragment.class, R.string.stub_schedule, R.string.title_order, "order", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                MoreFragment.class, R.string.stub_more, R.string.title_more, "more", 0, true));

        // toArray fills the presized array it is given, here five entries long, and returns it.
        return fragmentList.toArray(new FragmentItem[fragmentList.size()]);
    }

    /**
     * Returns items for navigation drawer (top nav).
     */
    public static FragmentItem[] getSubNavigationFragments(Context context) {
        // Built the same way as the bottom list, but with three entries.
        List<FragmentItem> fragmentList = new ArrayList<>();

        // Create all standard top nav items
        fragmentList.add(FragmentItem.createStandardItem(
                LiveFragment.class, R.string.stub_live, R.string.home_frag_live, "live", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                VenueMapFragment.class, R.string.stub_venue_map, R.string.frag_venue_map, "venue_map", 0, true));
        fragmentList.add(FragmentItem.createStandardItem(
                PlayerFragment.class, R.string.stub_players, R.string.frag_players, "players", 0, true));

        return fragmentList.toArray(new FragmentItem[fragmentList.size()]);
    }

    /**
     * Get fragment item by string resource.
     */
    public static FragmentItem getFragmentItem(Context context, int titleId) {
        // The bottom list is searched first, so if an id appears in both lists the bottom entry is
        // returned. Both arrays are rebuilt on each lookup, so every item is created again each
        // time.
        FragmentItem[] nav = getBottomNavigationFragments(context);
        for (FragmentItem item : nav) {
            if (item.getTitle() == titleId)
                return item;
        }
        // This list is reached only when no bottom entry matched.
        FragmentItem[] subNav = getSubNavigationFragments(context);
        for (FragmentItem item : subNav) {
            if (item.getTitle() == titleId)
                return item;
        }
        // Returns null when neither list has a matching title, so callers must check the result
        // before using it.
        return null;
    }
}
