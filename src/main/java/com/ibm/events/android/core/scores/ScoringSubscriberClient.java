package com.ibm.events.android.core.scores;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.request.HttpRequest;
import com.ibm.events.android.core.http.response.ECTokenResponse;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.http.response.ScoresResponse;
import com.ibm.events.android.tennis.shared.scores.StatsHelper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.GZIPCompression;
import com.ibm.events.android.core.util.Utils;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * Background task that connects to the MQTT broker, subscribes to the scoring topics and hands
 * parsed matches to ScoresHelper.setValues.
 */
public class ScoringSubscriberClient extends AsyncTask<Void, Void, Void> implements MqttCallback {
	private static final String TAG = ScoringSubscriberClient.class.getSimpleName();

	public static String TENNIS_MIP_MESSAGE = "/tennis/mip"; // Match in Progress (MIP)
	public static String TENNIS_SCORE_MESSAGE = "/tennis/score";
	public static String TENNIS_STATS_MESSAGE = "/tennis/stat";

	private String brokerUrl;
	private String clientId;
	private String userName; // Optional - may be null
	private String password; // Optional - may be null
	private boolean clean;
	private MqttConnectOptions conOpt;
	private MqttClient client;
	private String filePath;
	private String[] topics;
	private boolean collectStats;
	private Context mContext;
	private ScoresHelper mScoresHelper;

	private String matchFilter;
	private StatsHelper mStatsHelper;
	private boolean useCompression;

	private static Gson gson = new Gson();

	private LinkedHashMap<String, MatchItem> tennisMatches = new LinkedHashMap<String, MatchItem>();

	private boolean lostConnection = false;
	
	private boolean quietMode = false;
	/**
	 * This roll is separate from the one in ScoresHelper.
	 */
	private int diceRolled = -1;
	private boolean isEdgeConnect = false;
	private String ec_token = null;
	private boolean firstTime;

	public ScoringSubscriberClient(boolean start, boolean quiet, Context context, String filter, boolean enableStats, boolean compression) {
		quietMode = quiet;
		clean = start;

		// Based on the distribution of scores_edgeconnect_distribution, should we use EdgeConnect?
		if (!doEdgeConnect()) {
			// Match on the client prefix
			String prefix = CoreSettings.getInstance().getSetting("scores_broker_client_prefix");

			// Without a client prefix, authenticate with the broker credentials
			if (prefix == null) {
				// Broker credentials are used only when there is no client prefix. EdgeConnect
				// leaves the password null so the token is used instead.
				userName = CoreSettings.getInstance().getSetting("scores_broker_user");
				password = CoreSettings.getInstance().getSetting("scores_broker_password");
			}

			clientId = getClientId(prefix);
		}
		else {
			String prefix = CoreSettings.getInstance().getSetting("scores_broker_edgeconnect_client_prefix");
			clientId = getClientId(prefix);

			userName = clientId;
		}

		// Must run after doEdgeConnect, which sets isEdgeConnect and so picks the host.
		brokerUrl = getBrokerUrl();

		if (!quietMode) {
			Utils.log(TAG, "[ScoringSubscriberClient] clientId=" + clientId + " userName=" + userName + " brokerURL=" + brokerUrl +" diceRolled=" + diceRolled + " isEdgeConnect=" + isEdgeConnect + " brokerUrl=" + brokerUrl);
		}

		filePath = context.getApplicationContext().getFilesDir().getAbsolutePath();

		collectStats = enableStats;

		String topicSetting = CoreSettings.getInstance().getSetting("id_scoring_topics", ",");
		// String.split drops trailing empty entries; "a,b," gives ["a", "b"].
		topics = topicSetting.split(",");

		// Should we use compression
		useCompression = compression;

		// Preset our match filter
		setMatchFilter(filter);
		
		// First time through
		firstTime = true;
		
		// Singletons
		mScoresHelper = ScoresHelper.getInstance(context);
		// When this client is built from ScoresHelper.loadScores, this returns that same helper.
		mStatsHelper = StatsHelper.getInstance();

		this.mContext = context;
	}

