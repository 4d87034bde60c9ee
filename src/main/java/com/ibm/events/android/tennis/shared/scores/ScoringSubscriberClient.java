/*
 * Keeps a live tennis scoring feed over MQTT (Eclipse Paho) and holds an in-memory map of matches
 * that it pushes to ScoresHelper. The constructor reads settings to choose a direct broker or an
 * edge-connect broker, using a per-instance dice roll against a configured percentage, and to
 * build the client id, credentials and broker URL. Executing the AsyncTask then either connects
 * directly, or fetches a token over HTTP and connects on a new thread. Incoming payloads are
 * decoded from gzip or Base64. MIP messages replace the match list and drive per-match subscribe
 * and unsubscribe calls, score messages update single matches, and every message is cached per
 * topic and forwarded to an OnClientListener. The match map, the subscribed-id list and the topic
 * cache are shared by the MQTT callback thread, threads started here and outside callers, and only
 * some of those accesses lock the instance.
 */
package com.ibm.events.android.tennis.shared.scores;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.http.request.HttpRequest;
import com.ibm.events.android.core.http.response.ECTokenResponse;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.GZIPCompression;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.tennis.shared.http.response.ScoresResponse;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * Runs as an AsyncTask so that the first connection attempt happens off the calling thread, and
 * registers itself as the Paho callback for every client it creates.
 */
public class ScoringSubscriberClient extends AsyncTask<Void, Void, Void> implements MqttCallback {

    private static final String TAG = ScoringSubscriberClient.class.getSimpleName();

    /**
     * Topic fragments that incoming topic names are tested against with contains(). They are read
     * once, when the class is first loaded, so later changes to the settings do not affect them.
     */
    public static String TENNIS_MIP_MESSAGE;

    public static String TENNIS_SCORE_MESSAGE;

    public static String TENNIS_STATS_MESSAGE;

    private static Gson gson = new Gson();

    /**
     * Maps match id to its latest item and keeps insertion order. A match that is missing here
     * counts as completed for unsubscribeCompletedMatches, and score messages for it are dropped.
     */
    private LinkedHashMap<String, MatchItem> tennisMatches = new LinkedHashMap();

    private MqttClient client;

    /**
     * Ids of matches that have a per-match subscription. Writers replace the whole list with an
     * updated copy while holding the instance lock, and disconnect clears it.
     */
    private ArrayList<String> subscribedMatches = new ArrayList();

    private OnClientListener scoringListener;

    /**
     * Passed to setCleanSession on every connection attempt.
     */
    private boolean clean;

    private String clientId;

    private String password;

    private String userName;

    private String brokerUrl;

    private String matchFilter;

    private String filePath;

    private boolean collectStats;

    private boolean lostConnection = false;

    private boolean quietMode = false;

    private Context mContext;

    /**
     * Fixed at 1 by the constructor and used by makeAllSubscriptions and subscribe(List).
     * Per-match topics use 0 instead, and establishEConnection subscribes the base topics at 2.
     */
    private int qos;

    private MqttConnectOptions conOpt;

    /**
     * -1 means no roll has been made yet. The first doEdgeConnect call rolls once, so repeated
     * calls on one instance reach the same decision for an unchanged distribution.
     */
    private int diceRolled = -1;

    private boolean isEdgeConnect = false;

    /**
     * Read only when edge-connect was chosen. When it is on, the credentials are blanked and no
     * token is fetched.
     */
    private boolean isAnonymousModeON = false;

    private boolean useCompression;

    /**
     * Filled by the token callback in grabECToken. establishEConnection uses it as the password
     * only when no password is set.
     */
    private String ec_token = null;

    private String mAppName = null;

    /**
     * Set on the first MIP message and never reset in this class. Per-match subscriptions wait for
     * it, so that they follow the first match list.
     */
    private boolean mipMessageReceived = false;

    /**
     * Keeps the last decoded message for each topic. subscribeSlamtrackerTopics replays these for
     * MIP and score topics instead of subscribing to them again.
     */
    private HashMap<String,MessageReceived> topicsMap = new HashMap<>();

    /**
     * Extra topics added through subscribeSlamtrackerTopics. disconnectListener unsubscribes them
     * and clears the list.
     */
    private List<String> slamtrackerTopics = new ArrayList<>();

    /**
     * Base topics taken from the comma-separated id_scoring_topics setting.
     */
    private String[] topics;

    /**
     * Client id supplied by the caller. When it is non-null it replaces the generated id, and
     * setClientListener passes it to onConnected.
     */
    private String mClientId = null;

    private StatsHelper mStatsHelper;

    /**
     * This field is separate from AsyncTask's isCancelled() method. It is set only when
     * doInBackground finds the task already cancelled.
     */
    private boolean isCancelled = false;

