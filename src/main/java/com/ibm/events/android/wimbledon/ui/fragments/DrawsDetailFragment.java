/*
 * Shows a draw's matches as swipeable pages, one per round, with an image page indicator and a
 * heading that names the round. The fragment observes a DrawsViewModel scoped to the activity. One
 * stream stores the draw response, whose event name is used for analytics. The other delivers
 * paginated matches, which loadMatches turns into a pager adapter, a starting page and a
 * configured indicator. Page changes go through onPageSelected into selectPage, which updates the
 * heading, records an analytics action and remembers the page, so later data loads keep the user's
 * place unless a reset is requested.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.response.DrawsDetailResponse;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.DrawsDetailPagerAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.util.CustomDrawablePageIndicator;
import com.ibm.events.android.wimbledon.viewmodel.DrawsDetailPaginatedData;
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel;

import java.util.List;

import javax.inject.Inject;

public class DrawsDetailFragment extends AppFragment implements ViewPager.OnPageChangeListener {

	private static final String TAG = DrawsDetailFragment.class.getSimpleName();

	@Inject
	public InjectingViewModelFactory abstractViewModelFactory;
	private DrawsViewModel viewModel;

	private ViewPager mPager;
	private DrawsDetailPagerAdapter mAdapter;
	/**
	 * Page the user is on; it stays -1 until the first data load chooses a starting page.
	 */
	private int usersCurrentRound = -1;
	/**
	 * Set by the response observer; reportMetrics reads eventName from it.
	 */
	private DrawsDetailResponse drawsDetail;
	private DrawsDetailPaginatedData paginatedData;

	private void calculateCurrentRound(DrawsDetailPaginatedData paginatedData) {

		// on the first run (or when a reset is requested) select the current round's page
		// round numbers start at one, but page indexes start at zero, so we minus one
		int currentRound = paginatedData.getCurrentRound();
		// no current round yet, so fall back to the last page
		if (paginatedData.getCurrentRound() == 0) {
			currentRound = mAdapter.getCount();
		}
		// Only the first load or a reset replaces the page the user chose. For example, current
		// round 3 gives page 2, and round 0 with a 7-page adapter gives page 6.
		if ((usersCurrentRound == -1) || paginatedData.getResetRound()) {
			usersCurrentRound = currentRound - 1;
		}
		Utils.log(TAG, "[calculateCurrentRound] usersCurrentRound=" + usersCurrentRound);
	}

	private void configureAdapter(List<List<MatchItem>> paginatedMatches) {

		// Two columns are used only on a tablet in landscape.
		boolean showTwoColumns = getResources().getBoolean(R.bool.is_tablet) && getResources().getBoolean(R.bool.is_landscape);

		// A new adapter is built on every data delivery and given the current favourites-only
		// flag.
		mAdapter = new DrawsDetailPagerAdapter(getChildFragmentManager(), paginatedMatches, showTwoColumns);
		mAdapter.setShowFavsOnly(getFavsOnly());
		mPager.setAdapter(mAdapter);

	}

	private void configurePaginationIndicator(List<List<MatchItem>> paginatedMatches, String[] captions) {
		CustomDrawablePageIndicator indicator = requireView().findViewById(R.id.pageindicator);
		indicator.setViewPager(mPager, true);


		// Seven indicator slots, with plain and highlighted images indexed in parallel.
		int[] drawables = {
				R.drawable.draws_nav_0, R.drawable.draws_nav_1, R.drawable.draws_nav_2,
				R.drawable.draws_nav_3, R.drawable.draws_nav_4, R.drawable.draws_nav_5, R.drawable.draws_nav_6
		};

		int[] highlightedDrawables = {
				R.drawable.draws_nav_0_hl, R.drawable.draws_nav_1_hl, R.drawable.draws_nav_2_hl,
				R.drawable.draws_nav_3_hl, R.drawable.draws_nav_4_hl, R.drawable.draws_nav_5_hl, R.drawable.draws_nav_6_hl
		};

		// if the last page has only one match, it is the final, so show one indicator per page
		if (paginatedMatches.get(paginatedMatches.size() - 1).size() == 1) {
			// Slots 0 to size-1 are used, with the captions as given.
			indicator.setDrawables(drawables, highlightedDrawables, captions, 0, paginatedMatches.size(), true);
		} else {
			// the last page has more than one match, so align the captions to the end of the 7 drawables
			String emptyCaptions[] = new String[7];
			// Right-aligns the captions. With 5 pages the start index is 2, captions 0 to 4 fill
			// slots 2 to 6, and slots 0 and 1 stay null. The loop stops when it runs out of
			// captions or reaches slot 7.
			int emptyDrawableIndex = 7 - paginatedMatches.size();
			for (int x = 0; (x < captions.length) && (emptyDrawableIndex < 7); x++, emptyDrawableIndex++) {
				emptyCaptions[emptyDrawableIndex] = captions[x];
			}
			indicator.setDrawables(drawables, highlightedDrawables, emptyCaptions, 7 - paginatedMatches.size(), 7, true);
		}

		int iW = (int) (getResources().getDimension(R.dimen.draws_detail_page_indicator_image_width));
		indicator.setDrawableWidth(iW);
		// Moves the pager and the indicator to the remembered page.
		this.mPager.setCurrentItem(usersCurrentRound);
		indicator.onPageSelected(usersCurrentRound);


		// ViewPager only reports a selection when the current item changes, so for page 0
		// selectPage is reached here directly to set the heading and send metrics.
		if (usersCurrentRound == 0) {
			onPageSelected(usersCurrentRound);
		}
	}

	/**
	 * Reports the draw's event name and the short round name of the page's first match. Any
	 * exception, for example from an empty page or from no response having arrived yet, is printed
	 * and otherwise ignored, so an analytics failure does not stop the page change.
	 */
	private void reportMetrics(int pageIndex) {
		try {
			if (paginatedData != null) {
				List<MatchItem> villageTourPoint = paginatedData.getPaginatedMatches().get(pageIndex);
				AnalyticsWrapper.trackAction(getString(R.string.act_draws), drawsDetail.eventName, villageTourPoint.get(0).roundNameShort);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void selectPage(int pageIndex) {
		updatePageHeader(pageIndex, paginatedData.getPaginatedMatches());
		this.reportMetrics(pageIndex);

		// Remembered so that the next data load keeps this page unless a reset is requested.
		usersCurrentRound = pageIndex;
	}

	/**
	 * Hides the message and shows the pager, indicator and heading; does nothing once the view is
	 * gone.
	 */
	private void showContentView() {
		if (getView() != null) {
			requireView().findViewById(R.id.draws_detail_message).setVisibility(View.GONE);
			requireView().findViewById(R.id.pageindicator).setVisibility(View.VISIBLE);
			requireView().findViewById(R.id.draws_detail_page_heading).setVisibility(View.VISIBLE);
			requireView().findViewById(R.id.pager).setVisibility(View.VISIBLE);
		}
	}

	private void subscribe() {

		// Both observers are tied to the view lifecycle, so they stop when the view is destroyed
		// and receive the latest value again when it is recreated.
		viewModel.getDrawsDetailResponse().observe(getViewLifecycleOwner(), response -> {
			Utils.log(TAG, "[subscribe] getDrawsDetailResponse");
			if (response.isNotNull()) {
				drawsDetail = (DrawsDetailResponse) response.getData();
			}
		});

		viewModel.getDrawsDetailPaginatedData().observe(getViewLifecycleOwner(), paginatedData -> {
			Utils.log(TAG, "[subscribe] getDrawsDetailPaginatedData");
			// Needs both the wrapper and its data. The field is stored before loadMatches runs
			// because selectPage reads it.
			if ((paginatedData != null) && paginatedData.isNotNull()) {
				if (paginatedData.getData() != null) {
					this.paginatedData = (DrawsDetailPaginatedData) paginatedData.getData();
					loadMatches((DrawsDetailPaginatedData) paginatedData.getData());
				}
			}
		});
	}

	private void updatePageHeader(int pageIndex, List<List<MatchItem>> paginatedMatches) {
		List<MatchItem> matchItemList = paginatedMatches.get(pageIndex);
		// The heading is found through the activity, not this fragment's view, and shows the full
		// round name of the page's first match.
		TextView pageHeading = requireActivity().findViewById(R.id.draws_detail_page_heading);
		pageHeading.setText(matchItemList.get(0).roundName);
	}

	/**
	 * The order matters: the adapter must exist before calculateCurrentRound, which may use its
	 * page count, and the starting page must be known before the heading and indicator are set.
	 * Content is only revealed when captions exist, but the other steps run either way.
	 */
	public void loadMatches(DrawsDetailPaginatedData paginatedData) {
		
		if (paginatedData.getCaptions().size() > 0) {
			showContentView();
		}

		configureAdapter(paginatedData.getPaginatedMatches());
		calculateCurrentRound(paginatedData);
		updatePageHeader(usersCurrentRound, paginatedData.getPaginatedMatches());
		configurePaginationIndicator(paginatedData.getPaginatedMatches(), paginatedData.getCaptions().toArray(new String[0]));
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// Fills abstractViewModelFactory from the application's component before onViewCreated
		// uses it.
		super.onAttach(context);
		((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.draws_detail_frag, container, false);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pageIndex) {
		selectPage(pageIndex);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mPager = view.findViewById(R.id.pager);
		// Registers for page changes so that swipes reach selectPage.
		mPager.addOnPageChangeListener(this);

		AbstractSavedStateViewModelFactory viewModelFactory = abstractViewModelFactory.create(this);
		// Scoped to the activity, so this fragment and its page list fragments share one
		// DrawsViewModel and its data.
		viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(DrawsViewModel.class);
		subscribe();

	}


	@Override
	public void onAttach(@NonNull Activity activity) {
		// Does the same injection for the Activity overload of onAttach.
		super.onAttach(activity);
		((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
	}
}
