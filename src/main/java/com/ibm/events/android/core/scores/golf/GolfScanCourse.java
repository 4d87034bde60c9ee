/*
 * Background task that rebuilds hole info for every round played so far. doInBackground reads the
 * leaders and score items, derives the rounds from the first player's currentRound code, then for
 * each round label and each hole 1 to 18 calls setupHoleInfo. That method stores a GolfHoleInfo in
 * GolfTrackHelper, or for an empty hole launches DetermineRecommendedPlayerTask. onPostExecute
 * publishes the current round and the round labels to the helper, notifies its observers and drops
 * the context, so each instance serves one scan.
 */
package com.ibm.events.android.core.scores.golf;

import android.content.Context;
import android.os.AsyncTask;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.favorites.FavoritesHelper;
import com.ibm.events.android.core.feed.json.GolfCourseItem;
import com.ibm.events.android.core.feed.json.GolfScorePlayer;
import com.ibm.events.android.core.provider.GolfCourseProviderContract;
import com.ibm.events.android.core.provider.GolfScoresProviderContract;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

public class GolfScanCourse extends AsyncTask<Void, Void, Void> {
	private static final String TAG = GolfScanCourse.class.getSimpleName();
	/**
	 * Hole numbers in this class run from 1 to NUM_HOLES, while the helper's slots are indexed
	 * from 0, hence the j - 1 passed on.
	 */
	public static final int NUM_HOLES = 18;

	private ArrayList<String> roundsList = new ArrayList<String>();
	/**
	 * Stays -1 when no round is derived, and onPostExecute then neither publishes nor notifies.
	 */
	private int mCurrentRound = -1;
	private ArrayList<String> leaders;
	private Context mContext;
	private GolfTrackHelper mTrackHelper;

	public GolfScanCourse(Context context) {
		mContext = context;
		mTrackHelper = GolfTrackHelper.getInstance(context);
	}

	@Override
	public void onCancelled() {
		super.onCancelled();
		mContext = null;
	}

	@Override
	public Void doInBackground(Void... v) {

		// Read once per scan and reused for every hole.
		leaders = GolfScoresProviderContract.getLeaders(mContext);
		ArrayList<GolfScorePlayer> playerItems = GolfScoresProviderContract.getScoreItems(mContext);

		if (playerItems != null && !playerItems.isEmpty()) {
			GolfScorePlayer player = playerItems.get(0);
			if (player != null) {
				String currRound = player.currentRound;
				if (currRound != null && !currRound.isEmpty()) {
					int roundOfGolf = Integer.parseInt(player.currentRound);
					final String round1 = mContext.getString(R.string.track_latest_round) + " 1";
					final String round2 = mContext.getString(R.string.track_latest_round) + " 2";
					final String round3 = mContext.getString(R.string.track_latest_round) + " 3";
					final String round4 = mContext.getString(R.string.track_latest_round) + " 4";
					// Worked cases: a code of 1100 or more gives rounds 1-2 (current 2); 1000-1099
					// gives round 1; 100-999 gives rounds 1-2; 10-99 gives rounds 1-3; 1-9 gives
					// rounds 1-4. For example, "25" yields rounds 1 to 3 with current round 3.
					// Zero or a negative code adds nothing.
					if (roundOfGolf >= 1100) {
						roundsList.add(round1);
						roundsList.add(round2);
						mCurrentRound = 2;
					} else if (roundOfGolf >= 1000) {
						roundsList.add(round1);
						mCurrentRound = 1;
					} else if (roundOfGolf >= 100) {
						roundsList.add(round1);
						roundsList.add(round2);
						mCurrentRound = 2;
					} else if (roundOfGolf >= 10) {
						roundsList.add(round1);
						roundsList.add(round2);
						roundsList.add(round3);
						mCurrentRound = 3;
					} else if (roundOfGolf >= 1) {
						roundsList.add(round1);
						roundsList.add(round2);
						roundsList.add(round3);
						roundsList.add(round4);
						mCurrentRound = 4;
					}

					if (roundsList != null && !roundsList.isEmpty()) {
						// Rounds are walked from the latest back to round 1, and every hole of a
						// round is handled before the next round.
						for (int i = roundsList.size() - 1; i >= 0; i--) {
							for (int j = 1; j <= GolfScanCourse.NUM_HOLES; j++) {
								String r = roundsList.get(i);
								setupHoleInfo(r, j);
							}
						}
					}
				}
			}
		}

		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
		boolean notifyObservers = false;
		if (mCurrentRound > 0) {
			notifyObservers = true;
			mTrackHelper.setCurrentRound(mCurrentRound);
			mTrackHelper.setRoundsList(roundsList);
		}

		if (notifyObservers)
			mTrackHelper.doNotifyObservers();

		mContext = null;

	}

