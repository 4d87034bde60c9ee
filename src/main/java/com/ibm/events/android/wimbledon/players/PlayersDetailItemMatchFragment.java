/*
 * Shows one match result in the player pager. It replaces the parent's layout and binding with a
 * scoreboard row. A click anywhere on the page opens the match detail screen, instead of the
 * parent's overlay click.
 */
package com.ibm.events.android.wimbledon.players;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.CMatchDetailActivity;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;

public class PlayersDetailItemMatchFragment extends PlayersDetailItemFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.players_detail_match_item, container,
				false);
	}

	@Override
	protected void bindView(View view) {
		// The adapter is built with no context and an empty SimpleItemCursor only to reuse its
		// scoreboard rendering for this one item.
		final ScoresCursorAdapter sca = new ScoresCursorAdapter(null,
				new SimpleItemCursor(), 0);
		sca.playerdetail = true;
		sca.setFragmentCallback(this);
		sca.getScoreboardView(view, item, getActivity(), false);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMatchDetailActivity();
			}
		});
	}

	/**
	 * Left empty so the parent's onViewCreated attaches no overlay listener and its type-based
	 * onClick never runs.
	 */
	@Override
	protected void registerButtonClick() {
		// EMPTY
	}

	@Override
	public void onClick(View v) {
		// EMPTY
	}

	private void showMatchDetailActivity() {
		try {
			if (!item.isNullItem()) {
				Bundle b = new Bundle();
				// Stores the item under the fully qualified class name, nested in the intent under
				// EXTRA_INTENT; a null item opens nothing.
				b.putParcelable(SimpleItem.class.getName(), item);

				Intent intent = new Intent(getActivity(),
						CMatchDetailActivity.class);
				intent.putExtra(Intent.EXTRA_INTENT, b);
				startActivity(intent);
				try {
					((PersistActivity) getActivity()).shouldTrackResume = false;
					((PersistApplication) getActivity().getApplication())
							.getMeasurementObject().doTrackPageView(
									"PlayerBio:Results:Match Stats",
									item.getField(SimpleItem.Fields.id));
				} catch (Exception ex) {
				}
			}
		} catch (Exception ex) {
		}
	}
}