    static {
        TENNIS_MIP_MESSAGE = CoreSettings.getInstance().getSetting("scores_tennis_mip_message", "events/tennis/2024/wim/mip");
        TENNIS_SCORE_MESSAGE = CoreSettings.getInstance().getSetting("scores_tennis_score_message", "events/tennis/2024/wim/score/");
        TENNIS_STATS_MESSAGE = CoreSettings.getInstance().getSetting("scores_tennis_stat_message", "/tennis/2024/wim/stat");
    }

    /**
     * Does all the setup on the calling thread: the edge-connect decision, the credentials, the
     * client id, the broker URL and the topic list. No network work starts until the task is
     * executed. The application files directory is where Paho's file persistence stores its state.
     */
    public ScoringSubscriberClient(boolean clean, boolean quiet, Context context, String matchFilter, boolean collectStats, boolean useCompression,
                                   String clientID, String appName) {
        if (!quiet)
            Utils.log(TAG, "[ScoringSubscriberClient] Thread=" + Thread.currentThread());
        this.quietMode = quiet;
        this.clean = clean;
        this.ec_token = null;
        this.mContext = context;
        this.filePath = mContext.getApplicationContext().getFilesDir().getAbsolutePath();
        this.collectStats = collectStats;
        this.mClientId = clientID;
        this.mAppName = appName;
        setMatchFilter(matchFilter);
        this.useCompression = useCompression;
        this.qos = 1;
        setupScoringClient(context);
    }

    /**
     * The distribution is a percentage. 0 and 100 decide the result without looking at the roll;
     * otherwise a roll of 25 against 30 picks edge-connect and a roll of 31 picks direct. An empty
     * or non-numeric setting leaves the value at 0, which means direct.
     */
    private boolean doEdgeConnect() {
        if (diceRolled < 0)
            diceRolled = Utils.diceRoll(0, 100);
        int edgeConnectDist = 0;
        try {
            edgeConnectDist = Integer.parseInt(CoreSettings.getInstance().getSetting("scores_edgeconnect_distribution", ""));
            Utils.log(TAG, "[doEdgeConnect] edgeConnectDist=" + edgeConnectDist);
        } catch (NumberFormatException e) {
            Utils.log(TAG, e);
            e.printStackTrace();
        }
        if (edgeConnectDist == 0)
            this.isEdgeConnect = false;
        else if (edgeConnectDist == 100)
            this.isEdgeConnect = true;
        else if (diceRolled > edgeConnectDist)
            this.isEdgeConnect = false;
        else
            this.isEdgeConnect = true;
        if (isEdgeConnect) {
            // Anonymous mode defaults to on. It blanks the client id and the credentials, so no
            // token is requested for this client.
            isAnonymousModeON = CoreSettings.getInstance().getSetting("scores_ec_anonymous_mode", "true")
                    .equalsIgnoreCase("true");
            if (isAnonymousModeON) {
                this.clientId = "";
                this.userName = "";
                this.password = "";
            }
        }
        return isEdgeConnect;
    }

    /**
     * These static accessors let the anonymous thread and callback classes below reach private
     * state. They return the live objects, not copies.
     */
    public static LinkedHashMap getTennisMatches(ScoringSubscriberClient scoringSubscriberClient){
        return scoringSubscriberClient.tennisMatches;
    }

    public static boolean isQuietMode(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.quietMode;
    }

    public static List getSlamtrackerTopics(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.slamtrackerTopics;
    }

    public static ArrayList getSubscribedMatches(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.subscribedMatches;
    }

    public static void runEstablishEConnection(ScoringSubscriberClient scoringSubscriberClient, int maxRetries) {
        scoringSubscriberClient.establishEConnection(maxRetries);
    }

    public static void setTennisMatches(ScoringSubscriberClient scoringSubscriberClient, LinkedHashMap matches) {
        scoringSubscriberClient.tennisMatches = matches;
    }

