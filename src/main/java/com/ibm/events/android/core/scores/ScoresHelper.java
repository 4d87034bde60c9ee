package com.ibm.events.android.core.scores;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.provider.ScoresProviderContract;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Singleton Observable that holds the latest match list. Items come from the local provider or
 * from PubSub through setValues, and observers are notified after every load.
 */
public class ScoresHelper extends Observable {

	private static final String TAG = ScoresHelper.class.getSimpleName();

	private Context mContext;
	private static ScoresHelper instance;

	private ScoringSubscriberClient mPubsubClient;

	private boolean isPubSubEnabled = false;
	private boolean isPubSubAvailable = true;
	private boolean heardFromMessageSight = false;
	private boolean quietMode = true;
	private boolean useCompression = true;
	/**
	 * -1 means not rolled yet. The roll is kept for the life of the instance, so each broadcast
	 * repeats the same feed-or-PubSub decision.
	 */
	private int diceRolled = -1;

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (!quietMode) {
				Utils.log(TAG, "[onReceive] fired; intent=" + intent);
			}

			// See if we should do the scores feed
			if (doScoresFeed()) {				// this is a backup feed rather than PubSub delivery
				// The client is disconnected but stays non-null, so loadScores will not build a
				// second one.
				isPubSubEnabled = false;
				if (mPubsubClient != null) {
					mPubsubClient.disconnect();
				}
			}
			else if (!isPubSubEnabled) {		// this is the normal pubsub delivery
				isPubSubEnabled = true;
				// Clearing this makes loadScores read the local database again until PubSub
				// delivers.
				heardFromMessageSight = false;
			}

			if (!quietMode) {
				Utils.log(TAG, "[onReceive] isPubSubEnabled=" + isPubSubEnabled + " isPubSubAvailable=" + isPubSubAvailable + " heardFromMessageSight="
					+ heardFromMessageSight);
			}

