/*
 * Runs an MQTT subscriber for live tennis scores as an AsyncTask: doInBackground connects and
 * subscribes, and broker messages then arrive on the MQTT client's callback thread. Each payload
 * is decoded and routed by topic to the MIP, score or stat parser. These parsers share the match
 * tables (tennisMatches, sortedMatches, matchStats) and rebuild filtered cursors that
 * publishProgress hands to onProgressUpdate on the UI thread. There, the first cursor goes to the
 * score callbacks and an optional second one to the stats callbacks. Startup counters hold back
 * publication until every match from the first MIP messages has had a stat message.
 */
package com.ibm.events.android.wimbledon.scores;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.support.v4.app.LoaderManager.LoaderCallbacks;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItem.Fields;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class ScoringSubscriberClient extends AsyncTask<Void, SimpleItemCursor, Void> implements MqttCallback {
     private   static final String TAG = ScoringSubscriberClient.class.getSimpleName();
    /**
     * The topic constants are matched as substrings of the incoming topic, so one topic that
     * contains several of them is handled by each matching parser.
     */
    public static String TENNIS_MIP_MESSAGE = "/tennis/mip" ;
    public static String TENNIS_SCORE_MESSAGE = "/tennis/score" ;
    public static String TENNIS_STATS_MESSAGE = "/tennis/stat" ;
    
    
    /**
     * Match id to the item that the parsers update in place.
     */
    private Hashtable<String, SimpleItem> tennisMatches = new Hashtable<String, SimpleItem>();
    /**
     * Court id to match id; the TreeMap's key order is the order of rows in every score cursor. A
     * second match on the same court id replaces the first one here.
     */
    private Map<String, String> sortedMatches = Collections.synchronizedMap( new TreeMap <String, String>());
    /**
     * Match id to the most recent stats cursor; each stat message replaces the entry for its
     * match.
     */
    private Hashtable<String, SimpleItemCursor> matchStats = new Hashtable<String, SimpleItemCursor>();
    /**
     * Match ids missing from the latest MIP message after startup; filterMatch hides them until a
     * later MIP message lists them again.
     */
    private ArrayList<String> expiredMatches = new ArrayList<String>();
    
    /**
     * Set on the first lost connection and cleared only by a successful reconnect, so
     * connectionLost retries once per successful connection.
     */
    private boolean lostConnection = false;
    private boolean collectStats = false;
    
    /**
     * The match whose stats the stats callbacks are currently watching.
     */
    private SimpleItem statsItem;
    private SimpleItemCursor statsUpdates;
    private String filePath;
    private LoaderCallbacks<Cursor> callbacks, statsCallbacks;
    private String[] topics;
    private String[] playerFilter;
    private String matchFilter;
    private String clientId;
    private String password;
    private String userName;
    private String brokerUrl;
    private boolean quietMode ;
    private boolean clean ;
    
    private ScoringSubscriberSettings settings;
    private SimpleItem scoreItem;
    private SimpleItemCursor scoreUpdates;
    
    private MqttClient client;
    private MqttConnectOptions conOpt;
    
    /**
     * Startup bookkeeping: the number of matches created by MIP messages while firstTime is set,
     * and the number of stat messages for known matches, capped at that count.
     */
    private int numMIPMatches=0;
    private int numStatMatches=0;
    private boolean firstTime=true;
    
    public ScoringSubscriberClient(String brokerUrl, String clientId, boolean cleanSession,
            boolean quietMode, String userName, String password, Context context, String[] playerFilter, String matchFilter, 
            SimpleItem scoreItem, boolean collectStats, LoaderCallbacks<Cursor> callback) throws MqttException {
        super();
        this.brokerUrl = brokerUrl;
        this.quietMode = quietMode;
        this.clean = cleanSession;
        this.password = password;
        this.userName = userName;
        this.clientId = clientId;
        // The app's files directory is the file persistence store for each MqttClient built in
        // establishConnection.
        this.filePath = context.getApplicationContext().getFilesDir().getAbsolutePath();
        this.callbacks = callback;
        this.collectStats = collectStats;
        // With the default setting "," the split yields an empty array, so no topic is subscribed.
        // No connection is made here; it happens only once the task runs doInBackground.
        topics = PersistApplication.getSettingsString(context, "id_scoring_topics", ",").split(",") ;
        settings = new ScoringSubscriberSettings(context);
        this.playerFilter = playerFilter;
        // Routed through setMatchFilter so that "ALL" is stored as null.
        this.setMatchFilter(matchFilter) ;
        this.scoreItem = scoreItem;
        numMIPMatches=0;
        numStatMatches=0;
        firstTime=true;
    }

    public void subscribeMatchStats(SimpleItem scoreItem, LoaderCallbacks<Cursor> callback) {
        statsItem = scoreItem;
        statsCallbacks = callback;
        if (scoreItem != null && callback != null) {
            try {
                SimpleItemCursor statsCursor = matchStats.get(scoreItem.getField(Fields.id));
                // If this match has no stats but the startup count is complete, an empty cursor is
                // sent so the stats view still gets a result. A null id makes Hashtable.get throw,
                // and the empty catch swallows it.
                if( statsCursor==null && numMIPMatches>0 && numMIPMatches==numStatMatches ) {
                    statsCursor=new SimpleItemCursor();
                }
                // Passing the current score cursor makes onProgressUpdate deliver it to the score
                // callbacks as well.
                publishStatsProgress(scoreUpdates,statsCursor);
            }  catch( Exception e ) {
            }
        }
    }
    
    public void resubscribeMatchStats(SimpleItem scoreItem, LoaderCallbacks<Cursor> callback) {
        statsItem = scoreItem;
        statsCallbacks = callback;
        if (scoreItem != null && callback != null) {
            try {
                SimpleItemCursor statsCursor = matchStats.get(scoreItem.getField(Fields.id));
                if( statsCursor==null && numMIPMatches>0 && numMIPMatches==numStatMatches ) {
                    statsCursor=new SimpleItemCursor();
                }
                // A null score cursor means onProgressUpdate reaches only the stats callbacks. If
                // the stats cursor is also null, nothing is published.
                publishStatsProgress(null,statsCursor);
            } catch( Exception e) {
            }
        }
    }
    
    public void subscribeScores(LoaderCallbacks<Cursor> callback) {
        callbacks = callback;
    }
    
    public void filterMatches( String matchFilter ) {
        // The cursor is rebuilt and published only when the filter value actually changed.
        if( this.setMatchFilter(matchFilter) ) {
            populateSimpleItemCursor() ;
            publishScoreProgress(scoreUpdates);
        }
    }

    @Override
    protected void onProgressUpdate(SimpleItemCursor... scoresUpdates) {
        if( scoresUpdates!=null && scoresUpdates.length>0 ) {
            SimpleItemCursor scoresCursor = scoresUpdates[0];
            SimpleItemCursor statsCursor = null ;
            if( scoresUpdates.length>1 ) {
                statsCursor = scoresUpdates[1];
            }
            // The score callback fires when a score cursor is present, or when neither cursor is.
            // An update of [null, stats] therefore reaches only the stats callback.
            if( callbacks!=null && (scoresCursor!=null || statsCursor==null) ) {
                callbacks.onLoadFinished(null, scoresUpdates[0]);
            }
            if( statsCursor!=null && statsCallbacks!=null ) {
                statsCallbacks.onLoadFinished(null,statsCursor);
            }
        }
        else {
            // An empty update comes from establishConnection after every attempt failed, and it is
            // reported as a load with a null cursor.
            if( callbacks!=null ) {
                callbacks.onLoadFinished(null,null);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... unused) {
        establishConnection(1);
        return null;
    }
    
    public void disconnect() {
        try {
            // If the background connect has not yet run, client is null and the resulting
            // exception is ignored.
            if( client.isConnected() ) {
                client.disconnect() ;
            }
        } catch( Exception kod ) {}
    }
    
    /**
     * Rebuilds scoreUpdates in court-id order, keeping only the items filterMatch accepts. A null
     * item or a filter exception drops just that row. It is synchronized with parseMIPMessage, so
     * the maps are not changed while a rebuild is in progress.
     */
    private synchronized SimpleItemCursor populateSimpleItemCursor() {
        scoreUpdates = new SimpleItemCursor(); 
        for (Entry<String, String> match : sortedMatches.entrySet()) {
              try {
                  SimpleItem matchItem = tennisMatches.get(match.getValue());
                  if( filterMatch(matchItem)) {
                      scoreUpdates.addItem(matchItem);
                  }
              }
              catch( Exception e ) {
                  //skip
              }
        }
        return scoreUpdates ;
    }
    
    private void publishScoreProgress(SimpleItemCursor scoresCursor) {
        if( scoresCursor!=null ) {
            publishProgress(scoresCursor);
        }
    }
    
    private void publishStatsProgress(SimpleItemCursor scoresCursor, SimpleItemCursor statsCursor ) {
        // Publishes if either cursor exists, so callers can send stats alone or scores alone.
        if( scoresCursor != null || statsCursor!=null ) {
            publishProgress(scoresCursor, statsCursor);
        }
    }
    
    private synchronized void resetMatchChanges() {
        Date nowDate = new Date();
        int scoreClearTime = settings.getScoreClearMillis();
        Entry<String, String> match ;
        
        for (Iterator<Entry<String, String>> it = sortedMatches.entrySet().iterator(); it.hasNext() ;) {
            match = it.next();
            try {
                SimpleItem matchItem = tennisMatches.get(match.getValue());
                String updateStr = matchItem.getExtra("scoreUpdateTime", null); 
                if( updateStr != null ) {
                    long updateSchedule = Long.parseLong(updateStr);
                    long dateDiff = nowDate.getTime() - updateSchedule;
                    if (dateDiff > scoreClearTime) {
                        matchItem.putExtra("team1ScoreChanged", false);
                        matchItem.putExtra("team2ScoreChanged", false);
                    }
                }
                else {
                    matchItem.putExtra("team1ScoreChanged", false);
                    matchItem.putExtra("team2ScoreChanged", false);
                }
            } catch( Exception e ) {
                //skip
            }
        }
    }
    
    private void populateSimpleItemStatsCursor(List<SimpleItem> statsList, String matchId) {
        // Always stores a fresh cursor for the match, so an empty parse result replaces earlier
        // stats with an empty cursor.
        statsUpdates = new SimpleItemCursor();
        Iterator<SimpleItem> iter = statsList.iterator();
        while (iter.hasNext()) {    
            SimpleItem match = (SimpleItem) iter.next();
            statsUpdates.addItem(match);
        }
        matchStats.put(matchId, statsUpdates);
    }

    // Connects and subscribes to the topics, retrying up to numTries times;
    // an empty progress update is published if no connection could be made
    private void establishConnection(int numTries) {
        boolean connected = false;
        for (int attempts = 0; attempts < numTries && !connected; attempts++ ) {
            try {
                // Each attempt builds new options and a new client. The timeout is in seconds, as
                // the Paho options define it.
                conOpt = new MqttConnectOptions();
                conOpt.setCleanSession(this.clean);
                if (this.password != null) {
                    conOpt.setPassword(this.password.toCharArray());
                }
                if (this.userName != null) {
                    conOpt.setUserName(this.userName);
                }
                
                conOpt.setConnectionTimeout(6);
                client = new MqttClient(this.brokerUrl, clientId, new MqttDefaultFilePersistence(this.filePath));
                client.setCallback(this);
                // QoS 2 asks the broker for exactly-once delivery on every topic.
                int qos = 2;
                subscribe(topics, qos);
                connected = true ;
            } catch (Exception e) {
                log("Unable to set up client: " + e.toString());
                // The thread sleeps 3 seconds only between attempts, never after the last one.
                if( attempts + 1 < numTries ) {
                    try {
                        Thread.sleep(3000l) ;
                    } catch( Exception slapped_silly) {}
                }
            }
        }
        if( !connected ) {
            this.publishProgress() ;
        }
        else {
            this.lostConnection = false ;
        }
    }

    public void subscribe(String[] topicNames, int qos) throws MqttException {
        // The client must be connected before it can subscribe; any failure is thrown back to
        // establishConnection's retry loop.
        client.connect(conOpt);
        for (String topicName : topicNames) {
            log("Subscribing to topic \"" + topicName + "\" qos " + qos);
            client.subscribe(topicName, qos);
        }
    }

    private void log(String message) {
        if (!quietMode) { 
            Utils.log(TAG, message); 
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Disconnect and make a single reconnect attempt after a short pause
        log("Connection to " + brokerUrl + " lost!" + cause);
        this.disconnect() ;
        // If that single reconnect fails, lostConnection stays true, so later losses do not retry.
        // This callback thread is blocked for the 3-second pause.
        if( !this.lostConnection ) {
            this.lostConnection = true ;
            try {
                Thread.sleep(3000l) ;
            } catch( Exception krunched ) {}
            this.establishConnection(1) ;
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Do nothing
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws MqttException {

        String time = new Timestamp(System.currentTimeMillis()).toString();
        //decrypt message 
        String messagePayload = this.decryptMessage(new String(message.getPayload()));
        log("Time:\t" + time + "  Topic:\t" + topic
                + "  Message:\t" + messagePayload + "  QoS:\t"
                + message.getQos());

        if (topic.contains(TENNIS_MIP_MESSAGE)) { 
            parseMIPMessage(messagePayload);
        }
        if (topic.contains(TENNIS_SCORE_MESSAGE)) {
            parseScoreMessage(messagePayload);
        }
        if (topic.contains(TENNIS_STATS_MESSAGE)) {
            // Only stat parsing is guarded here, because it indexes fixed positions (3 and 28) and
            // parses numbers that can throw.
            try {
                parseStatMessage(messagePayload);
            } catch (RuntimeException e) {
                log("Unable to parse stats message: " + e.toString());
            }
        }
    }
    
    protected synchronized void parseMIPMessage(String payload) {
        // The payload is split into records on "^^" and each record into fields on "|"; field 0 is
        // the court id and field 1 the match id. For example, "C1|M7|...^^C2|M8|..." yields two
        // matches.
        String[] rawMatchesDataArray = payload.split("\\^\\^");
        ArrayList<String> currentMatches = null;
        if (!firstTime) { // not my first time
            currentMatches = new ArrayList<String>(rawMatchesDataArray.length);
        }
        for (String rawMatch : rawMatchesDataArray) {
            String[] matchDataArray = rawMatch.split("\\|");
            SimpleItem mCurrentItem;
            try {
                // A record with fewer than two fields throws here and is skipped.
                String matchID = matchDataArray[1];
                String courtId = matchDataArray[0];
                if (!firstTime) { // not my first time
                    // The id is recorded as current before its item is built, so a record that
                    // fails to build still keeps an existing match from expiring.
                    currentMatches.add(matchID);
                }
                // A known match id keeps its existing item. Only new ids are built and added to
                // the sorted map, so a known match is not moved to a new court.
                mCurrentItem = tennisMatches.get(matchID); 
                if( mCurrentItem == null) {
                    mCurrentItem = MIPParser.buildScoreItem(matchDataArray, settings); 
                    tennisMatches.put(matchID,mCurrentItem);
                    this.sortedMatches.put(courtId, matchID);
                    if (firstTime) { // first time processing MIP messages
                        numMIPMatches++;
                    }
                }
            } catch( Exception e ) {
                //skip
                }
        }
        // After startup, every known match absent from this message is marked expired, and any
        // listed again is restored.
        if (!firstTime) { // not my first time
            try {
                for (Entry<String, String> match : sortedMatches.entrySet()) {
                    if( !currentMatches.contains(match.getValue()) ) {
                        if( !expiredMatches.contains(match.getValue())) {
                            expiredMatches.add(match.getValue());
                        }
                    }
                    else if( currentMatches.contains(match.getValue())) {
                        if( expiredMatches.contains(match.getValue())) {
                            expiredMatches.remove(match.getValue()) ;
                        }
                    }
                }
            } catch( Exception e ) {
                //skip
            }
        }
    }
      
    protected void parseScoreMessage(String payload) {
        Utils.log(ScoringSubscriberClient.class.getSimpleName(), "parseScoreMessage(); payload=" + payload);
         String[] rawScoreDataArray = payload.split("\\|");
         // Field 0 is the match id; scores for ids not yet created by a MIP message are ignored.
         String matchID = rawScoreDataArray[0];
         SimpleItem mCurrentItem = tennisMatches.get(matchID);
         if( mCurrentItem!=null ) {
             try {
                 ScoreParser.populateScores(rawScoreDataArray, mCurrentItem, settings);
                 // After startup, a score update alone is published only when a started match
                 // still shows length "0:00", meaning no stat message has set its duration.
                 // Otherwise the new scores become visible on the next stat message or filter
                 // change.
                 if( !firstTime ) {
                     String matchStatusId = mCurrentItem.getExtra("matchStatusId", "");
                     if (settings.isMatchStarted(matchStatusId )) {
                         String length = mCurrentItem.getField(Fields.length);
                         if ("0:00".equals(length)) {
                             log("Match may have missing stats, matchID: " + matchID);
                             ScoreParser.writeCurrentScoreXMLtoSimpleItem(mCurrentItem, settings);
                             populateSimpleItemCursor();
                             publishScoreProgress(scoreUpdates);
                         }
                     }
                 }
             } catch (Exception e) {
                 //skip
             }
         }
     
    }
     
    protected void parseStatMessage(String payload) {
        String[] rawStatsDataArray = payload.split("\\|");
        String matchID = rawStatsDataArray[0];
        boolean hasMatchStats = false ;
        SimpleItem mCurrentItem = tennisMatches.get(matchID);
        // Field 3 is the match length in minutes, shown as H:MM. For example, 125 gives 125 % 60 =
        // 5, a single digit, so the result is "2:05"; 70 gives "1:10".
        int matchDurationInMinutes = Integer.valueOf(rawStatsDataArray[3])  ;
        String formattingDigit;
        if( String.valueOf(matchDurationInMinutes % 60).length() == 1) {
            formattingDigit = "0";
        }
        else {
            formattingDigit = "";
        } 
        String matchDuration = matchDurationInMinutes / 60 + ":" + formattingDigit + matchDurationInMinutes % 60;
         
        // Stats are parsed even for an unknown match id by using a fresh item, and an empty list
        // on a parse failure still stores an empty cursor.
        if( collectStats ) {
            SimpleItem statItem = mCurrentItem;
            if( statItem == null ) {
                statItem = new SimpleItem(matchID);
            }
            List<SimpleItem> statsList = new ArrayList<SimpleItem>();
             try {
                 statsList = StatsParser.parseStats(rawStatsDataArray, statItem);
             } catch( Exception e ) {
                 // skip
             }
             populateSimpleItemStatsCursor(statsList, matchID); // yes this call may result in empty stats
             hasMatchStats = statsList.size()>0 ;
        }
        // Field 28 is read after the stats have been stored, so a message too short to have it
        // still updates the stats cursor before throwing to messageArrived. The loop skips index
        // 0; for "S121" it counts player 1 twice and player 2 once.
        String setsWon = rawStatsDataArray[28] ;
        int player1SetsWon = 0;
        int player2SetsWon = 0;
        for (int i = 1; i < setsWon.length(); i++) {
            if (setsWon.charAt(i) == '1') {
                player1SetsWon++;
            }
            if (setsWon.charAt(i) == '2') {
                player2SetsWon++;
            }
        }
         
        try {
            if( mCurrentItem != null ) {
                mCurrentItem.putExtra("hasStats", hasMatchStats);
                mCurrentItem.setField(Fields.length, matchDuration);
                mCurrentItem.putExtra("player1SetsWon", player1SetsWon);
                mCurrentItem.putExtra("player2SetsWon", player2SetsWon);
             
                ScoreParser.writeCurrentScoreXMLtoSimpleItem(mCurrentItem, settings );
             
                // This counts stat messages rather than distinct matches, so repeated stats for
                // one match also advance the startup count.
                if( firstTime && numStatMatches<numMIPMatches ) {
                    numStatMatches++;
                }
             
                // The watched match gets scores and its own stats on every stat message; this can
                // also end startup once the counts match.
                if( this.collectStats && statsItem != null &&statsItem.getField(Fields.id).equals(matchID) ) {
                     populateSimpleItemCursor();
                     publishStatsProgress(scoreUpdates,matchStats.get(matchID));
                     if (numStatMatches == numMIPMatches &&  firstTime) {
                         firstTime = false;
                     }
                }
                // on startup - after all MIP and stat msgs
                else if (numStatMatches == numMIPMatches && firstTime) {
                    boolean publishedProgress = false ;
                    this.populateSimpleItemCursor();
                    if( this.collectStats && statsItem != null ) {
                        try {
                            SimpleItemCursor cur = matchStats.get(statsItem.getField(Fields.id));
                            if( cur==null ) {
                                cur=new SimpleItemCursor();
                            }
                            publishStatsProgress(scoreUpdates,cur);
                            publishedProgress = true ;
                        } catch( Exception e ) {
                        }
                    }
                    if( !publishedProgress ) {
                        publishScoreProgress(scoreUpdates);
                    }
                    firstTime = false;
                }
                else if( !firstTime ) {
                    // after all MIP and for each stat msg
                    this.populateSimpleItemCursor();
                    publishScoreProgress(scoreUpdates);
                }
            }
        } catch( Exception e ) {
            //skip
        }
    }
    
    private boolean setMatchFilter( String matchFilter ) {
        String oldMatchFilter = this.matchFilter ;
        // "ALL" is stored as null, meaning no match filter.
        if( "ALL".equals(matchFilter)) { 
            this.matchFilter = null ; 
        }
        else {
            this.matchFilter = matchFilter ;
        }
        // Returns true only when the stored filter changed. For example, null then "ALL" gives
        // false, and null then "SHOWCOURTS" gives true.
        return !(oldMatchFilter==null && this.matchFilter==null || 
                oldMatchFilter!=null && oldMatchFilter.equals(this.matchFilter)) ;
    }
    
    // Shifts each character by an offset derived from the cycling key, then turns '?' into spaces
    protected String decryptMessage( String msgIn )
    {
        String matchDecStr = new String("DECRYPTION_KEY_PLACEHOLDER") ;
        String matchDecMsg = new String("") ;
        String charOut ;
        int decBase ;
        
        int kpos = 0 ;
        
        for ( int i = 0; i < msgIn.length(); i++ ){
            int codePoint = Character.codePointAt(matchDecStr, kpos);
            // The offset is the key code point modulo 10, halved with integer division, so it is
            // always 0 to 4. For example, 67 gives 7 / 2 = 3, which turns 'a' (97) into 'd' (100).
            decBase = codePoint % 10 /2;
            codePoint = Character.codePointAt(msgIn, i);
            
            charOut = fromCharCode(codePoint + decBase );
            
            matchDecMsg=matchDecMsg+charOut ;
            kpos ++ ;
            // The key position wraps around, so the key repeats across messages longer than it.
            if ( kpos == matchDecStr.length() )
                kpos=0 ;
        }
        
        // replaceAll takes a regex, so the '?' has to be escaped.
        String ret = matchDecMsg.replaceAll("\\?", " ");
        return ret;
    }

    protected String fromCharCode(int... codePoints) {
            return new String(codePoints, 0, codePoints.length);
    }
    
    protected boolean filterMatch(SimpleItem match) {
        boolean accept = false;

        // Expired matches are rejected before any filter is checked.
        if( !this.expiredMatches.contains(match.getField(Fields.id)) ) {
            if( scoreItem == null && playerFilter == null && matchFilter == null ) { 
                accept = true ; 
            }
            else {
                // In single-match mode only the item with the same id passes, and the player and
                // court filters are ignored.
                if( scoreItem != null ) {
                    if( scoreItem.getField(Fields.id).equals(match.getField(Fields.id)) ) { 
                        return true ; 
                    }
                    else {
                        accept = false ;
                    }
                }
                else {
                    if( "SHOWCOURTS".equals(matchFilter)) {
                        // The court name is the text between "court_" and the next comma in the
                        // search field. A field without "court_" throws out of this method, and
                        // populateSimpleItemCursor then drops the row.
                        String[] searchSub = match.getField(Fields.search).split("court_");
                        String[] searchSubTwo =searchSub[1].split(",");
                        String courtName =searchSubTwo[0];
                        if(settings.getShowCourts().contains(courtName)) { 
                            return true ; 
                        }
                    }
                    else {
                        String search ;
                        int index = 0 ;
                        try {
                            search = match.getField(Fields.search);
                            // A player matches when the search field contains that player's entry
                            // followed by a comma. A null playerFilter or search field throws, and
                            // the catch below accepts the match.
                            while( !accept && index < playerFilter.length ) {
                                if( search.contains(playerFilter[index]+",") ) { 
                                    return true ; 
                                }
                                else {
                                    index++ ;
                                }
                            }
                        } catch( Exception kod ) {
                            return true ;
                        }
                    }
                }
            }
        }
        return accept ;
    }    
}