    private void grabECToken() {
        String url = CoreSettings.getInstance().getSetting("scores_edgeconnect_token_generator", "")
                .replace("@@CLIENTID@@", this.clientId);
        log("[grabECToken] url=" + url);
        IHttpResponseCallback<ECTokenResponse> callback = new IHttpResponseCallback<ECTokenResponse>() {
            public void onResponse(ECTokenResponse response, String rawResponse) {
                // the raw response and the token are credentials, so only their presence is logged
                Utils.log(ScoringSubscriberClient.TAG, "[onResponse] rawResponse.length=" + (rawResponse == null ? 0 : rawResponse.length()));
                ScoringSubscriberClient.setEcToken(ScoringSubscriberClient.this, response.getToken());
                Utils.log(ScoringSubscriberClient.TAG, "[onResponse] ec_token received=" + (ScoringSubscriberClient.getEcToken(ScoringSubscriberClient.this) != null));
                Thread ET = new Thread(new Runnable() {
                    public void run() {
                        ScoringSubscriberClient.runEstablishEConnection(ScoringSubscriberClient.this, 1);
                    }
                });
                ET.start();
            }

            public void onExceptionCaught(Exception ex) {
                Utils.log(ScoringSubscriberClient.TAG, "[onExceptionCaught] e=" + ex.getMessage());
                ex.printStackTrace();
            }

            public void onError(VolleyError err) {
                Utils.log(ScoringSubscriberClient.TAG, "[onError] " + err);
            }
        };
        HttpRequest.doRequest(this.mContext, url, ECTokenResponse.class, callback);
    }

    public static String getEcToken(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.ec_token;
    }

    public static HashMap getTopicsMap(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.topicsMap;
    }

    public static MqttClient getClient(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.client;
    }

    public static Gson getGson() {
        return gson;
    }

    public static String getTag() {
        return TAG;
    }

    public static OnClientListener getScoringListener(ScoringSubscriberClient scoringSubscriberClient) {
        return scoringSubscriberClient.scoringListener;
    }

    public static void setEcToken(ScoringSubscriberClient scoringSubscriberClient, String ec_token) {
        scoringSubscriberClient.ec_token = ec_token;
    }

    public static void runUnsubscribeCompletedMatches(ScoringSubscriberClient scoringSubscriberClient) {
        scoringSubscriberClient.unsubscribeCompletedMatches();
    }

    /**
     * Quiet mode silences only the messages that go through here; direct Utils.log calls still
     * print.
     */
    private void log(String message) {
        if (!this.quietMode)
            Utils.log(TAG, message);
    }

    /**
     * Reports whether the filter changed. Null to null and equal strings give false; a non-null
     * value to null gives true, because old.equals(null) is false. The constructor ignores the
     * result.
     */
    private boolean setMatchFilter(String matchFilter) {
        String old = this.matchFilter;
        this.matchFilter = matchFilter;
        if ((old == null) && (matchFilter == null))
            return false;
        if ((old != null) && (old.equals(matchFilter)))
            return false;
        return true;
    }

    /**
     * Joins prefix, app name, "_", a random UUID, the current millis and a number from 1 to 100
     * (floor of random*100+1). An empty prefix is not null, so the app name is still included, for
     * example "app_<uuid><millis>57".
     */
    private String getClientId(String clientPrefix) {
        UUID uuid = UUID.randomUUID();
        long now = System.currentTimeMillis();
        int randomNum = (int) Math.floor(Math.random()*100+1);
        if (clientPrefix != null)
            return (clientPrefix + mAppName + "_" + uuid.toString() + String.valueOf(now) + String.valueOf(randomNum));
        else
            return (uuid.toString() + String.valueOf(now) + String.valueOf(randomNum));
    }

    private String getBrokerUrl() {
        StringBuilder url = new StringBuilder();
        if (!isEdgeConnect)  {
            if ("true".equals(CoreSettings.getInstance().getSetting("scores_broker_ssl_enabled", "")))
                url.append("ssl://");
            else
                url.append("tcp://");
            url.append(CoreSettings.getInstance().getSetting("scores_broker_host", ""));
            url.append(":");
            url.append(CoreSettings.getInstance().getSetting("scores_broker_port", ""));
        } else {
            url.append("ssl://");
            url.append(CoreSettings.getInstance().getSetting("scores_edgeconnect_host", ""));
            url.append(":");
            url.append(CoreSettings.getInstance().getSetting("scores_edgeconnect_port", ""));
        }
        return (url.toString());
    }

