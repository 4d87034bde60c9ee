package com.ibm.events.android.tennis.shared.scores;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.tennis.shared.repository.ScoresRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Single shared holder of the latest match list. It chooses between live pubsub updates and
 * polling the scores feed, and it notifies observers after each load or accepted update.
 */
public class ScoresHelper extends Observable {
	
	private static final String TAG = "ScoringHelper";
	
	private static ScoresHelper instance = null;
	
	private Context mContext;
	
	private ScoringSubscriberClient mPubsubClient;
	
	private boolean isPubSubEnabled = false;
	private boolean isPubSubAvailable = true;
	private boolean heardFromMessageSight = false;
	private boolean quietMode = false;
	private boolean useCompression = true;
	private int diceRolled = -1;
	private String clientId = null;
	private String appName = null;
	
	// variables related to having failed to receive a PubSub message for forced polling
	private int numReconnectTries = 0;
	private boolean forcedPolling = false;
	private boolean isInit = false;
	private Map<String, String> scoreSettings = new HashMap<String, String>();
	private long lastPubSubMsgReceived = -1;
	
	// hold the latest scores collected, either from pubsub or feedhandler fired intents
	private Map<String, MatchItem> mMapMatches = new HashMap<String, MatchItem>();
	/**
	 * Posted only from setValues, so a loadScores call that skips the feed read leaves this
	 * LiveData unchanged.
	 */
	private MutableLiveData<List<MatchItem>> liveScoreData = new MutableLiveData<>();
	
