/*
 * Splits a player's match list into fixed-size pages and shows them in a swipeable pager with a
 * dot indicator. loadMatches does the splitting and hands the pages to a PlayerDetailViewModel
 * scoped to the host activity. It then builds a pager adapter sized to the page count. The page
 * fragments observe that same activity-scoped view model through getPaginatedMatches. The view
 * model is fetched in onCreate, so loadMatches must only be called after onCreate and once the
 * view exists. Each page change sends one analytics action through onPageSelected.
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
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.PlayerDetailScorePagerAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.util.CustomDotPageIndicator;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayerDetailScoreFragment extends AppFragment implements ViewPager.OnPageChangeListener {

  private static final String TAG = PlayerDetailScoreFragment.class.getSimpleName();

  private boolean userinteraction = false;

  private ViewPager mPager;
  private ArrayList<ArrayList<MatchItem>> paginatedMatches;
  private PlayerDetailScorePagerAdapter mAdapter;

  private String eventName;
  private PlayerDetailViewModel viewModel;

  @Inject
  public InjectingViewModelFactory abstractViewModelFactory;

  public PlayerDetailScoreFragment() {
    // Required empty public constructor
  }

  /**
   * Sends a swipe-matches action labelled with the player id. An exception thrown by trackAction
   * is printed and dropped, so a tracking failure doesn't stop the page change.
   */
  private void callAnalytics() {

    //Analytics
    String category = getString(R.string.metrics_players);
    String label = viewModel.getPlayerId();
    String action = getString(R.string.metrics_swipe_matches);

    try {
        AnalyticsWrapper.trackAction(getString(R.string.act_draws), category, label,
            action);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when the fragment is not added or the list is empty, so the no-matches view and
   * the pager keep their current visibility.
   */
  public void loadMatches(
      ArrayList<MatchItem> matchList) {
    if (isAdded() && (matchList.size() > 0)) {
      getView()
          .findViewById(R.id.player_detail_scores_no_matches)
          .setVisibility(View.GONE);
      getView()
          .findViewById(R.id.pageindicator)
          .setVisibility(View.VISIBLE);
      getView()
          .findViewById(R.id.pager)
          .setVisibility(View.VISIBLE);

      // unique matches per page
      int pageItemCount = getActivity().getResources()
          .getInteger(R.integer.player_detail_scores_page_count);

      // page is the index of the page being filled and count is the number of items already in it.
      // Both start at zero on each call, and paginatedMatches is rebuilt from scratch every time.
      int page = 0;
      int count = 0;
      paginatedMatches = new ArrayList<ArrayList<MatchItem>>();
      for (Iterator<MatchItem> iterator = matchList.iterator(); iterator.hasNext(); ) {
        MatchItem matchListItem = iterator.next();
        // A page is opened only when an item arrives for it, so a list whose size is an exact
        // multiple of the page size ends without an empty trailing page. Example with a page size
        // of 2 and five matches: the items go to pages 0, 0, 1, 1, 2, giving three pages of sizes
        // 2, 2 and 1.
        if (paginatedMatches.size() == page) {
          paginatedMatches
              .add(page, new ArrayList<MatchItem>());
        }
        if (count < pageItemCount) {
          paginatedMatches.get(page).add(
              matchListItem);
          count++;
        }
        // Once a page holds pageItemCount items, the next item starts a new page.
        if (count == pageItemCount) {
          page++;
          count = 0;
        }
      }

      // Inject the paginated matches
      viewModel.setPaginatedMatches(paginatedMatches);

      // The adapter receives only the page count, together with the child fragment manager that
      // owns its nested page fragments.
      mAdapter = new PlayerDetailScorePagerAdapter(
          getChildFragmentManager(), paginatedMatches.size());
      mPager = (ViewPager) getView().findViewById(R.id.pager);
      mPager.setAdapter(mAdapter);
      mPager.addOnPageChangeListener(this);

      CustomDotPageIndicator pageIndicator = (CustomDotPageIndicator) getView()
          .findViewById(R.id.pageindicator);
      pageIndicator.setViewPager(mPager, true);
    }
  }

  /**
   * Injection fills abstractViewModelFactory, which onCreate reads, so it has to run at attach
   * time, before onCreate. Both attach overloads do it, so it runs whichever one the platform
   * calls.
   */
  @Override
  public void onAttach(@NotNull Context context) {
      super.onAttach(context);
      ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
  }

  @Override
  public void onAttach(@NotNull Activity activity) {
      super.onAttach(activity);
      ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoping the provider to requireActivity() rather than this fragment gives the same
    // PlayerDetailViewModel instance to every fragment of the activity that requests it. This is
    // how the page fragments see the pages stored in loadMatches.
    AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
    viewModel = new ViewModelProvider(requireActivity(), factory).get(PlayerDetailViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.player_detail_scores_frag, container, false);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * ViewPager calls this for each newly selected page, whether it was swiped to or set in code, so
   * every page change is tracked once.
   */
  @Override
  public void onPageSelected(int position) {
    callAnalytics();
  }
}