    /**
     * Handles three cases. In direct mode the broker user and password are read only when no
     * client prefix is configured; otherwise they stay null and are left off the connect options.
     * In non-anonymous edge-connect mode the user name is the client id and the password stays
     * null, so the token is used. In anonymous edge-connect mode the blank values from
     * doEdgeConnect are kept.
     */
    private void setupScoringClient(Context context) {
        if (!doEdgeConnect()) {
            String clientPrefix = CoreSettings.getInstance().getSetting("scores_broker_client_prefix", "");
            if (TextUtils.isEmpty(clientPrefix)) {
                userName = CoreSettings.getInstance().getSetting("scores_broker_user", "");
                password = CoreSettings.getInstance().getSetting("scores_broker_password", "");
            }
            if (mClientId==null)
                clientId = getClientId(clientPrefix);
            else
                clientId = mClientId;
        } else if (!this.isAnonymousModeON) {
            String clientPrefix = CoreSettings.getInstance().getSetting("scores_broker_edgeconnect_client_prefix", "");
            clientId = getClientId(clientPrefix);
            if (mClientId==null)
                clientId = getClientId(clientPrefix);
            else
                clientId = mClientId;
            userName = clientId;
        }
        brokerUrl = getBrokerUrl();
        if (!quietMode) {
            Utils.log(TAG, "[ScoringSubscriberClient]" +
                    " clientId=" + clientId +
                    " userName=" + userName +
                    " brokerURL=" + brokerUrl +
                    " diceRolled=" + diceRolled +
                    " isEdgeConnect=" + isEdgeConnect +
                    " brokerUrl=" + brokerUrl +
                    " isAutonomousMode=" + isAnonymousModeON +
                    " IPv4: " + Utils.getIPAddress(true) +
                    " IPv6: " + Utils.getIPAddress(false));
        }
        // The default "," splits into an empty array because String.split drops trailing empty
        // strings, so with no setting there are no base topics.
        topics = CoreSettings.getInstance().getSetting("id_scoring_topics", ",").split(",");
        mStatsHelper = StatsHelper.getInstance();
    }

    /**
     * Used for direct and anonymous edge-connect connections. Each attempt builds fresh options
     * and a fresh client with a 30 second connect timeout, and no topics are subscribed here. A
     * failed attempt calls disconnect, which cancels this task, clears the match state and
     * notifies and drops the listener.
     */
    private void establishConnection(int maxNumberOfRetries) {
        int i = 0;
        boolean connected = false;
        Throwable ex;
        while ((i < maxNumberOfRetries) && !connected) {
            ++i;
            try {
                this.conOpt = new MqttConnectOptions();
                conOpt.setCleanSession(this.clean);
                if (this.password != null) {
                    this.conOpt.setPassword(this.password.toCharArray());
                }
                if (this.userName != null) {
                    this.conOpt.setUserName(this.userName);
                }
                conOpt.setConnectionTimeout(30);
                this.client = new MqttClient(this.brokerUrl, this.clientId, new MqttDefaultFilePersistence(this.filePath));
                this.client.setCallback(this);
                this.client.connect(conOpt);
                if (!this.quietMode) {
                    Utils.log(TAG, "Connected to " + this.brokerUrl + " with client ID " + this.client.getClientId() +
                            " IPv4: " + Utils.getIPAddress(true) + " IPv6: " + Utils.getIPAddress(false));
                }
                connected = true;
                if (this.scoringListener != null) {
                    this.scoringListener.onConnected(".");
                    connected = true;
                }
            } catch (Exception e) {
                ex = e;
                ex.printStackTrace();
                Utils.log(TAG, ex);
                Utils.log(TAG, "Unable to set up client: " + ex.toString());
                ex.printStackTrace();
                disconnect("establishConnection Exception");
                ScoresHelper.getInstance(mContext).setPubSubAvailable(false);
            }
        }
        // Availability is published once, after the loop: false if no attempt connected, true
        // otherwise, and success also clears lostConnection.
        ScoresHelper helper = ScoresHelper.getInstance(mContext);
        if ((helper!=null)&&!connected)
            helper.setPubSubAvailable(false);
        else {
            lostConnection = false;
            helper.setPubSubAvailable(true);
        }
    }

    /**
     * Used for token-based edge-connect connections and synchronized on the instance. Apart from
     * establishConnection's steps, it sets a 30 second keep-alive and a 45 second timeout, lets a
     * configured password win over the token, subscribes the base topics at QoS 2 and subscribes
     * again to the remembered matches. A subscribe failure counts as a failed attempt and triggers
     * disconnect.
     */
    private synchronized void establishEConnection(int maxNumberOfRetries) {
        int i = 0;
        boolean connected = false;
        Throwable ex;
        while ((i < maxNumberOfRetries) && !connected) {
            ++i;
            try {
                this.conOpt = new MqttConnectOptions();
                conOpt.setCleanSession(this.clean);
                if (this.password != null) {
                    this.conOpt.setPassword(this.password.toCharArray());
                } else {
                    if (this.ec_token != null) {
                        this.conOpt.setPassword(this.ec_token.toCharArray());
                    }
                }
                if (this.userName != null) {
                    this.conOpt.setUserName(this.userName);
                }
                conOpt.setKeepAliveInterval(30);
                conOpt.setConnectionTimeout(45);
                this.client = new MqttClient(this.brokerUrl, this.clientId, new MqttDefaultFilePersistence(this.filePath));
                this.client.setCallback(this);
                this.client.connect(conOpt);
                if (!this.quietMode) {
                    Utils.log(TAG, "Connected to " + this.brokerUrl + " with client ID " + this.client.getClientId() +
                            " IPv4: " + Utils.getIPAddress(true) + " IPv6: " + Utils.getIPAddress(false));
                }
                this.subscribe(topics, 2);
                String id_scoring_subscribe_individual_matches = CoreSettings.getInstance().getSetting("id_scoring_subscribe_individual_matches", "true");
                if ("true".equalsIgnoreCase(id_scoring_subscribe_individual_matches))
                    subscribeMatchesTopics();
                connected = true;
                if (this.scoringListener != null) {
                    this.scoringListener.onConnected(".");
                    connected = true;
                }
            } catch (Exception e) {
                ex = e;
                ex.printStackTrace();
                Utils.log(TAG, ex);
                Utils.log(TAG, "Unable to set up client: " + ex.toString());
                ex.printStackTrace();
                disconnect("establishEConnection Exception");
                ScoresHelper.getInstance(mContext).setPubSubAvailable(false);
            }
        }
        ScoresHelper helper = ScoresHelper.getInstance(mContext);
        if ((helper!=null)&&!connected)
            helper.setPubSubAvailable(false);
        else {
            lostConnection = false;
            helper.setPubSubAvailable(true);
        }
    }