			// See if we are (re)starting PubSub or loading from our local database
			if (!isPubSubEnabled || (isPubSubEnabled && !isPubSubAvailable) || !heardFromMessageSight) {
				// Reloads unless PubSub is enabled, available and has already delivered matches.
				loadScores();
			}
		}
	};

	// Initialize feed items.
	private ArrayList<MatchItem> mMatches = new ArrayList<MatchItem>();

	private ScoresHelper() {
	}

	/**
	 * Given a set of criteria,should we provide a scores feed or PubSub feed
	 * 
	 * @return true if we should do a scores feed
	 */
	private boolean doScoresFeed() {
		// Based on the the distribution of scores_live_distribution, should we enable pubsub for scoring?
		if (diceRolled < 0) {
			diceRolled = Utils.diceRoll(0, 100);
		}

		if (!quietMode) {
			Utils.log(TAG, "[doScoresFeed] diceRolled=" + diceRolled);
		}

		// A missing or unparseable setting leaves 0, which forces the scores feed.
		Integer liveDistribution = 0;
		try {
			liveDistribution = Integer.parseInt(CoreSettings.getInstance().getSetting("scores_live_distribution"));
		} catch (NumberFormatException e) {
			Utils.log(TAG, e);
			e.printStackTrace();
		}
		if (liveDistribution == 0) {
			// Nothing in this class sets availability back to true; only setPubSubAvailable can.
			isPubSubAvailable = false;
			isPubSubEnabled = false;
			return true;
		}
		else if (liveDistribution == 100) {
			isPubSubEnabled = true;
			return false;
		}

		// Test to see if we should scores feed or not
		if (diceRolled > liveDistribution) {
			isPubSubAvailable = false;
			isPubSubEnabled = false;
			return true;
		}
		else {
			isPubSubEnabled = true;
			return false;
		}
	}

	/**
	 * Get an instance
	 */
	public static ScoresHelper getInstance(Context context) {
		// The context is only taken on the first call; later arguments are ignored.
		if (instance == null) {
			instance = new ScoresHelper();
			instance.setContext(context);
			// init needs mContext to register the receiver. instance is assigned before init, so a
			// nested getInstance returns this object instead of recursing.
			instance.init();
		}

		return instance;
	}

	private void init() {
		// See if we should do the scores feed
		if (doScoresFeed()) {				// this is a backup feed rather than PubSub delivery
			isPubSubEnabled = false;
		}
		else {
			isPubSubEnabled = true;
			heardFromMessageSight = false;
		}

		// Register our broadcast receiver
		LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver,
			new IntentFilter("com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED"));

		// Load up the scores
		loadScores();
	}

	private void loadScores() {

		// See if we are (re)starting PubSub or loading from our local database
		if ((isPubSubEnabled && mPubsubClient == null) || !heardFromMessageSight) {
			// Load up matches
			ArrayList<MatchItem> items = null;
			// Until PubSub delivers, the provider's data is shown.
			if (!heardFromMessageSight) {
				items = ScoresProviderContract.getScoreItems(mContext);

				// Update feed items.
				updateFeedItems(items);
			}

			// Turn on PubSub
			if (isPubSubEnabled && mPubsubClient == null) {
				mPubsubClient = new ScoringSubscriberClient(true, quietMode, mContext, null, true, useCompression);
				mPubsubClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
		else if ((!isPubSubEnabled || (isPubSubEnabled && !isPubSubAvailable))) {
			// Load up matches
			final ArrayList<MatchItem> items = ScoresProviderContract.getScoreItems(mContext);

			if (!quietMode) {
				Utils.log(TAG, "[loadScores] fired; items.size()=" + items.size());
			}

			// Update feed items.
			updateFeedItems(items);
		}

		// Observers are notified even when nothing was loaded.
		setChanged();
		notifyObservers();
	}

	private void updateFeedItems(ArrayList<MatchItem> items) {
		if (!quietMode) {
			Utils.log(TAG, "updateFeedItems(); items=" + items.size() + "; items=" + items);
		}

		// Reset our stored items and push the key elements into our feed.
		mMatches = items;
	}

	private void updateMessageSightItems(ArrayList<MatchItem> items) {
		if (!quietMode) {
			Utils.log(TAG, "updateMessageSightItems(); items=" + items);
		}

		if (items == null)
			return;

		if (!quietMode) {
			Utils.log(TAG, "mMatches=" + mMatches);
		}

		// Set only for a non-null list, so a null delivery keeps the database path active.
		heardFromMessageSight = true;

		// Look for an existing instance of this item and carry over its team details
		for (MatchItem item : items) {
			for (MatchItem match : mMatches) {
				// Each incoming item needs a non-null id. Team details are carried over from the
				// stored match with the same id.
				if (item.id.equals(match.id)) {
					item.setTeamOne(match.getTeamOne());
					item.setTeamTwo(match.getTeamTwo());
				}
			}
		}

		// Reset our stored items and push the key elements into our feeds.
		mMatches = items;
	}

	@Override
	public void addObserver(Observer observer) {
		if (!quietMode) {
			Utils.log(TAG, "adding observer " + observer);
		}
		super.addObserver(observer);
		// Every observer, not just the new one, is notified right away so the newcomer sees
		// current data.
		setChanged();
		notifyObservers();
	}

	@Override
	public void deleteObserver(Observer observer) {
		if (!quietMode) {
			Utils.log(TAG, "removing observer " + observer);
		}
		super.deleteObserver(observer);
	}

	public ArrayList<MatchItem> getValues() {
		// Copies the list only; the MatchItem objects are shared.
		return new ArrayList<MatchItem>(mMatches);
	}

	@Override
	public void notifyObservers() {
		if (!quietMode) {
			Utils.log(TAG, "notifying " + this.countObservers() + " observers that the dataset updated");
		}
		super.notifyObservers();
	}

	public void setContext(Context context) {
		this.mContext = context;
	}

	public void setPubSubAvailable(boolean isAvailable) {
		this.isPubSubAvailable = isAvailable;
	}

	public void setValues(ArrayList<MatchItem> matches) {

		updateMessageSightItems(matches);
		setChanged();
		notifyObservers();
	}

	/**
	 * Stop the scores
	 */
	public void stopScores() {
		if (mPubsubClient != null) {
			mPubsubClient.disconnect();
		}

		deleteObservers();
		// Clearing the singleton makes the next getInstance build a new helper and register the
		// receiver again.
		instance = null;

		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
	}
}
