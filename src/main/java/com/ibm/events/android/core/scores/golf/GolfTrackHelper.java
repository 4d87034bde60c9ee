/*
 * Process-wide singleton holding per-round lists of GolfHoleInfo, the current round and the round
 * labels, and notifying observers when they change. Creating it registers a local broadcast
 * receiver for the feed-updated action and starts a GolfScanCourse. Every broadcast starts another
 * scan, which fills hole slots and then calls doNotifyObservers. stopTracking removes observers,
 * clears the singleton and unregisters the receiver, so the next getInstance builds a new instance
 * and scans again.
 */
package com.ibm.events.android.core.scores.golf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

public class GolfTrackHelper extends Observable {
	private static final String TAG = GolfTrackHelper.class.getSimpleName();

	/**
	 * Keys 1 to 5, each mapped to its own 18-slot list filled with null, so set(hole, ...) works
	 * for holes 0-17 without growing the list.
	 */
	private ConcurrentHashMap<Integer, ArrayList<GolfHoleInfo>> tournamentCourseInfo;
	private static GolfTrackHelper instance;
	private Context mContext;
	private int mCurrentRound = -1;
	private ArrayList<String> mRoundsList = new ArrayList<String>();

	private GolfTrackHelper() {
		final ArrayList<GolfHoleInfo> holes = new ArrayList<GolfHoleInfo>(18);
		for (int i = 0; i < 18; i++)
			holes.add(i, null);
		tournamentCourseInfo = new ConcurrentHashMap<Integer, ArrayList<GolfHoleInfo>>() {
			{
				put(1, new ArrayList<GolfHoleInfo>(holes));
				put(2, new ArrayList<GolfHoleInfo>(holes));
				put(3, new ArrayList<GolfHoleInfo>(holes));
				put(4, new ArrayList<GolfHoleInfo>(holes));
				put(5, new ArrayList<GolfHoleInfo>(holes));
			}
		};
	}

	/**
	 * The context is used only when the instance is first built; later calls return the existing
	 * instance and ignore the argument.
	 */
	public static GolfTrackHelper getInstance(Context context) {
		if (instance == null) {
			instance = new GolfTrackHelper();
			instance.setContext(context);
			instance.init();
		}
		return instance;
	}

	private void init() {
		LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver,
				new IntentFilter("com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED"));
		scanCourse();
	}

	private void scanCourse() {
		GolfScanCourse golfScanCourse = new GolfScanCourse(mContext);
		golfScanCourse.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	@Override
	public void addObserver(Observer observer) {
		Utils.log(TAG, "adding observer " + observer);
		super.addObserver(observer);
		setChanged();
		notifyObservers();
	}

	@Override
	public void deleteObserver(Observer observer) {
		Utils.log(TAG, "removing observer " + observer);
		super.deleteObserver(observer);
	}

	/**
	 * setChanged is needed first because Observable.notifyObservers does nothing unless the
	 * changed flag is set.
	 */
	public void doNotifyObservers() {
		setChanged();
		notifyObservers();
	}

	public int getCurrentRound() {
		return mCurrentRound;
	}

	/**
	 * Returns null for a round that has no key, such as 0 or 6; a hole outside 0-17 makes
	 * ArrayList.get throw IndexOutOfBoundsException.
	 */
	public GolfHoleInfo getHoleInfo(int round, int hole) {
		Utils.log(TAG, "[getHoleInfo] round=" + round + " hole=" + hole + " tournameCourseInfo.size="
				+ tournamentCourseInfo.size());
		if (tournamentCourseInfo.containsKey(round)) {
			if (tournamentCourseInfo.get(round) != null) {
				return tournamentCourseInfo.get(round).get(hole);
			} else
				return null;
		}
		return null;
	}

	public ArrayList<GolfHoleInfo> getHolesInfo(int round) {
		return tournamentCourseInfo.get(round);
	}

	public ArrayList<String> getRoundsList() {
		return mRoundsList;
	}

	@Override
	public void notifyObservers() {
		Utils.log(TAG, "notifying " + countObservers() + " observers that the dataset updated");
		super.notifyObservers();
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public void setCurrentRound(int currentRound) {
		mCurrentRound = currentRound;
	}

	public void setHoleInfo(int round, int hole, GolfHoleInfo info) {
		// Only rounds 1 to 5 are written; any other round is ignored.
		if (round > 0 && round < 6)
			tournamentCourseInfo.get(round).set(hole, info);
	}

	public void setHolesInfo(int round, ArrayList<GolfHoleInfo> holes) {
		// Replaces the round's whole list under any key; ConcurrentHashMap throws
		// NullPointerException on a null list.
		tournamentCourseInfo.put(round, holes);
	}

	public void setRoundsList(ArrayList<String> roundsList) {
		this.mRoundsList = roundsList;
	}

	public void stopTracking() {
		deleteObservers();
		instance = null;
		// Unregistering needs mContext, so it must come before the context is cleared.
		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
		mContext = null;
	}

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			scanCourse();
		}
	};

}