    /**
     * Runs on the AsyncTask worker thread. On the token path it returns before any connection
     * exists, because the connection is made later on the thread that the token callback starts.
     */
    @Override
    public Void doInBackground(Void... params) {
        log("[ScoringSubscriberClient] doInBackground Thread=" + Thread.currentThread());
        if (isCancelled()) {
            isCancelled = true;
            log("[ScoringSubscriberClient] doInBackground cancelled Thread=" + Thread.currentThread());
            return null;
        }
        if (isCancelled == false) {
            if (isEdgeConnect && !isAnonymousModeON)
                grabECToken();
            else
                establishConnection(1);
        }
        log("[ScoringSubscriberClient] doInBackground complete Thread=" + Thread.currentThread());
        return null;
    }

    /**
     * Iterates over a copy while holding the lock. Each failed match is logged and the loop goes
     * on to the next id.
     */
    private void subscribeMatchesTopics() {
        synchronized (this) {
            if (subscribedMatches.isEmpty() == false) {
                ArrayList<String> matchIds = new ArrayList<>(subscribedMatches);
                for (String matchId : matchIds)
                    try {
                        subscribeMatch(matchId);
                    } catch (MqttException e) {
                        e.printStackTrace();
                        Utils.log(TAG, e);
                    }
            }
        }
    }

    /**
     * Starts the worker only if the client is connected at call time, and the worker does nothing
     * while no match is subscribed. MIP and score topics are not subscribed; their cached last
     * message is replayed to the listener, which must be set. An MqttException is rethrown
     * unchecked, which ends the thread and skips the remaining topics.
     */
    public void subscribeSlamtrackerTopics(final List<String> topics) {
        Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    if (!subscribedMatches.isEmpty()) {
                        for (String topic : topics) {
                            if (topic.contains(TENNIS_MIP_MESSAGE) || topic.contains(TENNIS_SCORE_MESSAGE)) {
                                MessageReceived messageReceived = topicsMap.get(topic);
                                if (messageReceived != null)
                                    getScoringListener(ScoringSubscriberClient.this).onMessageReceived(new Timestamp(System.currentTimeMillis()).toString(), messageReceived.topic, messageReceived.payload, messageReceived.qos);
                            } else {
                                Utils.log(TAG, "[subscribeSlamtrackerTopics] topic=" + topic);
                                slamtrackerTopics.add(topic);
                                getClient(ScoringSubscriberClient.this).subscribe(topic);
                            }
                        }
                    }
                } catch (MqttException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        if ((this.client == null) || ((this.client != null) && this.client.isConnected() == false))
            Utils.log(TAG, "[subscribeSlamtrackerTopics] pubsub not connected");
        else
            thread.start();
    }

    /**
     * Unsubscribes on a new thread, and only when the client is connected at call time. The first
     * MqttException ends the thread, and later topics stay subscribed.
     */
    public void unSubscribeSlamtrackerTopics(final List<String> topics) {
        Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    for (String topic : topics) {
                        Utils.log(TAG, "[unSubscribeSlamtrackerTopics] topic=" + topic);
                        getClient(ScoringSubscriberClient.this).unsubscribe(topic);
                    }
                } catch (MqttException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        if ((this.client == null) || ((this.client != null) && this.client.isConnected() == false))
            Utils.log(TAG, "[unSubscribeSlamtrackerTopics] pubsub not connected");
        else
            thread.start();
    }