	/**
	 * Given a set of criteria, should we use EdgeConnect
	 * 
	 * @return true if EdgeConnect should be used
	 */
	private boolean doEdgeConnect() {
		// Based on the distribution of scores_edgeconnect_distribution, should we use EdgeConnect?
		if (diceRolled < 0) {
			diceRolled = Utils.diceRoll(0, 100);
		}

		Integer edgeConnectPercent = 0;
		try {
			edgeConnectPercent = Integer.parseInt(CoreSettings.getInstance().getSetting("scores_edgeconnect_distribution"));
		} catch (NumberFormatException e) {
			Utils.log(TAG,e);
			e.printStackTrace();
		}
		if (edgeConnectPercent == 0) {
			isEdgeConnect = false;
			return false;
		}
		else if (edgeConnectPercent == 100) {
			isEdgeConnect = true;
			return true;
		}

		// With 20 percent, a roll of 10 uses EdgeConnect and a roll of 50 uses the plain broker.
		// An unparseable setting counts as 0, so EdgeConnect is never used.
		if (diceRolled > edgeConnectPercent) {
			isEdgeConnect = false;
			return false;
		}
		else {
			isEdgeConnect = true;
			return true;
		}
	}

	/**
	 * Blocks the calling thread. It makes up to retryCount tries, sleeping 3 s between tries but
	 * not after the last. Each try builds fresh options and a fresh client.
	 */
	private void establishConnection( int retryCount) {
		boolean connected = false;
		int tryCount = 0;

		while (tryCount < retryCount && !connected) {
			tryCount++;
			try {
				// Create connection options
				conOpt = new MqttConnectOptions();
				conOpt.setCleanSession(clean);

				// Optional - connect with password and username
				if (password != null)
					conOpt.setPassword(this.password.toCharArray());

				if (userName != null)
					conOpt.setUserName(this.userName);

				// Set timeout to 6 seconds
				conOpt.setConnectionTimeout(6);

				// Release the previous client before building a new one.
				releaseClient();

				// Client state is persisted under the app's files directory.
				client = new MqttClient(brokerUrl, clientId, new MqttDefaultFilePersistence(filePath));

				client.setCallback(this);

				// Subscribe topics
				subscribe(topics, 2);

				connected = true;
			}
			catch (Exception e) {
				e.printStackTrace();

				Utils.log(TAG, e);
				Utils.log(TAG, "Unable to set up client: " + e.toString());

				// Sleep for 3 seconds before retrying
				if (tryCount < retryCount) {
					try {
						Thread.sleep(3000);
					} catch (Exception f) {
					}
				}
			}
		}

		// Flag PubSub as unavailable if we could not connect
		ScoresHelper helper = ScoresHelper.getInstance(mContext);
		// If stopScores has cleared the singleton, getInstance creates a new helper here.
		// lostConnection is cleared only after a successful connect.
		if (helper != null && !connected)
			helper.setPubSubAvailable(false);
		else
			lostConnection = false;
	}

	/**
	 * Same as establishConnection, except the password falls back to the EdgeConnect token.
	 */
	private void releaseClient() {
		if (client != null) {
			disconnect();
			try {
				client.close();
			} catch (Exception c) {
			}
		}
	}

	private void establishEConnection(int retryCount) {
		boolean connected = false;
		int tryCount = 0;

		while (tryCount < retryCount && !connected) {
			tryCount++;
			try {
				// Create connection options
				conOpt = new MqttConnectOptions();
				conOpt.setCleanSession(clean);

				// Optional - connect with password (or EdgeConnect token) and username
				if (password != null)
					conOpt.setPassword(this.password.toCharArray());
				else if (ec_token != null) {
					conOpt.setPassword(this.ec_token.toCharArray());
				}

				if (userName != null)
					conOpt.setUserName(this.userName);

				// Set timeout to 6 seconds
				conOpt.setConnectionTimeout(6);

				// Release the previous client before building a new one.
				releaseClient();

				client = new MqttClient(brokerUrl, clientId, new MqttDefaultFilePersistence(filePath));

				client.setCallback(this);

				// Subscribe topics
				subscribe(topics, 2);

				connected = true;
			}
			catch (Exception e) {
				e.printStackTrace();

				Utils.log(TAG, e);
				Utils.log(TAG, "Unable to set up client: " + e.toString());

				// Sleep for 3 seconds before retrying
				if (tryCount < retryCount) {
					try {
						Thread.sleep(3000);
					} catch (Exception f) {
					}
				}
			}
		}

		// Flag PubSub as unavailable if we could not connect
		ScoresHelper helper = ScoresHelper.getInstance(mContext);
		if (helper != null && !connected)
			helper.setPubSubAvailable(false);
		else
			lostConnection = false;
	}

