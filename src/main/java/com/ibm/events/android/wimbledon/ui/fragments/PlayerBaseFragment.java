/*
 * Shows player lists split by the filter names in the filter_players array, in one of two layouts:
 * a ViewPager with one PlayerListFragment per filter and three tappable labels, or three fixed
 * child fragments found by id and accepted only when all three are in the layout. The search term
 * and the favourites-only flag live in fields and are pushed to whichever set of lists is present,
 * and are also copied into the arguments of pages built later. The search box comes from the
 * layout or, in the fixed layout, from an options-menu action view. Subclasses supply the label
 * backgrounds and the analytics prefix.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.UIUtils;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.PlayerPagerAdapter;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.ui.activities.SettingsActivity;
import com.ibm.events.android.wimbledon.ui.activities.SettingsChildActivity;

import java.util.ArrayList;

/**
 * Registers itself as pager, search and close listener, and is passed to each list fragment as its
 * favourites and item-click listener.
 */
public abstract class PlayerBaseFragment extends AppFragment implements ViewPager.OnPageChangeListener, SearchView.OnQueryTextListener, PlayerListFragment.OnFavoritesChangedListener, PlayerListFragment.OnItemClickedListener, SearchView.OnCloseListener {
    private final String TAG = PlayerBaseFragment.class.getSimpleName();
    /**
     * Null means no search. onQueryTextChange turns an empty query into null, so "" and null are
     * never stored as different terms.
     */
    private String mCurSearchTerm;

    private SearchView mSearchView;

    public PlayerPagerAdapter mPlayerPagerAdapter;
    public ViewPager mViewPager;
    /**
     * Set only in onPageSelected, and only once the pager adapter exists.
     */
    public int mCurrentPosition = 0;

    /**
     * Entries 0, 1 and 2 are read as the seeds, men and women filters, in that order, by the label
     * click handlers, onPageSelected and the fixed-layout setup, so the array needs at least three
     * entries.
     */
    public String[] filterArray;

    /**
     * Loaded from the preference in onViewCreated and replaced by filterFavsOnly.
     */
    private boolean mFavsOnly = false;

    /**
     * One list per filter entry, in pager mode only. It is cleared and rebuilt on each
     * onViewCreated.
     */
    private ArrayList<PlayerListFragment> fragments = new ArrayList<>();

    /**
     * Drawable for a filter label that is not the current page.
     */
    public abstract int getFilterBackground();

    /**
     * Drawable for the label of the current page.
     */
    public abstract int getFilterBackgroundSelected();

    /**
     * Prefix passed as the first argument of every analytics call made here.
     */
    public abstract String getMetricsPrefix();

    /**
     * The action view used for the search item in the fixed layout's options menu.
     */
    public static class PlayerSearchView extends SearchView {
        public PlayerSearchView(Context context) {
            super(context);
        }

        @Override
        public void onActionViewCollapsed() {
            // Clear the query text when the action view collapses
            setQuery("", false /*submit*/);
            // setQuery runs before super, so the empty query reaches the change listener and the
            // hosting fragment resets its term to null.
            super.onActionViewCollapsed();
        }
    }