    /**
     * False until a client has been created, then whatever Paho reports for the current client.
     */
    public boolean isConnected() {
        if (this.client != null)
            return (this.client.isConnected());
        return false;
    }

    /**
     * Subscribes the base topics at qos, then the remembered matches, but only after the first MIP
     * message. An error while subscribing the base topics is logged and skips the match
     * subscriptions.
     */
    public void makeAllSubscriptions() {
        log("[makeAllSubscriptions]makeAllSubscriptions" +
                " Thread=" + Thread.currentThread() + " mipMessageReceived=" + mipMessageReceived + " topics=" + Arrays.toString(topics));
        try {
            subscribe(topics, qos);
            String id_scoring_subscribe_individual_matches = CoreSettings.getInstance().getSetting("id_scoring_subscribe_individual_matches", "true");
            if ("true".equalsIgnoreCase(id_scoring_subscribe_individual_matches) && mipMessageReceived)
                subscribeMatchesTopics();
        } catch (MqttException me) {
            Utils.log(TAG, "[makeAllSubscriptions] " + me.getMessage());
            Utils.log(TAG, me);
            me.printStackTrace();
        }
    }

    /**
     * Inner class holding the last decoded payload of one topic, stored in topicsMap.
     */
    public class MessageReceived {
        public MessageReceived(String topic, String message, int qos) {
            this.topic = topic;
            this.payload = message;
            this.qos = qos;
        }

        String topic;

        String payload;

        int qos;
    }

    /**
     * Parsing runs on a new thread so the MQTT callback is not blocked. If old matches are {A,B}
     * and the MIP lists {B,C}, C is subscribed, the new map becomes {B (existing item), C}, and A
     * is unsubscribed as completed. A null parse result, as Gson returns for an empty payload,
     * ends the thread with no change.
     */
    public void parseMIPMessage(final String payload) {
        Thread t = new Thread() {
            public void run() {
                super.run();
                if (!ScoringSubscriberClient.isQuietMode(ScoringSubscriberClient.this))
                    Utils.log(ScoringSubscriberClient.getTag(), "[parseMIPMessage] payload=" + payload);
                ScoresResponse scoresResponse = ScoringSubscriberClient.getGson().fromJson(payload, ScoresResponse.class);
                if (scoresResponse == null)
                    return;
                LinkedHashMap matches = new LinkedHashMap();
                for (MatchItem m : scoresResponse.matches)
                    matches.put(m.matchId, m);
                String id_scoring_subscribe_individual_matches = CoreSettings.getInstance().getSetting("id_scoring_subscribe_individual_matches", "true");
                if ("true".equalsIgnoreCase(id_scoring_subscribe_individual_matches))
                    subscribeNewMatches(matches, false);
                // Replacing the value of a key that already exists is not a structural change, so
                // doing it while iterating keySet keeps the MIP order. The existing item is kept
                // because it may already carry later score updates.
                for (Object obj : matches.keySet()) {
                    String matchId = (String) obj;
                    if (getTennisMatches(ScoringSubscriberClient.this).containsKey(matchId))
                        matches.put(matchId, getTennisMatches(ScoringSubscriberClient.this).get(matchId));
                }
                setTennisMatches(ScoringSubscriberClient.this, matches);
                if (!ScoringSubscriberClient.isQuietMode(ScoringSubscriberClient.this))
                    Utils.log(ScoringSubscriberClient.getTag(), "[parseMIPMessage] tennisMatches.size=" + getTennisMatches(ScoringSubscriberClient.this).size());
                if ("true".equalsIgnoreCase(CoreSettings.getInstance().getSetting("id_scoring_subscribe_individual_matches", "true")))
                    runUnsubscribeCompletedMatches(ScoringSubscriberClient.this);
            }
        };
        t.start();
    }

    /**
     * Unsubscribes every remembered id that has no entry in tennisMatches and keeps the rest. An
     * exception skips the final assignment, so subscribedMatches is left as it was, even for ids
     * already unsubscribed.
     */
    private synchronized void unsubscribeCompletedMatches() {
        try {
            ArrayList list = new ArrayList(subscribedMatches);
            //unsubscribe matches from list that are completed
            ListIterator<String> iter = list.listIterator();
            while (iter.hasNext()) {
                String matchId = iter.next();
                //if there is score for this match it means it is not completed
                if (!tennisMatches.containsKey(matchId)) {
                    unsubscribeMatch(matchId);
                    iter.remove();
                }
            }
            subscribedMatches = list;
        } catch (MqttException me) {
            me.printStackTrace();
            Utils.log(TAG, me);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.log(TAG, e);
        }
    }