	/**
	 * Get the broker URL
	 */
	private String getBrokerUrl() {
		StringBuilder builder = new StringBuilder();

		// Build the broker url
		if (!isEdgeConnect) {
			String sslEnabled = CoreSettings.getInstance().getSetting("scores_broker_ssl_enabled");
			if ("true".equals(sslEnabled)) {
				builder.append("ssl://");
			}
			else {
				builder.append("tcp://");
			}
			builder.append(CoreSettings.getInstance().getSetting("scores_broker_host"));
			builder.append(":");
			builder.append(CoreSettings.getInstance().getSetting("scores_broker_port"));
		}
		else {
			builder.append("ssl://");
			builder.append(CoreSettings.getInstance().getSetting("scores_edgeconnect_host"));
			builder.append(":");
			builder.append(CoreSettings.getInstance().getSetting("scores_edgeconnect_port"));
		}

		return builder.toString();
	}

	private String getClientId(String prefix) {
		// Create the clientId
		long clientNum = System.currentTimeMillis();
		// rand is 1 to 100. Prefix "p", time 1000 and rand 7 give "p10007".
		int rand = (int) Math.floor(Math.random() * 100 + 1);

		if (prefix != null) {
			return prefix + String.valueOf(clientNum) + String.valueOf(rand);
		}
		else {
			return String.valueOf(clientNum) + String.valueOf(rand);
		}
	}

	/**
	 * Grab a token
	 */
	private void grabECToken( ) {
		// Grab the token generator
		final String url = CoreSettings.getInstance().getSetting("scorest_edgeconnect_token_generator").replace("@@CLIENTID@@", clientId);

		if (!quietMode) {
			Utils.log(TAG, "[grabECToken] url=" + url);
		}

		// Define our response callback
		IHttpResponseCallback<ECTokenResponse> callback = new IHttpResponseCallback<ECTokenResponse>() {

			@Override
			public void onError(VolleyError error) {
				// On error no connection is attempted.
				Utils.log(TAG, "[onError] " + error);

				// Flag PubSub as unavailable since we could not connect
				ScoresHelper helper = ScoresHelper.getInstance(mContext);
				if (helper != null)
					helper.setPubSubAvailable(false);
			}

			@Override
			public void onExceptionCaught(Exception e) {
				Utils.log(TAG, "[onExceptionCaught] e=" + e.getMessage());
				e.printStackTrace();

			}

			@Override
			public void onResponse(ECTokenResponse response, String rawResponse) {
				Utils.log(TAG, "[onResponse] token response received");

				// Grab the ec_token
				ec_token = response.getToken();

				Utils.log(TAG, "[onResponse] ec_token present=" + (ec_token != null));

				// Connect using the token
				establishEConnection(1);
			}
		};
		
		// Fire off the request
		HttpRequest.doRequest(mContext, url, ECTokenResponse.class, callback);
	}

	private void log(String entry) {
		if (!quietMode) {
			Utils.log(TAG, entry);
		}
	}