	/**
	 * Maps the label back to its round by comparing it against the same four built labels; a label
	 * matching none leaves round at 0, and nothing is done.
	 */
	private void setupHoleInfo(String r, int j) {
		int round = 0;
		final String round1 = mContext.getString(R.string.track_latest_round) + " 1";
		final String round2 = mContext.getString(R.string.track_latest_round) + " 2";
		final String round3 = mContext.getString(R.string.track_latest_round) + " 3";
		final String round4 = mContext.getString(R.string.track_latest_round) + " 4";
		if (r.equals(round1)) {
			round = 1;
		} else if (r.equals(round2)) {
			round = 2;
		} else if (r.equals(round3)) {
			round = 3;
		} else if (r.equals(round4)) {
			round = 4;
		}
		if (round > 0) {
			GolfHoleInfo info = new GolfHoleInfo();
			// Provider key of the form round|hole, e.g. "2|7" for hole 7 of round 2.
			String roundAndHole = round + "|" + j;
			ArrayList<GolfScorePlayer> items = GolfScoresProviderContract.getPlayersOnHole(mContext, roundAndHole);
			if (items != null && !items.isEmpty()) {
				ArrayList<GolfScorePlayer> tee = new ArrayList<GolfScorePlayer>();
				ArrayList<GolfScorePlayer> green = new ArrayList<GolfScorePlayer>();
				ArrayList<GolfScorePlayer> fairway = new ArrayList<GolfScorePlayer>();
				ArrayList<GolfScorePlayer> favoritesOnHole = new ArrayList<GolfScorePlayer>();
				for (GolfScorePlayer item : items) {
					if (FavoritesHelper.getInstance().isFavorite(mContext, item.id))
						favoritesOnHole.add(item);

					String holeProgress = item.holeProgress;
					if (holeProgress != null && holeProgress.length() > 0) {
						try {
							// Progress 1 puts the player on the tee list, 2 on the fairway list
							// and 3 on the green list; any other number leaves them only in the
							// full list.
							if (Integer.parseInt(item.holeProgress) == 1)
								tee.add(item);
							else if (Integer.parseInt(item.holeProgress) == 3)
								green.add(item);
							else if (Integer.parseInt(item.holeProgress) == 2)
								fairway.add(item);
						} catch (NumberFormatException nfe) {
							Utils.log(TAG, nfe);
							nfe.printStackTrace();
						}
					}

					boolean leaderOnHole = false;
					if (leaders != null) {
						if (leaders.contains(item.id))
							leaderOnHole = true;
					}

					if (leaderOnHole)
						info.setLeaderOnHole(leaderOnHole);

					// These setters run on every pass with the same list objects, so after the
					// loop the info holds the complete lists.
					info.setPlayersOnHole(items);
					info.setFavoritePlayersOnHole(favoritesOnHole);
					info.setPLayersTea(tee);
					info.setPlayersGreen(green);
					info.setPlayersFairway(fairway);
				}
				// Names at most three players, then counts the rest: 2 players give "A & B", 3
				// give "A, B & C", 4 give "A, B, C & 1 other" and 6 give "A, B, C & 3 others".
				StringBuffer sb = new StringBuffer();
				GolfScorePlayer first = items.get(0);
				sb.append(first.lastName);
				if (items.size() > 1) {
					if (items.size() == 2)
						sb.append(" & ");
					else
						sb.append(", ");
					GolfScorePlayer second = items.get(1);
					sb.append(second.lastName);

				}
				if (items.size() > 2) {
					if (items.size() == 3)
						sb.append(" & ");
					else
						sb.append(", ");
					GolfScorePlayer third = items.get(2);
					sb.append(third.lastName);
				}
				if (items.size() > 3) {
					if (items.size() - 3 > 1)
						sb.append(" & " + (items.size() - 3) + " others");
					else
						sb.append(" & " + (items.size() - 3) + " other");
				}
				info.setPlayersDesc(sb.toString());
				// Replaces whatever the slot held, including a recommendation from an earlier
				// scan.
				mTrackHelper.setHoleInfo(round, j - 1, info);
			} else {
				// search for recommended player
				DetermineRecommendedPlayerTask task = new DetermineRecommendedPlayerTask(round, j - 1);
				task.execute();
			}
		}
	}

	/**
	 * Looks up the hole's par, asks RecommendedPlayer for a player, and attaches the result to the
	 * hole's slot in the helper.
	 */
	public class DetermineRecommendedPlayerTask extends AsyncTask<Void, Void, RecommendedPlayer> {

		public int holeIndex;
		public int round;
		private final Context mTaskContext;

		public DetermineRecommendedPlayerTask(int round, int holeIndex) {
			this.round = round;
			this.holeIndex = holeIndex;
			// Captured at creation because the outer task clears mContext in onPostExecute, which
			// may run before this task does.
			this.mTaskContext = mContext;

		}

		@Override
		public RecommendedPlayer doInBackground(Void... v) {
			GolfCourseItem courseItem = GolfCourseProviderContract.getGolfCourseItemFromHoleNumber(mTaskContext,
					Integer.toString(holeIndex + 1));
			RecommendedPlayer recommendedPlayer = RecommendedPlayer.findRecommended(mTaskContext, round, holeIndex,
					courseItem.par);
			return recommendedPlayer;

		}

		@Override
		public void onPostExecute(RecommendedPlayer recommendedPlayer) {
			super.onPostExecute(recommendedPlayer);
			// An existing info takes the result even when it is null; a new info is created only
			// for a non-null player.
			GolfHoleInfo info = mTrackHelper.getHoleInfo(round, holeIndex);
			if (info != null) {
				info.setRecommendedPlayer(recommendedPlayer);
			} else {
				if (recommendedPlayer == null)
					return;
				info = new GolfHoleInfo();
				mTrackHelper.setHoleInfo(round, holeIndex, info);
				info.setRecommendedPlayer(recommendedPlayer);
			}
		}

	}
}