    /**
     * Runs on the MQTT callback thread. The update is applied only when the match is already known
     * and the status is non-empty; it replaces the whole item, and then every match is pushed to
     * ScoresHelper. Suppose {A,B} are known and a score for A arrives: A is replaced and a list of
     * two items is sent.
     */
    public void parseScoreMessage(String payload) {
        log("[parseScoreMessage] payload=" + payload);
        MatchItem scoreMessage = gson.fromJson(payload, MatchItem.class);
        if (tennisMatches.get(scoreMessage.matchId) == null || scoreMessage.status == null || scoreMessage.status.isEmpty()) {
            log("[parseScoreMessage] unable to find match id=" + scoreMessage.matchId);
            return;
        }
        tennisMatches.put(scoreMessage.matchId, scoreMessage);
        ArrayList list = new ArrayList();
        for (String key : tennisMatches.keySet())
            list.add(tennisMatches.get(key));
        log("[parseScoreMessage] scoreMessage update for match id="+ scoreMessage.matchId + " total matches updated=" + list.size());
        ScoresHelper.getInstance(mContext).setValues(list, false);
    }

    /**
     * Subscribes only ids that are not yet remembered, and only after the first MIP message. An id
     * is recorded even when subscribeMatch skipped it because the client was offline, so a later
     * resubscribe covers it. When feed is true the caller's map is changed in place to keep the
     * known items and then becomes tennisMatches.
     */
    public synchronized void subscribeNewMatches(LinkedHashMap<String, MatchItem> matches, boolean feed) {
        try {
            log("[subscribeNewMatches] subscribedMatches.size=" + subscribedMatches.size() +
                " matches.size=" + matches.size() +
                " feed=" + feed + " mipMessageReceived=" + mipMessageReceived + " " + Thread.currentThread());
            ArrayList list = new ArrayList(subscribedMatches);
            //subscribe new matches
            Iterator iter = matches.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, MatchItem> pair = (Map.Entry) iter.next();
                if (!list.contains(pair.getKey())&&(mipMessageReceived)) {
                    subscribeMatch(pair.getKey());
                    list.add(pair.getKey());
                }
            }
            subscribedMatches = list;
        } catch (MqttException me) {
            Utils.log(TAG, me);
            me.printStackTrace();
        } catch (Exception e) {
            Utils.log(TAG, e);
            e.printStackTrace();
        }
        if (feed) {
            for (String matchId : matches.keySet())
                if (tennisMatches.containsKey(matchId))
                    matches.put(matchId, tennisMatches.get(matchId));
            tennisMatches = matches;
        }
    }

    /**
     * Paho calls this on its own thread. It tears down through disconnect, which cancels the task
     * and notifies the listener, and marks pub/sub unavailable. No reconnect is attempted here.
     */
    @Override
    public void connectionLost(Throwable throwable) {
        Utils.log(TAG, "***************************************************************************");
        Utils.log(TAG, "********** Connection to " + this.brokerUrl + " lost! " + throwable + " **********+" +
                " IPv4: " + Utils.getIPAddress(true) +
                " IPv6: " + Utils.getIPAddress(false));
        Utils.log(TAG, "***************************************************************************");
        throwable.printStackTrace();
        Utils.log(TAG, throwable);
        disconnect("connectionLost");
        ScoresHelper.getInstance(mContext).setPubSubAvailable(false);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
    }

    /**
     * Compressed payloads are gunzipped. All other payloads are Base64-decoded and turned into a
     * String with the platform charset. If decompression fails, an empty message still goes
     * through the steps below.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String tm = new Timestamp(System.currentTimeMillis()).toString();
        String decodedMessage = "";
        if (this.useCompression && topic != null) {
            try {
                decodedMessage = GZIPCompression.decompress(message.getPayload());
            } catch (IOException e) {
                Utils.log(TAG, e);
                e.printStackTrace();
            }
        } else {
            byte[] decodedMessageBytes = Base64.decode(message.getPayload(), Base64.DEFAULT);
            decodedMessage = new String(decodedMessageBytes);
        }
        log("Time:\t" + tm + "  Topic:\t" + topic + "  Message:\t" + decodedMessage + "  QoS:\t" + message.getQos());
        ScoresHelper.getInstance(mContext).setLastPubSubMsgReceived(System.currentTimeMillis());
        // The flag is set before the parse thread starts, so the subscribeNewMatches call inside
        // that thread sees it as true.
        if (topic.contains(TENNIS_MIP_MESSAGE)) {
            mipMessageReceived = true;
            parseMIPMessage(decodedMessage);
        }
        // A malformed score payload throws here. The exception is caught so the message is still
        // cached and forwarded below.
        try {
            if (topic.contains(TENNIS_SCORE_MESSAGE))
                parseScoreMessage(decodedMessage);
        } catch (Exception e) {
            if (!quietMode) {
                e.printStackTrace();
                Utils.log(TAG, e);
            }
        }
        topicsMap.put(topic, new MessageReceived(topic, decodedMessage, message.getQos()));
        if (this.scoringListener != null)
            this.scoringListener.onMessageReceived(tm, topic, decodedMessage, message.getQos());
    }

    /**
     * The client must already exist, which means a connection attempt has been made. If it is
     * connected, the new listener is told at once, with the caller-supplied id rather than ".".
     */
    public void setClientListener(OnClientListener listener) {
        this.scoringListener = listener;
        if (this.client.isConnected())
            this.scoringListener.onConnected(mClientId);
    }

    /**
     * Subscribes one topic at a time, and the first failure throws before the remaining topics are
     * tried.
     */
    public void subscribe(String[] topics, int qos) throws MqttException {
        for (String topic : topics) {
            log("Subscribing to topic \"" + topic + "\" qos " + qos + " Thread=" + Thread.currentThread());
            this.client.subscribe(topic, qos);
        }
    }

    public void subscribe(List<String> topics, int qos) throws MqttException {
        for (String topic : topics)
            this.client.subscribe(topic, qos);
    }

    public void subscribe(List<String> topics) throws MqttException {
        subscribe(topics, this.qos);
    }

    /**
     * Puts the match id in place of %s in the topic template, so "x/%s" with id 1101 gives
     * "x/1101". It subscribes at QoS 0 and does nothing when the client is offline.
     */
    public void subscribeMatch(String matchId) throws MqttException {
        String topic = CoreSettings.getInstance().getSetting("id_scoring_topic_match", "");
        topic = topic.replace("%s", matchId);
        if ((this.client != null) && this.client.isConnected()) {
            log("[subscribeMatch] matchTopic=" + topic + " qos=" + this.qos);
            this.client.subscribe(topic, 0);
        }
    }

    /**
     * Uses the same topic template as subscribeMatch. It needs a non-null client and does nothing
     * while the client is disconnected.
     */
    public void unsubscribeMatch(String matchId) throws MqttException {
        String topic = CoreSettings.getInstance().getSetting("id_scoring_topic_match", "");
        topic = topic.replace("%s", matchId);
        if (this.client.isConnected()) {
            log("[unsubscribeMatch] matchTopic=" + topic);
            this.client.unsubscribe(topic);
        }
    }

    /**
     * Detaches the listener but keeps the connection. A copy of the topics goes to the unsubscribe
     * thread because the list is cleared right away.
     */
    public void disconnectListener() {
        this.scoringListener = null;
        if (!this.slamtrackerTopics.isEmpty()) {
            unSubscribeSlamtrackerTopics(new ArrayList<>(slamtrackerTopics));
            slamtrackerTopics.clear();
        }
    }

    /**
     * Cancels the task, interrupting it if it is running, and clears the match state. The listener
     * is notified once and then dropped, so repeated calls do not notify it again. The client is
     * shut down on a separate thread, so the connection may still be open when this returns.
     */
    public void disconnect(String from) {
        log("[disconnect] caller=" + from);
        cancel(true);
        synchronized (this) {
            subscribedMatches.clear();
        }
        tennisMatches.clear();
        if (this.scoringListener != null) {
            final OnClientListener cListner = this.scoringListener;
            cListner.onConnectionLost(new Throwable("Client disconnected"));
            this.scoringListener = null;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    if (getClient(ScoringSubscriberClient.this) != null && getClient(ScoringSubscriberClient.this).isConnected()) {
                        Utils.log(TAG, "[disconnect] client.disconnect()");
                        getClient(ScoringSubscriberClient.this).disconnect();
                        // These steps share one try block, so the first one that throws skips the
                        // rest.
                        getClient(ScoringSubscriberClient.this).disconnectForcibly();
                        getClient(ScoringSubscriberClient.this).close();
                        getClient(ScoringSubscriberClient.this).close(true);
                    }else if (getClient(ScoringSubscriberClient.this) != null) {
                        getClient(ScoringSubscriberClient.this).close();
                    }else
                        Utils.log(TAG, "[disconnect] client is null");
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.log(TAG, e);
                }
            }
        }.start();
    }

    /**
     * Callbacks can arrive on the MQTT callback thread, on worker threads started here, or on the
     * caller's thread during setClientListener and disconnect. onConnected receives "." from the
     * connect methods.
     */
    public interface OnClientListener {
        public void onConnected(String clientId);

        public void onConnectionLost(Throwable cause);

        public void onMessageReceived(String timestamp, String topic, String payload, int qos);
    }

}
