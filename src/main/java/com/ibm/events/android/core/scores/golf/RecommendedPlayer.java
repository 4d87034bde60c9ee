/*
 * Picks a player to show for a hole that has nobody on it, with a line of text about them.
 * findRecommended first tries the featured-holes feed for the round. Failing that, it scans the
 * score items for a player whose score on that hole equals par plus an offset, trying eagle,
 * birdie, par and bogey in that order. Each result carries the 0-based hole index and the round as
 * strings.
 */
package com.ibm.events.android.core.scores.golf;

import android.content.Context;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.feed.json.GolfScorePlayer;
import com.ibm.events.android.core.feed.json.GolfScoreRound;
import com.ibm.events.android.core.feed.json.TrackFeaturedHolesItem;
import com.ibm.events.android.core.provider.GolfScoresProviderContract;
import com.ibm.events.android.core.provider.TrackFeaturedPlayersProviderContract;

import java.util.ArrayList;

public class RecommendedPlayer {

	private GolfScorePlayer player;
	private String description;
	private String round;
	private String hole;

	public String getDescription() {
		return description;
	}

	public String getHole() {
		return hole;
	}

	public GolfScorePlayer getPlayer() {
		return player;
	}

	public String getRound() {
		return round;
	}

	/**
	 * par comes from the course item and must be numeric, or parseInt throws. With par 4, scores
	 * of 2, 3, 4 and 5 are tried in turn, and the first match wins.
	 */
	public static RecommendedPlayer findRecommended(Context context, int round, int index, String par) {
		RecommendedPlayer recommendedPlayer = recommendedFeedPlayer(context, round, index);
		if (recommendedPlayer != null) {
			return recommendedPlayer;
		}
		int p = Integer.parseInt(par);
		// Offsets run only from -2 to 1, so the double eagle and double and triple bogey labels
		// below are never chosen from here.
		for (int i = -2; i <= 1; i++) {
			recommendedPlayer = getRecommendedPlayer(context, round, index, p, i);

			if (recommendedPlayer != null) {
				return recommendedPlayer;
			}
		}
		return null;
	}

	public static RecommendedPlayer getRecommendedPlayer(Context context, int round, int index, int par,
			int playedScore) {
		// A null context returns null before any provider query.
		if (context == null)
			return null;
		ArrayList<GolfScorePlayer> players = GolfScoresProviderContract.getScoreItems(context);
		String shot = "";
		// An offset outside -3 to 3 leaves the shot label as the empty string.
		switch (playedScore) {
		case -3: // doubleEagle
			shot = context.getString(R.string.track_recommended_player_shot_double_eagle);
			break;
		case -2: // eagle
			shot = context.getString(R.string.track_recommended_player_shot_eagle);
			break;
		case -1: // birdie
			shot = context.getString(R.string.track_recommended_player_shot_birdie);
			break;
		case 0: // par
			shot = context.getString(R.string.track_recommended_player_shot_par);
			break;
		case 1: // bogey
			shot = context.getString(R.string.track_recommended_player_shot_bogey);
			break;
		case 2: // double bogey
			shot = context.getString(R.string.track_recommended_player_shot_double_bogey);
			break;
		case 3: // triple bogey
			shot = context.getString(R.string.track_recommended_player_shot_triple_bogey);
			break;
		}

		// The first player in score-item order who matches is returned; entries with no id are
		// skipped.
		for (GolfScorePlayer player : players) {
			if (player != null && player.id != null) {
				GolfScoreRound scores = null;

				// Rounds other than 1 to 4 leave scores null, so no player can match.
				if (round == 1) {
					scores = player.round1;
				}
				if (round == 2) {
					scores = player.round2;
				}
				if (round == 3) {
					scores = player.round3;
				}
				if (round == 4) {
					scores = player.round4;
				}
				if (scores != null) {
					// index is the 0-based hole index into that round's score list.
					String s = scores.scores.get(index);
					if (s != null && !s.isEmpty() && (Integer.parseInt(s) == par + playedScore)) {
						RecommendedPlayer recommendedPlayer = new RecommendedPlayer();
						recommendedPlayer.player = player;
						recommendedPlayer.hole = Integer.toString(index);
						recommendedPlayer.round = Integer.toString(round);
						// Format arguments, in order: first name, last name, round number and shot
						// label.
						String description = String.format(
								context.getString(R.string.track_recommended_player_description), player.firstName,
								player.lastName, round, shot);
						recommendedPlayer.description = description;
						return recommendedPlayer;
					}

				}

			}

		}

		return null;
	}

	public static RecommendedPlayer recommendedFeedPlayer(Context context, int round, int index) {
		ArrayList<TrackFeaturedHolesItem> holesItems = TrackFeaturedPlayersProviderContract
				.getFeaturedHolesItemForRound(context, Integer.toString(round));
		if (holesItems != null && !holesItems.isEmpty()) {
			// The featured list is indexed by the 0-based hole, and the item's text becomes the
			// description as it is.
			TrackFeaturedHolesItem holesItem = holesItems.get(index);
			if (holesItem != null) {
				String playerId = holesItem.getPlayerId();
				if (playerId != null && playerId != null) {
					GolfScorePlayer golfScorePlayer = GolfScoresProviderContract.getScoreItemFromPlayerId(context,
							playerId);
					RecommendedPlayer recommendedPlayer = new RecommendedPlayer();
					recommendedPlayer.player = golfScorePlayer;
					recommendedPlayer.hole = Integer.toString(index);
					recommendedPlayer.round = Integer.toString(round);
					recommendedPlayer.description = holesItem.getText();
					return recommendedPlayer;
				}
			}

		}

		return null;

	}
}