	// this is the local BroadcastReceiver that will respond to Intents from the local FeedsDownloadManager service
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!quietMode) {
                Utils.log(TAG, "[onReceive] fired; intent=" + intent);
            }
            
            // the key used to specify if the feed updates should check for stalled pubsub messages
			boolean doPolling = (CoreSettings.getInstance().getSetting(
					"scores_feed_update_in_pubsub", "false").equalsIgnoreCase("true"));
            
            // force polling if no pubsub message has been received for too long
            if (doPolling) {
            	updateForcedPolling(ScoresHelper.this);
            }
            
            // Polling tears down the client so no pubsub messages arrive. Returning to pubsub
            // resets heardFromMessageSight so the feed is read until the first pubsub message
            // arrives.
            if (shouldPollScoresFeed(ScoresHelper.this)) {
            	setPubSubEnabled(ScoresHelper.this, false);
				if (getPubsubClient(ScoresHelper.this) != null) {
					getPubsubClient(ScoresHelper.this).disconnect("BroadcastReceiver");
					setPubsubClient(ScoresHelper.this, null);
				}
            } else if (!isPubSubEnabled(ScoresHelper.this)) {
            	setPubSubEnabled(ScoresHelper.this, true);
            	setHeardFromMessageSight(ScoresHelper.this, false);
            }
            
            if (!quietMode) {
	            Utils.log(TAG, "[onReceive] isPubSubEnabled=" + isPubSubEnabled(ScoresHelper.this) +
	            		" isPubSubAvailable=" + isPubSubAvailable(ScoresHelper.this) +
	            		" heardFromMessageSight=" + isHeardFromMessageSight(ScoresHelper.this) +
	            		" isForcedPolling=" + isForcedPolling(ScoresHelper.this));
            }
            // Reload from the feed while pubsub is off, unavailable or still silent. Once pubsub
            // has delivered, feed broadcasts are ignored here.
            if (!isPubSubEnabled(ScoresHelper.this) ||
            		(isPubSubEnabled(ScoresHelper.this) && !isPubSubAvailable(ScoresHelper.this)) ||
        			!isHeardFromMessageSight(ScoresHelper.this)) {
                // reload the scores
            	loadScores();
            }
        }
	};
	
	private List<MatchItem> mMatches = new ArrayList<MatchItem>();

	private ScoresHelper() { }
	
	/**
	 * Forced polling starts when the last pubsub message is older than the timeout in seconds.
	 * With "120" and a message 150000 ms ago, 150000 > 120000 gives true. A negative timestamp
	 * means nothing was received yet and never forces polling. A non-numeric timeout clears forced
	 * polling.
	 */
	private void checkForForcedPolling() {
		try {
			if (lastPubSubMsgReceived < 0) {
				forcedPolling = false;
			} else {
				String timeoutStr = CoreSettings.getInstance().getSetting("scores_feed_update_in_pubsub_time", "120");
				long timeout = Long.parseLong(timeoutStr);
				
				long diff = System.currentTimeMillis() - lastPubSubMsgReceived;
				forcedPolling = (diff > (timeout * 1000L));
			}
		} catch (Exception e) {
			Utils.log(TAG, e);
			e.printStackTrace();
			forcedPolling = false;
		}
	}
	
	/**
	 * Returns true to poll the feed and false to use pubsub. The roll is kept for the life of the
	 * instance, so a device stays in the same group. Distribution 0 polls and 100 uses pubsub.
	 * Otherwise a roll above the value polls: with 30, a roll of 25 uses pubsub and 60 polls.
	 * An unparseable setting leaves 0, so the device polls.
	 */
	private boolean doScoresFeed() {
		if (forcedPolling) {
			return true;
		}
		
		// only do the dice roll once
		if (diceRolled < 0) {
			diceRolled = Utils.diceRoll(0, 100);
		}
		
		if (!quietMode) {
			Utils.log(TAG, "[doScoresFeed] diceRolled=" + diceRolled);
		}
		
		int liveScoreDist = 0;
		try {
			String liveScoreDistStr = CoreSettings.getInstance().getSetting("scores_live_distribution", "100");
			liveScoreDist = Integer.parseInt(liveScoreDistStr);
			Utils.log(TAG, "[doScoresFeed] liveScoreDist=" + liveScoreDist);
		} catch (NumberFormatException nfe) {
			Utils.log(TAG, nfe);
			nfe.printStackTrace();
		}
		
		if (liveScoreDist == 0) {
			isPubSubAvailable = false;
			isPubSubEnabled = false;
			return true;
		} else if (liveScoreDist == 100) {
			isPubSubEnabled = true;
			return false;
		}
		
		if (diceRolled > liveScoreDist) {
			isPubSubAvailable = false;
			isPubSubEnabled = false;
			return true;
		}
		
		isPubSubEnabled = true;
		return false;
	}

	/**
	 * Created lazily. Only the context from the first call is kept, and later ctx arguments are
	 * ignored.
	 */
	public static ScoresHelper getInstance(Context ctx) {
		if (instance == null) {
			instance = new ScoresHelper();
			instance.setContext(ctx);
		}
		return instance;
	}
	
	// local access to variables to support anonymous inner classes
	public static ScoringSubscriberClient getPubsubClient(ScoresHelper ScoresHelper) {
		return ScoresHelper.mPubsubClient;
	}
	
	public static void setPubsubClient(ScoresHelper ScoresHelper, ScoringSubscriberClient scoringSubscriberClient) {
		ScoresHelper.mPubsubClient = scoringSubscriberClient;
	}
	
	public static boolean isPubSubEnabled(ScoresHelper ScoresHelper) {
		return ScoresHelper.isPubSubEnabled;
	}
	
	public static void setPubSubEnabled(ScoresHelper ScoresHelper, boolean PubSubEnabled) {
		ScoresHelper.isPubSubEnabled = PubSubEnabled;
	}
	
	public static boolean isPubSubAvailable(ScoresHelper ScoresHelper) {
		return ScoresHelper.isPubSubAvailable;
	}
	
	public static boolean isHeardFromMessageSight(ScoresHelper ScoresHelper) {
		return ScoresHelper.heardFromMessageSight;
	}
	
	public static void setHeardFromMessageSight(ScoresHelper ScoresHelper, boolean heardFromMessageSight) {
		ScoresHelper.heardFromMessageSight = heardFromMessageSight;
	}
	
	public static boolean isForcedPolling(ScoresHelper ScoresHelper) {
		return ScoresHelper.forcedPolling;
	}
	
	public static boolean isQuietMode(ScoresHelper ScoresHelper) {
		return ScoresHelper.quietMode;
	}
	
	public static void updateForcedPolling(ScoresHelper ScoresHelper) {
		ScoresHelper.checkForForcedPolling();
	}
	
	public static boolean shouldPollScoresFeed(ScoresHelper ScoresHelper) {
		return ScoresHelper.doScoresFeed();
	}
	
	private void populateScoreSettings() {
		if (!quietMode) {
			Utils.log(TAG, "[populateScoreSettings]");
		}
		scoreSettings.put("scores_live_distribution", CoreSettings.getInstance().getSetting("scores_live_distribution"));
		scoreSettings.put("scores_edgeconnect_distribution", CoreSettings.getInstance().getSetting("scores_edgeconnect_distribution"));
		scoreSettings.put("scores_broker_host", CoreSettings.getInstance().getSetting("scores_broker_host"));
		scoreSettings.put("scores_broker_port", CoreSettings.getInstance().getSetting("scores_broker_port"));
		scoreSettings.put("scores_ec_anonymous_mode", CoreSettings.getInstance().getSetting("scores_ec_anonymous_mode"));
	}

	@SuppressWarnings("unchecked")
	private void updateFeedItems(List<MatchItem> items) {
		if (!quietMode) {
			Utils.log(TAG, "updateFeedItems(); items=" + items.size() + "; items=" + items);
		}
		// Feed data replaces mMatches only while polling or before the first pubsub message.
		// setValues repeats this test.
		if (forcedPolling || !isPubSubAvailable || !isPubSubEnabled || !heardFromMessageSight) {
			mMatches = (List<MatchItem>) items;
			setValues(mMatches, true);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void updateMessageSightItems(List<MatchItem> items) {
		if (!quietMode) {
			Utils.log(TAG, "[updateMessageSightItems] items.size=" + items.size());
		}
		
		if (items == null) {
			if (!quietMode) {
				Utils.log(TAG, "[updateMessageSightItems] no items");
			}
			return;
		}
		
		// keep track that a pubsub item was heard from
		if (!quietMode) {
			Utils.log(TAG, "[updateMessageSightItems] mMatches=" + mMatches.size());
		}
		heardFromMessageSight = true;
		isPubSubAvailable = true;
		
		// Feed items keyed by matchId in feed order. With duplicate ids the last item wins.
		Map<String, MatchItem> dataMap = new LinkedHashMap<String, MatchItem>();
		List<MatchItem> matches = (List<MatchItem>) ScoresRepository.getScoreItems();
		for (MatchItem currentMatch : matches) {
			dataMap.put(currentMatch.matchId, currentMatch);
		}
		
		MatchItem nextMatch, currentMatch;
		for (int ix=0; ix < items.size(); ix++) {
			nextMatch = (MatchItem) items.get(ix);
			if (dataMap.containsKey(nextMatch.matchId)) {
				currentMatch = dataMap.get(nextMatch.matchId);
				// A pubsub item without scores is swapped for the feed item that has them. This
				// changes the caller's list in place.
				if ((currentMatch != null) && (currentMatch.scores != null) && (nextMatch.scores == null)) {
					// scores data present in current match but message sight flavor doesn't have it. copy it in
					items.set(ix, currentMatch);
				}
			}
		}
		
		mMatches = (List<MatchItem>) items;
	}
	
	/**
	 * Notifies at once so a new observer gets current data. Every registered observer is notified,
	 * not only the new one.
	 */
	@Override
	public void addObserver(Observer observer) {
		if (!quietMode) {
			Utils.log(TAG, "adding observer " + observer);
		}
		super.addObserver(observer);
		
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

	public void disconnectSlamtrackerListener() {
		if (mPubsubClient != null) {
			mPubsubClient.disconnectListener();
		} else {
			Utils.log(TAG, "[disconnectSlamtrackerListener] pubsub not connected");
		}
	}
	
	/**
	 * Local wall-clock time of the last pubsub message. Zero or negative gives the placeholder
	 * text.
	 */
	public String getLastPubSubMsgReceivedTimeZone() {
		if (lastPubSubMsgReceived > 0) {
			return DateTimeFormat.forPattern("h:mm:ss a").print(new LocalTime(new DateTime(lastPubSubMsgReceived)));
		}
		return "No message received";
	}
	
	public List<MatchItem> getValues() {
		// copy so we don't share the reference which could be updated concurrently
		return new ArrayList<MatchItem>(mMatches);
	}
	
	/**
	 * Runs once until stopScores clears isInit. It picks the mode, registers the feed receiver and
	 * loads.
	 */
	public void init() {
		if (!isInit) {
			if (!quietMode) {
				Utils.log(TAG, "[init] populate score settings");
			}
			populateScoreSettings();

			if (doScoresFeed()) {
				isPubSubEnabled = false;
			} else {
				isPubSubEnabled = true;
				heardFromMessageSight = false;
			}

	        // register us as a receiver of our own local broadcasts sent on FeedsDownloadManager.FEEDS_UPDATED
	        IntentFilter filter = new IntentFilter("com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.feed_scores");
	        // stopScores unregisters through the same mContext, so the context must not be
	        // replaced in between.
	        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, filter);
	        
	        if (!quietMode) {
		        Utils.log(TAG, "[init] isPubSubEnabled=" + isPubSubEnabled +
		        		" isPubSubAvailable=" + isPubSubAvailable +
		        		" heardFromMessageSight=" + heardFromMessageSight);
	        }
	        
			loadScores();
			isInit = true;
		}
	}

	public boolean isConnected() {
		if (mPubsubClient != null) {
			return mPubsubClient.isConnected();
		}
		return false;
	}
	
	/**
	 * Make the data request on our sources to fetch latest data
	 */
	@SuppressWarnings("unchecked")
	public synchronized void loadScores() {
		if (!quietMode) {
			Utils.log(TAG, "[loadScores] isPubSubEnabled=" + isPubSubEnabled + "  mPubsubClient == null=" + (mPubsubClient == null));
		}
		if ((isPubSubEnabled)) {
			if (!quietMode) {
				Utils.log(TAG, "[loadScores] isPubSubEnabled && mPubsubClient == null) || !heardFromMessageSight");
			}

			// if we have not yet heard anything from pubsub, grab from feed
			if (!heardFromMessageSight) {
				if (!quietMode) {
					Utils.log(TAG, "[loadScores] !heardFromMessageSight");
				}
				List<MatchItem> items = (List<MatchItem>) ScoresRepository.getScoreItems();
				updateFeedItems(items);
			}
			
			if (mPubsubClient == null) {
				// no client; subscribe to pubsub
				if (!quietMode) {
					Utils.log(TAG, "[loadScores] mPubsubClient == null");
				}
				
				mPubsubClient = new ScoringSubscriberClient(true, quietMode, mContext, null, true, useCompression, clientId, appName);
				// The thread-pool executor lets this task run in parallel instead of waiting on
				// the serial AsyncTask queue.
				mPubsubClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			
		} else {
			Utils.log(TAG, "[loadScores] polling");
			// bypass pubsub due to distribution network settings and just take feed
			List<MatchItem> items = (List<MatchItem>) ScoresRepository.getScoreItems();
			if (!quietMode) {
				Utils.log(TAG, "[loadScores] fired; items.size()=" + items.size());
			}
			updateFeedItems(items);
		}
		setChanged();
		notifyObservers();
	}

	/**
	 * The same map instance is cleared and refilled on each call, so a map held from an earlier
	 * call changes too. Duplicate ids keep the last match.
	 */
	public Map<String, MatchItem> mapMatchById() {
		mMapMatches.clear();
		for (MatchItem nextMatch : mMatches) {
			mMapMatches.put(nextMatch.matchId, nextMatch);
		}
		return mMapMatches;
	}

	@Override
	public void notifyObservers() {
		if (!quietMode) {
			Utils.log(TAG, "notifying " + this.countObservers() + " observers that the dataset updated");
		}
		super.notifyObservers();
	}
	
	/**
	 * The reference is cleared in either mode, so the next pubsub-mode loadScores builds a new
	 * client.
	 */
	public void resetScoringClient() {
		// don't disconnect if we are not in pubsub mode because there will be no pubsub client
		if (isPubSubEnabled) {
			if (mPubsubClient != null) {
				mPubsubClient.disconnect("resetScoringClient");
				mPubsubClient.cancel(true);
			}
		}
		
		mPubsubClient = null;
	}
	
	/**
	 * With false, retries back off linearly. With a 5 s interval the waits are 5, 10, 15 and 20 s.
	 * With the default of 4 retries, the fifth failure in a row switches to forced polling, and
	 * true resets the count. An unparseable setting keeps the default. The calling thread blocks
	 * during the wait.
	 */
	public void setPubSubAvailable(boolean isPubSubAvailable) {
		this.isPubSubAvailable = isPubSubAvailable;
		
		if (!isPubSubAvailable) {
			// remove any existing client as it is disconnected now
			if (mPubsubClient != null) {
				mPubsubClient.cancel(true);
				mPubsubClient.disconnect("setPubSubAvailable");
				mPubsubClient = null;
			}
			
			// try reconnecting by sleeping for period of time and trying again
			numReconnectTries++;
			Utils.log(TAG, "[setPubSubAvailable] numReconnectTries=" + numReconnectTries);
			
			int retryInterval = 5;	// seconds
			try {
				retryInterval = Integer.parseInt(CoreSettings.getInstance().getSetting("scores_edgeconnect_retry_interval"));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
			try {
				// Milliseconds = 1000 × interval × tries, for example 1000 × 5 × 3 = 15000.
				Thread.sleep(1000 * (retryInterval * numReconnectTries));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			int maxRetries = 4;
			try {
				maxRetries = Integer.parseInt(CoreSettings.getInstance().getSetting("scores_edgeconnect_max_retries"));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
			
			if (numReconnectTries > maxRetries) {
				Utils.log(TAG, "[setPubSubAvailable] max retries exhausted - polling mode");
				isPubSubEnabled = false;
				forcedPolling = true;
			} else {
				// connect to edge connect again
				forcedPolling = false;
				isPubSubEnabled = true;
			}
			
			loadScores();
		} else {
			// With true, the existing client re-subscribes to its topics.
			numReconnectTries = 0;
			mPubsubClient.makeAllSubscriptions();
		}
	}
	
	public void setScoringListener(ScoringSubscriberClient.OnClientListener listener) {
		if (mPubsubClient != null && mPubsubClient.isConnected()) {
			mPubsubClient.setClientListener(listener);
		} else {
			Utils.log(TAG, "[setScoringListener] pubsub not connected");
		}
	}
	
	/**
	 * Feed lists are accepted only while polling or before the first pubsub message. Otherwise the
	 * list is dropped, with no notification or LiveData post. An accepted feed list is also passed
	 * to a connected client on a background thread to subscribe new matches. With feed false,
	 * pubsub items are merged.
	 */
	public void setValues(List<MatchItem> items, final boolean feed) {
		if (!quietMode) {
			Utils.log(TAG, "setValues(); items=" + items.size() + "; feed=" + feed +
					"; isPubSubAvailable=" + isPubSubAvailable + "; isPubSubEnabled=" + isPubSubEnabled +
					"; heardFromMessageSight=" + heardFromMessageSight);
		}		
		if (feed) {
			// if updating from recurring feed, only do this if we are in polling mode
			if (forcedPolling || !isPubSubAvailable || !isPubSubEnabled || !heardFromMessageSight) {
				// update from polling
				mMatches = items;
				// now update edge connect to include any updated info
				final LinkedHashMap<String, MatchItem> matches = new LinkedHashMap<String, MatchItem>();
				for (MatchItem nextMatch : items) {
					matches.put(nextMatch.matchId, nextMatch);
				}
				
				if (mPubsubClient != null && mPubsubClient.isConnected()) {
					new Thread() {
						@Override
						public void run() {
							super.run();
							if ((getPubsubClient(ScoresHelper.this) != null) && getPubsubClient(ScoresHelper.this).isConnected()) {
								// check requires as the client might have disconnected between check and use below
								if ((matches != null) && !matches.isEmpty()) {
									// only subscribe when there are matches
									getPubsubClient(ScoresHelper.this).subscribeNewMatches(matches, feed);
								}
							}
						};
					}.start();
				} else {
					Utils.log(TAG, "[setValues] mPubsubClient not connected.");
				}
			} else {
				// in pubsub mode; ignore the feed update
				Utils.log(TAG, "[setValues] in pubsub mode - ignoring feed scores update.");
				return;
			}
			
		} else {
			// update from pubsub
			if (!quietMode) {
				Utils.log(TAG, "setValues(); items=" + items.size() + "; items=" + items);
			}
			updateMessageSightItems(items);
		}
		
		setChanged();
		notifyObservers();
		
		// postValue may be called from any thread. If several posts arrive before the main thread
		// runs, only the latest list is delivered.
		liveScoreData.postValue(mMatches);
	}
	
	/**
	 * Unregisters the receiver, drops the client and removes all observers. Clearing isInit lets
	 * init run again.
	 */
	public void stopScores() {
		Utils.log(TAG, "[stopScores]");
		isInit = false;
		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
		
		// don't disconnect if we are not in pubsub mode because there will be no pubsub client
		if (isPubSubEnabled) {
			if (mPubsubClient != null) {
				mPubsubClient.disconnect("stopScores");
				mPubsubClient.cancel(true);
			}
		}
		mPubsubClient = null;
		deleteObservers();
	}

	public void subscribeSlamtrackerTopics(List<String> list) {
		if (mPubsubClient != null && mPubsubClient.isConnected()) {
			mPubsubClient.subscribeSlamtrackerTopics(list);
		} else {
			Utils.log(TAG, "[subscribeSlamtrackerTopics] pubsub not connected");
		}
	}
	
	public void unsubscribeSlamtrackerTopics(List<String> list) {
		if (mPubsubClient != null && mPubsubClient.isConnected()) {
			mPubsubClient.unSubscribeSlamtrackerTopics(list);
		} else {
			Utils.log(TAG, "[unsubscribeSlamtrackerTopics] pubsub not connected");
		}
	}

	public String getAppName() {
		return appName;
	}

	public long getLastPubSubMsgReceived() {
		return lastPubSubMsgReceived;
	}

	public MutableLiveData<List<MatchItem>> getLiveScoreData() {
		return liveScoreData;
	}

	public Map<String, String> getScoreSettings() {
		return scoreSettings;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public void setLastPubSubMsgReceived(long lastPubSubMsgReceived) {
		this.lastPubSubMsgReceived = lastPubSubMsgReceived;
	}
}