	private boolean setMatchFilter(String value) {
		String oldMatchFilter = matchFilter;

		matchFilter = value;

		// Check the key value to see if this in fact the same match filter
		if ((oldMatchFilter != null || value != null) && (oldMatchFilter == null || !oldMatchFilter.equals(value))) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public void connectionLost(Throwable cause) {
		// On connection lost, reconnect
		final StringBuilder builder = new StringBuilder();
		builder.append("Connection to ").append(brokerUrl).append(" lost! ").append(cause);
		Utils.log(TAG, builder.toString());

		// Disconnect
		disconnect();

		// Only one reconnect is pending at a time. It uses 2 tries, on the EdgeConnect path for
		// EdgeConnect clients and the plain broker path otherwise.
		if (!lostConnection) {
			lostConnection = true;
			try {
				Thread.sleep(3000);
			} catch (Exception f) {
			}
			if (isEdgeConnect) {
				establishEConnection(2);
			}
			else {
				establishConnection( 2);
			}
		}
	}

	public void disconnect() {
		// Any exception is ignored, including a null client before the first connect.
		try {
			if (client.isConnected()) {
				// Disconnect
				client.disconnect();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
		// Does not apply
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) {
		// Show message.
		final String time = new Timestamp(System.currentTimeMillis()).toString();
		String payload = "";

		// Compressed payloads are gzip; otherwise they are Base64. If decompression fails, the
		// payload stays empty and the parsers still run.
		if (useCompression && (topic != null)) {
			try {
				payload = GZIPCompression.decompress(message.getPayload());
			} catch (IOException e) {
				Utils.log(TAG, e);
				e.printStackTrace();
			}
		}
		else {
			payload = new String(Base64.decode(message.getPayload(), Base64.DEFAULT));
		}

		if (!quietMode) {
			Utils.log(TAG, "Time:\t" + time + "  Topic:\t" + topic + "  Message:\t" + payload + "  QoS:\t" + message.getQos());
		}

		// Process our message
		if (topic.contains(TENNIS_MIP_MESSAGE)) {
			parseMIPMessage(payload);
		}
		try {
			if (topic.contains(TENNIS_SCORE_MESSAGE)) {
				parseScoreMessage(payload);
			}
		} catch (Exception e) {
			if (!quietMode) {
				e.printStackTrace();
				Utils.log(TAG, e);
			}
		}
		if (topic.contains(TENNIS_STATS_MESSAGE)) {
			parseStatMessage(payload);
		}
	}

	/**
	 * The MIP message decides which matches exist and in what order. Ids already stored keep their
	 * stored object; new ids come from the message; missing ids are dropped. Stored {A, B} and
	 * message [B, C] give B (stored) then C (new).
	 */
	public void parseMIPMessage(String payload) {
		// Parse the score message
		ScoresResponse response = gson.fromJson(payload, ScoresResponse.class);
		if (response == null)
			return;

		// Build our matches map
		LinkedHashMap<String, MatchItem> matchesUpdate = new LinkedHashMap<String, MatchItem>();

		// Index the incoming matches by id
		for (MatchItem match : response.matches) {
			matchesUpdate.put(match.id, match);
		}

		// Look for existing matches
		for (String matchId : matchesUpdate.keySet()) {
			if (tennisMatches.containsKey(matchId)) {
				// Replacing the value of an existing key keeps the message order in a
				// LinkedHashMap.
				matchesUpdate.put(matchId, tennisMatches.get(matchId));
			}
		}

		// Keep the most recent matches
		tennisMatches = matchesUpdate;

		// Build the array list
		ArrayList<MatchItem> filteredMatches = new ArrayList<MatchItem>();
		for (String key : tennisMatches.keySet()) {
			filteredMatches.add(tennisMatches.get(key));
		}

		mScoresHelper.setValues(filteredMatches);
	}

	public void parseScoreMessage(String payload) {
		if (!quietMode) {
			Utils.log(TAG, "[parseScoreMessage] psyload=" + payload);
		}

		// Parse the score message
		MatchItem newMatch = gson.fromJson(payload, MatchItem.class);
		// Score updates apply only to matches already known from a MIP message.
		MatchItem existingMatch = tennisMatches.get(newMatch.id);

		if (existingMatch == null) {
			if (!quietMode) {
				Utils.log(TAG, "unable to find match id=" + newMatch.id);
			}
			return;
		}

		// Update our match with the newMatch and put back in tennisMatches
		tennisMatches.put(newMatch.id, newMatch);

		// Push to the ScoresHelper
		ArrayList<MatchItem> filteredMatches = new ArrayList<MatchItem>();
		for (String key : tennisMatches.keySet()) {
			filteredMatches.add(tennisMatches.get(key));
		}

		mScoresHelper.setValues(filteredMatches);
	}

	public void parseStatMessage(String payload) {
	}

	public void subscribe(String[] topicNames, int qos) throws MqttException {
		// Connect
		client.connect(conOpt);

		Utils.log(TAG, "Connected to " + brokerUrl + " with client ID " + client.getClientId());

		for (String topicName : topicNames) {
			// Subscribe to the topic
			Utils.log(TAG, "Subscribing to topic \"" + topicName + "\" qos " + qos);

			client.subscribe(topicName, qos);
		}
	}

	@Override
	public Void doInBackground(Void... params) {
		// Establish the connection
		if (!isEdgeConnect) {
			establishConnection(1);
		}
		else {
			// With no token yet, this only requests one and returns; the connection happens in the
			// HTTP callback.
			if (ec_token == null) {
				grabECToken();
			}
			else {
				// Establish EC connection
				establishEConnection(1);
			}
		}

		return null;
	}
}
