/*
 * Shows one page of a draw's matches as a list with pull-to-refresh. newInstance stores the page
 * index and a favourites-only flag in the arguments. onCreate gets the activity-scoped
 * DrawsViewModel, subscribes and reads those arguments. Each delivery of paginated data picks this
 * fragment's page, fills or refills the adapter, applies the favourites filter and switches
 * between the list and the empty view. A swipe asks the view model to refresh, and the spinner
 * stops when a delivery arrives that is not loading.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.DrawsDetailArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppRecyclerFragment;
import com.ibm.events.android.wimbledon.viewmodel.DrawsDetailPaginatedData;
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class DrawsDetailListFragment extends AppRecyclerFragment implements SwipeRefreshLayout.OnRefreshListener {

	public static final String EXTRA_ARG_FAVS_ONLY = "arg_favs_only";
	public static final String EXTRA_ARGS_PAGE_INDEX = "arg_page_index";

	private static final String TAG = DrawsDetailListFragment.class.getSimpleName();
	
	@Inject
	public InjectingViewModelFactory abstractViewModelFactory;

	private DrawsDetailArrayAdapter mAdapter;
	/**
	 * Matches for the current page, replaced on each delivery; starts empty.
	 */
	private List<MatchItem> matches = new ArrayList<>();
	/**
	 * Page of the paginated data that this fragment shows; 0 when no argument is given.
	 */
	private int pageIndex = 0;
	private boolean mShowFavsOnly = false;
	public SwipeRefreshLayout swipeRefresh;
	public DrawsViewModel viewModel;

	private void loadList(List<MatchItem> items) {
		// Skips deliveries while detached, because building the list needs the activity and the
		// view.
		if ((isAdded()) && (getActivity() != null)) {

			LinearLayoutManager lm = new LinearLayoutManager(getActivity(),
					LinearLayoutManager.VERTICAL, false);
			if (items != null) {
				// The adapter is created once with the view model's insight matches and is
				// refilled on later deliveries.
				if (mAdapter == null) {
					mAdapter = new DrawsDetailArrayAdapter(R.layout.draws_detail_list_item, items,
							viewModel.getInsightMatches());
				} else {
					mAdapter.refill(items);
				}
				// Setting the adapter again reruns the favourites filter on the new items.
				setListAdapter(mAdapter);

				getListView().setLayoutManager(lm);
				setListFragmentVisibility(mAdapter.getItemCount());
				// Data has been loaded, so the refresh spinner stops.
				swipeRefresh.setRefreshing(false);
			}
		}
	}

	public static DrawsDetailListFragment newInstance(int index, boolean favsOnly) {
		DrawsDetailListFragment f = new DrawsDetailListFragment();

		Bundle args = new Bundle();
		args.putInt(EXTRA_ARGS_PAGE_INDEX, index);
		args.putBoolean(EXTRA_ARG_FAVS_ONLY, favsOnly);
		f.setArguments(args);

		return f;
	}

	private void processExtras() {

		// Get args and handle accordingly
		Bundle args = getArguments();
		// Any missing key keeps its default value.
		if (args != null) {
			if (args.containsKey(EXTRA_ARGS_PAGE_INDEX)) {
				pageIndex = args.getInt(EXTRA_ARGS_PAGE_INDEX);
			}
			if (args.containsKey(EXTRA_ARG_FAVS_ONLY)) {
				mShowFavsOnly = args.getBoolean(EXTRA_ARG_FAVS_ONLY, false);
			}
		}
	}

	private void setListAdapter(DrawsDetailArrayAdapter adapter) {
		mAdapter = adapter;
		// Favourites-only mode filters with FILTER_FAVS_ONLY; otherwise a null constraint is
		// passed so that all items show.
		if (mShowFavsOnly) {
			mAdapter.getFilter().filter(DrawsDetailArrayAdapter.FILTER_FAVS_ONLY);
		} else {
			mAdapter.getFilter().filter(null);
		}
		getListView().setAdapter(mAdapter);
	}

	@Override
	public void onAttach(@NotNull Context context) {
		// Injects abstractViewModelFactory, which onCreate needs right after attach.
		super.onAttach(context);
		((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		AbstractSavedStateViewModelFactory viewModelFactory = abstractViewModelFactory.create(this);
		viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(DrawsViewModel.class);
		// Subscribing before processExtras still works: the observer reads pageIndex, but LiveData
		// delivers only once the fragment is started, and by then processExtras has run.
		subscribe();
		processExtras();
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Starts loading the insight matches that the adapter receives when it is created.
		viewModel.helperFetchInsightMatches();
		return inflater.inflate(R.layout.draws_detail_list_frag, container, false);
	}

	@Override
	public void onRefresh() {
		viewModel.refresh();
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		swipeRefresh = view.findViewById(R.id.swiperefresh);
		swipeRefresh.setOnRefreshListener(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// When this page becomes visible in the pager, recomputes whether the list or the empty
		// view shows, using the adapter's current count.
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (mAdapter != null) {
				setListFragmentVisibility(mAdapter.getItemCount());
			}
		}

	}

	public void subscribe() {

		// paginated matches for all pages
		viewModel.getDrawsDetailPaginatedData().observe(this, response -> {
			Utils.log(TAG, "[subscribe] getDrawsDetailMatchItems");
			// The spinner stops for a null response or for any response that is not loading.
			if (swipeRefresh != null && (response == null || !response.isLoading())) {
				swipeRefresh.setRefreshing(false);
			}
			if ((response != null) && response.isNotNull()) {
				if (response.getData() != null) {
					List<List<MatchItem>> paginated = ((DrawsDetailPaginatedData) response.getData()).getPaginatedMatches();
					// Loads only when the data has a page at pageIndex; with 4 pages, index 5
					// leaves the list unchanged.
					if (!paginated.isEmpty() && paginated.size() > pageIndex) {
						matches = paginated.get(pageIndex);
						loadList(matches);
					}	
				}
			}
		});
	}

	@Override
	public void onAttach(@NotNull Activity activity) {
		// Does the same injection for the Activity overload of onAttach.
		super.onAttach(activity);
		((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
	}
}
