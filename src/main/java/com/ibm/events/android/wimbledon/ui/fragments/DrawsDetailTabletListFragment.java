/*
 * Shows one tablet page of the draws by merging up to three pages of paginated matches into a
 * single spanned grid. subscribe observes the view model's paginated data, keeps the lists found
 * at the three page indices, then waits for a global layout pass to learn the view width before
 * calling loadList. loadList turns that width and the item-height resource into a span ratio,
 * picks the three-column layout when the third index is above zero and the two-column one
 * otherwise, and hands the interleaved list to an adapter that is built on the first load and
 * refilled on later loads. The favourites flag read from the arguments picks the adapter filter
 * every time the adapter is set.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.DrawsDetailArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.util.SpannedGridLayoutManager;
import com.ibm.events.android.wimbledon.viewmodel.DrawsDetailPaginatedData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DrawsDetailTabletListFragment extends DrawsDetailListFragment {
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String EXTRA_ARGS_PAGE_INDEX_1 = "arg_page_index_1";
    private static final String EXTRA_ARGS_PAGE_INDEX_2 = "arg_page_index_2";
    private static final String EXTRA_ARGS_PAGE_INDEX_3 = "arg_page_index_3";

    public static final String EXTRA_ARG_FAVS_ONLY = "arg_favs_only";

    private static final String TAG = DrawsDetailTabletListFragment.class.getSimpleName();

    /**
     * Filled in subscribe from the paginated data; the three-column layout reads all three lists,
     * while the two-column layout reads only the first two.
     */
    private List<MatchItem> matches1;
    private List<MatchItem> matches2;
    private List<MatchItem> matches3;

    /**
     * These defaults apply only when there are no arguments, and because pageIndex3 starts at 2
     * they select the three-column layout.
     */
    private int pageIndex1 = 0;
    private int pageIndex2 = 1;
    private int pageIndex3 = 2;

    private boolean mShowFavsOnly = false;

    /**
     * Stays 0 until the global layout listener records the measured width, so loadList needs that
     * listener to have fired first.
     */
    private int viewWidth = 0;

    private DrawsDetailArrayAdapter mAdapter;

    /**
     * Listener to get width of view when generating spanned grid.
     */
    private void captureViewWidth(final View view) {
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The listener waits for a layout pass because getWidth is 0 before the view is
            // measured; each data emission from subscribe registers a new one.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewWidth = view.getWidth();
                    loadList();
                    // Removed after its first call, so each registration triggers exactly one
                    // loadList.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Layout items in three column layout.
     */
    private List<MatchItem> loadThreeColumnLayout(float spanSizeLookup) {
        List<MatchItem> newMatchList = new ArrayList<>();
        // Seven positions repeat: 0, 3, 4 and 6 take from matches1, 1 and 5 from matches2, and 2
        // from matches3. For total 14 that draws 8, 4 and 2, and get has no bounds check, so each
        // list must hold as many items as the pattern reaches before total.
        int total = matches1.size() + matches2.size() + matches3.size();
        int s1 = 0;
        int s2 = 0;
        int s3 = 0;

        for (int i = 0; i < total; i++) {
            switch (i % 7) {
                case 1:
                case 5:
                    newMatchList.add(matches2.get(s2));
                    s2++;
                    break;
                case 2:
                    newMatchList.add(matches3.get(s3));
                    s3++;
                    break;
                default:
                    newMatchList.add(matches1.get(s1));
                    s1++;
            }
        }

        // Uses the same modulo-7 pattern as the loop above, so each item's SpanInfo lines up with
        // its source list: the second value is 2 for matches2 slots, 4 for the matches3 slot and 1
        // otherwise.
        SpannedGridLayoutManager gridLayoutManager = new SpannedGridLayoutManager(
                position -> {
                    int result = 0;
                    switch (position % 7) {
                        case 1:
                        case 5:
                            result = 2;
                            break;
                        case 2:
                            result = 4;
                            break;
                        default:
                            result = 1;
                    }
                    return new SpannedGridLayoutManager.SpanInfo(1, result);
                },
                3,
                spanSizeLookup);
        // A new layout manager replaces the old one on every load.
        getListView().setLayoutManager(gridLayoutManager);

        return newMatchList;
    }

    /**
     * Layout items in double column layout.
     */
    private List<MatchItem> loadTwoColumnLayout(float spanSizeLookup) {
        List<MatchItem> newMatchList = new ArrayList<>();
        // Three positions repeat: 0 and 2 take from matches1 and 1 takes from matches2, so total 6
        // draws 4 and 2.
        int total = matches1.size() + matches2.size();
        int s1 = 0;
        int s2 = 0;

        for (int i = 0; i < total; i++) {
            switch (i % 3) {
                case 1:
                    newMatchList.add(matches2.get(s2));
                    s2++;
                    break;
                default:
                    newMatchList.add(matches1.get(s1));
                    s1++;
            }
        }

        SpannedGridLayoutManager gridLayoutManager = new SpannedGridLayoutManager(
                position -> {
                    int result = 0;

                    // Mirrors the modulo-3 pattern above, giving matches2 items a second span
                    // value of 2.
                    switch (position % 3) {
                        case 1:
                            result = 2;
                            break;
                        default:
                            result = 1;
                    }

                    return new SpannedGridLayoutManager.SpanInfo(1, result);
                },
                2,
                spanSizeLookup);
        getListView().setLayoutManager(gridLayoutManager);

        return newMatchList;
    }

    public static DrawsDetailTabletListFragment newInstance(int pageIndex1, int pageIndex2, int pageIndex3, boolean showFavsOnly) {
        DrawsDetailTabletListFragment fragment = new DrawsDetailTabletListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ARGS_PAGE_INDEX_1, pageIndex1);
        args.putInt(EXTRA_ARGS_PAGE_INDEX_2, pageIndex2);
        args.putInt(EXTRA_ARGS_PAGE_INDEX_3, pageIndex3);
        args.putBoolean(EXTRA_ARG_FAVS_ONLY, showFavsOnly);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Load list.
     */
    public void loadList() {
        // loadList can be reached from a layout callback after the fragment has been detached, so
        // it returns without doing anything once the fragment is no longer added.
        if (!isAdded()) {
            return;
        }

        TypedValue itemHeightTypedValue = new TypedValue();
        getResources().getValue(R.dimen.draws_detail_item_height, itemHeightTypedValue, true);
        float itemHeight = itemHeightTypedValue.getFloat();
        // The integer division runs before the conversion to float, and a third of the width is
        // used even for the two-column layout. For example, width 1000 and item height 200 give
        // 333.0 / 200 = 1.665.
        float cellWidth = viewWidth / 3;
        float spanSizeLookup = cellWidth / itemHeight;

        List<MatchItem> items;

        // A third page index of 0 means there is no third page, so only two columns are laid out.
        if (pageIndex3 > 0) {
            items = loadThreeColumnLayout(spanSizeLookup);
        } else {
            items = loadTwoColumnLayout(spanSizeLookup);
        }

        // The first load builds the adapter with the insight matches, and later loads reuse it
        // through refill; setListAdapter then applies the filter again.
        if (isAdded() && mAdapter == null && getActivity() != null) {
            mAdapter = new DrawsDetailArrayAdapter(R.layout.draws_detail_list_item_tablet, items, viewModel.getInsightMatches());
        } else {
            mAdapter.refill(items);
        }
        setListAdapter(mAdapter);
        setListFragmentVisibility(mAdapter.getItemCount());

        // swipeRefresh comes from the parent class; this stops its spinner once the list has been
        // rebuilt.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys read as 0 and as false for the favourites flag.
        if (getArguments() != null) {
            pageIndex1 = getArguments().getInt(EXTRA_ARGS_PAGE_INDEX_1);
            pageIndex2 = getArguments().getInt(EXTRA_ARGS_PAGE_INDEX_2);
            pageIndex3 = getArguments().getInt(EXTRA_ARGS_PAGE_INDEX_3);
            mShowFavsOnly = getArguments().getBoolean(EXTRA_ARG_FAVS_ONLY, false);
        }
    }

    /**
     * Set adapter.
     */
    public void setListAdapter(DrawsDetailArrayAdapter adapter) {
        // Every call replaces the stored adapter and applies the filter again, so a refill keeps
        // the favourites-only view.
        mAdapter = adapter;
        if (mShowFavsOnly) {
            mAdapter.getFilter().filter(DrawsDetailArrayAdapter.FILTER_FAVS_ONLY);
        } else {
            mAdapter.getFilter().filter(null);
        }
        getListView().setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recomputes visibility when a page becomes visible; it is skipped until the first load
        // has created the adapter.
        if (isVisibleToUser && mAdapter != null) {
            setListFragmentVisibility(mAdapter.getItemCount());
        }
    }

    @Override
    public void subscribe() {

        // Passing the fragment as lifecycle owner ties the observer to the fragment's lifecycle.
        viewModel.getDrawsDetailPaginatedData().observe(this, matches -> {
            Utils.log(TAG, "[subscribe] getDrawsDetailMatchItems");
            if (matches != null && matches.isNotNull() && matches.getData() != null) {
                DrawsDetailPaginatedData paginatedData = (DrawsDetailPaginatedData) matches.getData();
                // These casts are unchecked; each page index is used as a key into the paginated
                // map.
                matches1 = (List<MatchItem>) paginatedData.getPaginatedMatches().get(pageIndex1);
                matches2 = (List<MatchItem>) paginatedData.getPaginatedMatches().get(pageIndex2);
                matches3 = (List<MatchItem>) paginatedData.getPaginatedMatches().get(pageIndex3);
                // requireView throws if the view does not exist when data arrives.
                captureViewWidth(requireView());
            }
        });
    }

    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
    }
}