    public void onViewCreated(@NonNull android.view.View view, @Nullable android.os
            .Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be loaded before the pages are built, since one page is made per entry.
        filterArray = getResources().getStringArray(R.array.filter_players);
        // The current field value is the default, so if no preference is stored, a flag from an
        // earlier filterFavsOnly call survives view recreation.
        mFavsOnly = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(getString(R.string.pref_filter_favsonly), mFavsOnly);

        mViewPager = getView().findViewById(R.id.pager);

        // Null in the fixed three-fragment layout, which skips all pager and label setup.
        if (mViewPager != null) {

            // Without this, a recreated view would append a second set of pages to the list.
            fragments.clear();
            for (String f : filterArray) {
                // Passing this twice makes the host the favourites listener and the click listener
                // of every page.
                PlayerListFragment frag = PlayerListFragment.newInstance(this, this);
                Bundle args = new Bundle();
                args.putString(PlayerListFragment.EXTRA_ARG_FILTER, f);
                // Carries the current term, possibly null, so a page created mid-search starts out
                // filtered.
                args.putString(PlayerListFragment.EXTRA_ARG_SEARCH,
                        mCurSearchTerm);
                args.putBoolean(PlayerListFragment.EXTRA_ARG_FAVS_ONLY, mFavsOnly);
                frag.setArguments(args);
                fragments.add(frag);
            }
            // With a limit equal to the page count, every page is kept alive instead of being
            // destroyed when scrolled away.
            mViewPager.setOffscreenPageLimit(fragments.size());

            mPlayerPagerAdapter = new PlayerPagerAdapter(
                    getChildFragmentManager(),
                    getActivity(),
                    fragments);

            mViewPager.setAdapter(mPlayerPagerAdapter);
            mViewPager.addOnPageChangeListener(this);

            // The seeds label starts out selected because the pager opens on page 0.
            TextView seedFilter = getView().findViewById(R.id.player_filter_seeds);
            UIUtils.setViewBackgroundWithoutResettingPadding(seedFilter,
                    getFilterBackgroundSelected());

            seedFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Page 0 is the first filter entry. The page change happens before analytics,
                    // so a failing tracker does not block navigation.
                    mViewPager.setCurrentItem(0);
                    try {
                        AnalyticsWrapper.trackAction(
                                getMetricsPrefix(),
                                getString(R.string.metrics_sort),
                                getString(R.string.player_filter_seeds));

                    } catch (Exception e) {
                        // Analytics failures are only logged.
                        Utils.log(TAG, e);
                    }
                }
            });
            TextView mensFilter = getView().findViewById(R.id.player_filter_men);
            mensFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(1);
                    try {
                        AnalyticsWrapper.trackAction(
                                getMetricsPrefix(),
                                getString(R.string.metrics_sort),
                                getString(R.string.player_filter_men));

                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            });
            TextView womensFilter = getView().findViewById(R.id.player_filter_women);
            womensFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(2);
                    try {
                        AnalyticsWrapper.trackAction(
                                getMetricsPrefix(),
                                getString(R.string.metrics_sort),
                                getString(R.string.player_filter_women));

                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            });
        }

        // Present only in layouts that have an inline search box. Otherwise the options menu may
        // create one.
        mSearchView = getView().findViewById(R.id.search);

        if (mSearchView != null) {
            mSearchView.setOnQueryTextListener(this);
            mSearchView.setOnCloseListener(this);
            mSearchView.setIconifiedByDefault(false);

            // Restores a term kept from before the view was recreated.
            if (mCurSearchTerm != null) {
                mSearchView.setQuery(mCurSearchTerm, false);
            }
        }
        // The fixed layout is recognised only when all three ids resolve to fragments that were
        // declared in the layout.
        PlayerListFragment seedsFrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.seeds_frag);
        PlayerListFragment menFrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.men_frag);
        PlayerListFragment womenFrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.women_frag);

        if (seedsFrag != null && seedsFrag.isInLayout() && menFrag != null && menFrag.isInLayout()
                && womenFrag != null && womenFrag.isInLayout()) {
            // Each fixed fragment gets a display label and the matching filter entry, by index.
            seedsFrag.setCurrentFilter(getString(R.string.player_filter_seeds), filterArray[0]);
            menFrag.setCurrentFilter(getString(R.string.player_filter_men), filterArray[1]);
            womenFrag.setCurrentFilter(getString(R.string.player_filter_women), filterArray[2]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen-state analytics are skipped when the host is either settings activity.
        if (!(getActivity() instanceof SettingsChildActivity) &&
                !(getActivity() instanceof SettingsActivity)) {
            try {
                AnalyticsWrapper.changeActivityState(getString(R.string.metrics_players));
            } catch (Exception e) {
                Utils.log(TAG, e);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter is non-null only after pager setup, which also guarantees that filterArray
        // is loaded.
        if (isAdded() && mPlayerPagerAdapter != null) {
            mCurrentPosition = position;

            TextView seedFilter = getView().findViewById(R.id.player_filter_seeds);
            TextView mensFilter = getView().findViewById(R.id.player_filter_men);
            TextView womensFilter = getView().findViewById(R.id.player_filter_women);

            // A null title matches no filter, so after the reset below no label stays highlighted.
            CharSequence cs = mPlayerPagerAdapter.getPageTitle(position);
            String pageTitle = null;
            if (cs != null) {
                pageTitle = cs.toString();
            }
            // All three labels are reset first, then only the one whose filter equals the page
            // title, ignoring case, is marked. For example, if page 1's title equals
            // filterArray[1], only the men label ends up selected.
            UIUtils.setViewBackgroundWithoutResettingPadding(seedFilter, getFilterBackground());
            UIUtils.setViewBackgroundWithoutResettingPadding(mensFilter, getFilterBackground());
            UIUtils
                    .setViewBackgroundWithoutResettingPadding(womensFilter, getFilterBackground());

            if (filterArray[0].equalsIgnoreCase(pageTitle)) {
                UIUtils.setViewBackgroundWithoutResettingPadding(seedFilter,
                        getFilterBackgroundSelected());
            }
            if (filterArray[1].equalsIgnoreCase(pageTitle)) {
                UIUtils.setViewBackgroundWithoutResettingPadding(mensFilter,
                        getFilterBackgroundSelected());
            }
            if (filterArray[2].equalsIgnoreCase(pageTitle)) {
                UIUtils
                        .setViewBackgroundWithoutResettingPadding(womensFilter,
                                getFilterBackgroundSelected());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Normalises the query, so "" becomes null and "abc" stays "abc".
        String newFilter = !TextUtils.isEmpty(query) ? query : null;
        // Clearing an already empty search is a no-op and leaves the lists untouched.
        if (mCurSearchTerm == null && newFilter == null) {
            return true;
        }
        // Repeating the same term also skips the reload.
        if (mCurSearchTerm != null && mCurSearchTerm.equals(newFilter)) {
            return true;
        }

        mCurSearchTerm = newFilter;

        // An adapter means pager mode, so every page in the fragments list is updated, including
        // off-screen ones.
        if (mPlayerPagerAdapter != null) {
            for (PlayerListFragment frag : fragments) {
                frag.setCurrentSearchTerm(mCurSearchTerm);
            }

        } else {
            final PlayerListFragment seedsFrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.seeds_frag);
            final PlayerListFragment menfrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.men_frag);
            final PlayerListFragment womenfrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.women_frag);
            // In fixed mode, the lists are updated only when all three are present.
            if (seedsFrag != null && seedsFrag.isInLayout() && menfrag != null && menfrag
                    .isInLayout() && womenfrag != null && womenfrag.isInLayout()) {
                seedsFrag.setCurrentSearchTerm(mCurSearchTerm);
                menfrag.setCurrentSearchTerm(mCurSearchTerm);
                womenfrag.setCurrentSearchTerm(mCurSearchTerm);
            }
        }
        // Returning true tells the SearchView the change was handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on every change, so submit has nothing to add.
        return true;
    }

    @Override
    public boolean onClose() {
        // Clearing the text passes an empty query to onQueryTextChange, which resets the term.
        // Returning true overrides the SearchView's default close handling.
        if (!TextUtils.isEmpty(mSearchView.getQuery())) {
            mSearchView.setQuery(null, true);
        }
        return true;
    }

    /**
     * The search menu is added only for the fixed layout. Pager layouts use the inline search box.
     */
    public void onCreateOptionsMenu(android.view.Menu menu,
                                    android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        final PlayerListFragment seedsFrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.seeds_frag);
        final PlayerListFragment menfrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.men_frag);
        final PlayerListFragment womenfrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.women_frag);

        if (seedsFrag != null && seedsFrag.isInLayout() && menfrag != null && menfrag
                .isInLayout() && womenfrag != null && womenfrag.isInLayout()) {

            inflater.inflate(R.menu.menu_players, menu);

            // Replaces any earlier search view reference, so onClose acts on this menu view.
            mSearchView = new PlayerSearchView(getActivity());
            mSearchView.setOnQueryTextListener(this);
            mSearchView.setOnCloseListener(this);
            mSearchView.setIconifiedByDefault(false);

            // Keeps an active search visible after the menu is rebuilt.
            if (mCurSearchTerm != null) {
                mSearchView.setQuery(mCurSearchTerm, false);
            }

            // menu_players must define an item with id search, or the next line has no item to
            // use.
            MenuItem searchMenuItem = menu.findItem(R.id.search);
            searchMenuItem.setActionView(mSearchView);

            MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                    new MenuItemCompat.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionExpand(MenuItem item) {
                            try {
                                // Records a search screen state each time the search action
                                // expands. Returning true lets it expand.
                                AnalyticsWrapper.changeActivityState(getMetricsPrefix(),
                                        getResources().getString(R.string.metrics_search));
                            } catch (Exception e) {
                                Utils.log(TAG, e);
                            }

                            return true;
                        }

                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem item) {
                            // Returning true lets it collapse. The PlayerSearchView then clears
                            // its query, which resets the search.
                            return true;
                        }
                    });
        }
    }

    @Override
    public void onFavoritesChanged() {
        // favorite icon has been toggled on a player fragment
        if (isAdded()) {
            final PlayerListFragment seedsFrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.seeds_frag);
            final PlayerListFragment menfrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.men_frag);
            final PlayerListFragment womenfrag = (PlayerListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.women_frag);

            // In the fixed layout this method takes no action.
            if (seedsFrag != null && seedsFrag.isInLayout() && menfrag != null && menfrag
                    .isInLayout() && womenfrag != null && womenfrag.isInLayout()) {
                // do nothing

            } else if (mPlayerPagerAdapter != null) {

                for (PlayerListFragment frag : fragments) {
                    // Each page reloads, so a favourite toggled on one page also shows on the
                    // others.
                    frag.reloadList();
                }
            }
        }
    }

    /**
     * Stores the flag and pushes it to whichever lists exist. It is not written to preferences
     * here, and onViewCreated prefers the stored preference.
     */
    public void filterFavsOnly(boolean favsOnly) {
        mFavsOnly = favsOnly;

        final PlayerListFragment seedsFrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.seeds_frag);
        final PlayerListFragment menfrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.men_frag);
        final PlayerListFragment womenfrag = (PlayerListFragment) getChildFragmentManager()
                .findFragmentById(R.id.women_frag);

        if (seedsFrag != null && seedsFrag.isInLayout() && menfrag != null && menfrag
                .isInLayout() && womenfrag != null && womenfrag.isInLayout()) {
            // Fixed layout: all three lists get the same flag.
            seedsFrag.setFavsOnly(mFavsOnly);
            menfrag.setFavsOnly(mFavsOnly);
            womenfrag.setFavsOnly(mFavsOnly);
        } else if (mPlayerPagerAdapter != null) {
            // Pager mode: every page gets the flag. With neither layout ready, only the field
            // changes.
            for (PlayerListFragment frag : fragments) {
                frag.setFavsOnly(mFavsOnly);
            }
        }
    }
}
