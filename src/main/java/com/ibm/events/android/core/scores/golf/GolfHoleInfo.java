/*
 * Holds what is known about one hole in one round: the players on it, those split by hole progress
 * into tee, fairway and green lists, the favorites among them, a short text naming them, whether a
 * leader is there, and a recommended player. GolfScanCourse fills it and stores it in
 * GolfTrackHelper. The recommended player is set later by a separate task, sometimes on an
 * instance that has no players at all. Setters store the given list references as they are.
 */
package com.ibm.events.android.core.scores.golf;

import com.ibm.events.android.core.feed.json.GolfScorePlayer;

import java.util.ArrayList;

public class GolfHoleInfo {

	private String mPlayersDesc;
	private ArrayList<GolfScorePlayer> mPLayersTea;
	private ArrayList<GolfScorePlayer> mPlayersFairway;
	private ArrayList<GolfScorePlayer> mPlayersGreem;
	private ArrayList<GolfScorePlayer> mFavoritePlayersOnHole;
	private ArrayList<GolfScorePlayer> mPlayersOnHole;
	private RecommendedPlayer recommendedPlayer;
	/**
	 * Starts false; the scanner only ever sets it to true, so once set it stays true for this
	 * instance.
	 */
	private boolean leaderOnHole = false;

	public ArrayList<GolfScorePlayer> getFavoritePlayersOnHole() {
		return mFavoritePlayersOnHole;
	}

	public ArrayList<GolfScorePlayer> getPLayersTee() {
		return mPLayersTea;
	}

	public ArrayList<GolfScorePlayer> getPlayersFairway() {
		return mPlayersFairway;
	}

	public ArrayList<GolfScorePlayer> getPlayersGreen() {
		return mPlayersGreem;
	}

	public ArrayList<GolfScorePlayer> getPlayersOnHole() {
		return mPlayersOnHole;
	}

	public RecommendedPlayer getRecommendedPlayer() {
		return recommendedPlayer;
	}

	public String getmPlayersDesc() {
		return mPlayersDesc;
	}

	public boolean isLeaderOnHole() {
		return leaderOnHole;
	}

	public void setFavoritePlayersOnHole(ArrayList<GolfScorePlayer> players) {
		this.mFavoritePlayersOnHole = players;
	}

	public void setLeaderOnHole(boolean leaderOnHole) {
		this.leaderOnHole = leaderOnHole;
	}

	public void setPLayersTea(ArrayList<GolfScorePlayer> mPLayersTea) {
		this.mPLayersTea = mPLayersTea;
	}

	public void setPlayersDesc(String playersDesc) {
		this.mPlayersDesc = playersDesc;
	}

	public void setPlayersFairway(ArrayList<GolfScorePlayer> mPlayersFairway) {
		this.mPlayersFairway = mPlayersFairway;
	}

	public void setPlayersGreen(ArrayList<GolfScorePlayer> mPlayersGreem) {
		this.mPlayersGreem = mPlayersGreem;
	}

	public void setPlayersOnHole(ArrayList<GolfScorePlayer> mPlayersOnHole) {
		this.mPlayersOnHole = mPlayersOnHole;
	}

	public void setRecommendedPlayer(RecommendedPlayer recommendedPlayer) {
		this.recommendedPlayer = recommendedPlayer;
	}

}
