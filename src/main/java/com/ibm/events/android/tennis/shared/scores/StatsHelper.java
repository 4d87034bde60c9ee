/*
 * Keeps match statistics by match id in one shared instance and notifies observers after each
 * change.
 */
package com.ibm.events.android.tennis.shared.scores;

import com.ibm.events.android.tennis.shared.feed.json.MatchItemStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

public class StatsHelper extends Observable {
	
	private static StatsHelper instance = null;
	
	private HashMap<String, ArrayList<MatchItemStats>> mMatches = new HashMap<String, ArrayList<MatchItemStats>>();

	private StatsHelper() { }
	
	/**
	 * Created lazily on first call, with no locking.
	 */
	public static StatsHelper getInstance() {
		if (instance == null) {
			instance = new StatsHelper();
		}
		return instance;
	}
	
	public ArrayList<MatchItemStats> getValuesForMatch(String matchId) {
		if ((mMatches != null) && mMatches.containsKey(matchId)) {
			return mMatches.get(matchId);
		} else {
			// A missing id gets a fresh empty list, so adding to it stores nothing in the map.
			return new ArrayList<MatchItemStats>();
		}
	}

	public HashMap<String, ArrayList<MatchItemStats>> getValues() {
		// Returns the live map, not a copy.
		return mMatches;
	}
	
	public void removeValue(String matchId) {
		if (mMatches != null) {
			mMatches.remove(matchId);
		}
		
		// Observers are notified even if the id was absent.
		setChanged();
		notifyObservers();
	}

	public void setValues(HashMap<String, ArrayList<MatchItemStats>> items) {
		// The caller's map is kept as is, not copied.
		mMatches = items;
		
		// setChanged must come first; without it notifyObservers does nothing.
		setChanged();
		notifyObservers();
	}

	public void setValuesForMatch(String matchId, ArrayList<MatchItemStats> retrieved) {
		mMatches.put(matchId, retrieved);
		setChanged();
		notifyObservers();
	}
}
