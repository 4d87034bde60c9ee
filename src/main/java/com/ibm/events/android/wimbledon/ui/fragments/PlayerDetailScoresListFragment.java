/*
 * Shows one page of a player's matches as a grid. newInstance stores the page index in the
 * fragment arguments. onCreate reads that index, fetches the activity-scoped PlayerDetailViewModel
 * and observes its paginated matches. Each update redraws the grid from the page at that index.
 * The view model factory must be injected at attach time, before onCreate uses it.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.ScoresListArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppRecyclerFragment;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayerDetailScoresListFragment extends AppRecyclerFragment {

  private static final String TAG = PlayerDetailScoresListFragment.class.getSimpleName();

  /**
   * Argument key holding the index of this fragment's page in the paginated match list.
   */
  public static final String EXTRA_ARGS_POSITION = "arg_position";

  private ScoresListArrayAdapter mAdapter;

  private boolean userinteraction = false;
  private int position;
  private PlayerDetailViewModel viewModel;

  @Inject
  public InjectingViewModelFactory abstractViewModelFactory;

  public PlayerDetailScoresListFragment() {
    // Required empty public constructor
  }

  public static PlayerDetailScoresListFragment newInstance(int position) {
    PlayerDetailScoresListFragment fragment = new PlayerDetailScoresListFragment();

    // Supply the page position as an argument.
    Bundle args = new Bundle();
    args.putInt(EXTRA_ARGS_POSITION, position);
    fragment.setArguments(args);

    return fragment;
  }

  private void subscribe() {
    // With the fragment as lifecycle owner, updates arrive only while it is at least started, and
    // the observer is removed when the fragment is destroyed. A null or empty page list is
    // ignored, leaving the grid as it was.
    viewModel.getPaginatedMatches().observe(
        this,
        paginatedMatches -> {
          if (paginatedMatches != null && !paginatedMatches.isEmpty()) {
            // position is expected to be a valid index into the page list.
            loadList(paginatedMatches.get(position));
          }
        }
    );
  }

  public void loadList(List<MatchItem> matchItems) {
    if (isAdded()) {
      // The span count is the same per-page integer the score fragment uses to split matches. A
      // full page therefore fills exactly one row of this vertical grid.
      GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
          getResources().getInteger(R.integer.player_detail_scores_page_count));
      // The adapter is built on the first load and refilled afterwards, so later updates reuse the
      // same adapter instead of replacing it.
      if (mAdapter == null) {
        mAdapter = new ScoresListArrayAdapter(R.layout.scores_list_item, matchItems,
            false, null, false);
      } else {
        mAdapter.refill(matchItems);
      }
      getListView().setAdapter(mAdapter);
      getListView().setLayoutManager(layoutManager);
      setListFragmentVisibility(matchItems);
    }
  }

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
    AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
    viewModel = new ViewModelProvider(requireActivity(), factory).get(PlayerDetailViewModel.class);
    // Subscribing before position is read is harmless, because LiveData delivers nothing until the
    // fragment is started, and position is set by then.
    subscribe();

    // Without arguments, position stays at its default of 0, which is the first page.
    if (getArguments() != null) {
      this.position = getArguments().getInt(EXTRA_ARGS_POSITION);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.player_detail_scores_list_frag, container, false);
  }
}
