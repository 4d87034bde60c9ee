package com.ibm.events.android.wimbledon.scores;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.v4.app.LoaderManager;
import android.util.Log;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/*
 * MQTT subscriber that receives live tennis scores and hands them to a loader callback.
 */
public class ScoringSubscriberClientOld extends AsyncTask<Void, SimpleItemCursor, Void> implements MqttCallback {

	private static final String TAG = ScoringSubscriberClientOld.class.getSimpleName();

	public static String TENNIS_MIP_MESSAGE = "/tennis/mip";			// Match Information Package
	public static String TENNIS_SCORE_MESSAGE = "/tennis/score";		// Score Message
	public static String TENNIS_STATS_MESSAGE = "/tennis/stat";			// Match Stats Message
	
	public static String AD = "AD";

	private String brokerUrl;
	private boolean quietMode;
	private boolean clean;
	private String password;
	private String userName;

	private MqttClient client;

	private String clientId;
	private String filePath;
	private MqttConnectOptions conOpt;	

	private SimpleItemCursor scoreUpdates;
	private Hashtable<String, SimpleItem> tennisMatches = new Hashtable<String, SimpleItem>();
	private Map<String, String> sortedMatches = Collections.synchronizedMap(new TreeMap<String, String>());

	private LoaderManager.LoaderCallbacks<Cursor> callbacks;

	private Properties eventCodes;
	private Properties matchStatuses;

	private String[] playerFilter;
	private SimpleItem scoreItem;

	private int numMIPMatches;
	private int numStatMatches;
	private boolean firstTime;

	/**
	 * Constructs an instance of the client wrapper
	 * @param brokerUrl the url of the server to connect to
	 * @param clientId the client id to connect with
	 * @param cleanSession start clean session 
	 * @param quietMode whether debug should be printed to the log
	 * @param userName the username to connect with
	 * @param password the password for the user
	 * @throws MqttException 
	 */
	public ScoringSubscriberClientOld(String brokerUrl, String clientId, boolean cleanSession, 
			boolean quietMode, String userName, String password, String filePath,
			Properties eventCodes, Properties matchStatuses, String[] playerFilter, SimpleItem scoreItem,
			LoaderManager.LoaderCallbacks<Cursor> callbacks) throws MqttException
			{
		this.brokerUrl = brokerUrl;
		this.quietMode = quietMode;
		this.clean = cleanSession;
		this.password = password;
		this.userName = userName;
		this.clientId = clientId;	
		this.filePath = filePath;
		this.callbacks = callbacks;
		this.eventCodes = eventCodes;
		this.matchStatuses = matchStatuses;
		this.playerFilter = playerFilter;
		this.scoreItem = scoreItem;
		this.numMIPMatches = 0;
		this.numStatMatches = 0;
		this.firstTime = true;
	}

	@Override
	protected void onProgressUpdate(SimpleItemCursor... scoresUpdates) {
		Log.d(TAG, "onProgressUpdate() fired, scoresUpdate.length=" + scoresUpdates.length);
		callbacks.onLoadFinished(null, scoresUpdates[0]);
	}
	
	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Void doInBackground(Void... params) {
		establishConnection();

		return null;
	}

	/**
	 * Disconnects the client from the server
	 * 
	 */
	public void disconnect() {
		try {
			client.disconnect();
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Create SimpleItemCursor for tennis scores from hash table.
	 * 
	 * @return
	 */
	private SimpleItemCursor populateSimpleItemCursor() {

		Log.d(TAG, "populateSimplerItemCursor() fired");

		// Create SimpleItemCursor to load the listview
		scoreUpdates = new SimpleItemCursor();

		// Iterate over sorted map and add to SimpleItemCursor.
		for (Map.Entry<String, String> match : sortedMatches.entrySet()) {
			try {
				SimpleItem item = tennisMatches.get(match.getValue());
				if (filterMatch(item)) {
					scoreUpdates.addItem(item);
				}
			} catch (Exception e) {}
		}

		return scoreUpdates;
	}

	/**
	 * Establish MQTT Connection
	 * 
	 */
	private void establishConnection() {

		try {
			// Create default MQTT connection options.
			conOpt = new MqttConnectOptions();
			conOpt.setCleanSession(clean);

			// If the password is set, as an array of chars.
			if (password != null) {
				conOpt.setPassword(this.password.toCharArray());
			}

			// If the user name is set, as a string.
			if (userName != null) {
				conOpt.setUserName(this.userName);
			}

			// Create a client to communicate with an MQTT server.		
			client = new MqttClient(brokerUrl, clientId, new MqttDefaultFilePersistence(this.filePath));			
			client.setCallback(this); 

			int qos = 2;
			// Define the topics to subscribe to.
			String[] topics = {"events/wim/tennis/mip", "events/wim/tennis/score/#", "events/wim/tennis/stat/#"};

			// Subscribe to given topic names with given quality of service value.
			subscribe(topics, qos);

		} catch (MqttException e) {
			// Print out the exception and stop the client running.
			e.printStackTrace();
			log("Unable to set up client: " + e.toString());
			return;
		}

	}


	/**
	 * Subscribe to a topic names value
	 * @param topicNames the topics to subscribe to.
	 * @param qos the requested quality of service to the topic
	 * 
	 * @throws MqttException
	 */
	public void subscribe(String[] topicNames, int qos) throws MqttException {

		// Connect to the MQTT server.
		client.connect(conOpt);
		log("Connected to " + brokerUrl + " with client ID " + client.getClientId());

		for (String topicName : topicNames) {
			// Feedback
			log("Subscribing to topic \"" + topicName + "\" qos " + qos);
			// Subscribe to the requested topics.
			client.subscribe(topicName, qos);
		}
	}

	/**
	 * Utility method to handle logging. If 'quietMode' is set, this method does nothing.
	 * 
	 * @param message the message to log.
	 */
	private void log(String message) {
		if (!quietMode) {
			Log.d(ScoringSubscriberClient.class.getSimpleName(), message);	    		    	
		}
	}

	/************************************************************************/
	/* METHODS TO IMPLEMENT THE MqttCallback interface                      */
	/************************************************************************/

	/**
	 * @see MqttCallback#connectionLost(Throwable)
	 */
	@Override
	public void connectionLost(Throwable cause) {	
		// Report the loss and reconnect.
		log("Connection to " + brokerUrl + " lost!" + cause);
		try {
			subscribe(new String[] {"events/wim/tennis/mip", "events/wim/tennis/score/#", "events/wim/tennis/stat/#"}, 2);
		} catch (MqttException e) {
			log("Unable to reconnect client: " + e.toString());
		}
	}

	/**
	 * @see MqttCallback#deliveryComplete(IMqttDeliveryToken)
	 */
	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
	}

	/**
	 * @see MqttCallback#messageArrived(String, MqttMessage)
	 */
	@Override
	public void messageArrived(String topic, MqttMessage message) throws MqttException {
		// Set date as timestamp of message arrive
		String time = new Timestamp(System.currentTimeMillis()).toString();

		// After decrypting, message payload
		String messagePayload = decryptMessage(new String(message.getPayload()));

		// Log the received message
		log("Time:\t" + time +
				"  Topic:\t" + topic + 
				"  Message:\t" + messagePayload + 
				"  QoS:\t" + message.getQos());
		// MIP Tennis Message
		if (topic.contains(TENNIS_MIP_MESSAGE)){
			parseMIPMessage(messagePayload);
		}
		if (topic.contains(TENNIS_SCORE_MESSAGE)){
			parseScoreMessage(messagePayload);
		}
		if (topic.contains(TENNIS_STATS_MESSAGE)){
			try {
				parseStatMessage(messagePayload);
			} catch (RuntimeException e) {
				log("Unable to parse stats message: " + e.toString());
			}
		}
	} 	

	/**
	 * Parse IBM Tennis MIP Message (Match Information Package).
	 * 
	 * @param payload
	 */
	protected void parseMIPMessage(String payload){

		// Parse out the raw match data from the payload.
		String[] rawMatchesDataArray = payload.split("\\^\\^");

		// Process each match
		for (String rawMatchData : rawMatchesDataArray){

			// Split the match data by the pipe delimiter.
			String[] matchDataArray = rawMatchData.split("\\|");

			try {

				// Get the match ID.
				String matchId = matchDataArray[1];

				// If the match data already exists in the hash table, skip it as it was already processed.
				// Note: The MIP Message is sent periodically and we only want to process new matches here.
				if (!tennisMatches.containsKey(matchId)) {

					// Current match
					SimpleItem mCurrentItem = new SimpleItem();

					// Parse MIP data
					String courtId = matchDataArray[0];							// Court ID
					String eventId = matchDataArray[2];							// Event ID
					String roundId = matchDataArray[3];							// Round ID

					String player1aNameSeed[] = parsePlayerNameAndSeed(matchDataArray[4].split(","));
					String player1aName = player1aNameSeed[0];					// Player 1A Name
					String player1aSeed = player1aNameSeed[1];					// Player 1A Seed

					String player1aID = matchDataArray[5].split(":")[0];		// Player 1A ID
					String player1aNationCode = matchDataArray[5].split(":")[1];// Player 1A Nation Code

					String player2aNameSeed[] = parsePlayerNameAndSeed(matchDataArray[8].split(","));
					String player2aName = player2aNameSeed[0];					// Player 2A Name
					String player2aSeed = player2aNameSeed[1];					// Player 2A Seed
					
					String player2aID = matchDataArray[9].split(":")[0];		// Player 2A ID
					String player2aNationCode = matchDataArray[9].split(":")[1];// Player 2A Nation Code

					// Insert data into SimpleItem
					mCurrentItem.setField(SimpleItem.Fields.type, "match");
					mCurrentItem.setField(SimpleItem.Fields.id, matchId);
					mCurrentItem.setField(SimpleItem.Fields.title, getCourtNameByCourtId(courtId) + " - " + getEventNameByEventId(eventId) + " - " + getRoundNameByRoundId(roundId));
					mCurrentItem.putExtra("doubles", isDoublesMatch(eventId));					
					mCurrentItem.putExtra("courtname", getCourtNameByCourtId(courtId));		// Court Name
					mCurrentItem.putExtra("event", getEventNameByEventId(eventId));          // Event Name
					mCurrentItem.putExtra("eventCode", eventId);
					mCurrentItem.putExtra("round", getRoundNameByRoundId(roundId));          // Round Name

					// Check if it's singles match
					if (!isDoublesMatch(eventId)){
						// Simple MIP Support for players
						mCurrentItem.putExtra("player1", player1aID);
						mCurrentItem.putExtra("player1Name", player1aName);              // Player 1 Name
						mCurrentItem.putExtra("player1NationCode", player1aNationCode);  // Player 1 Nation Code
						mCurrentItem.putExtra("player2", player2aID);
						mCurrentItem.putExtra("player2Name", player2aName);              // Player 2 Name
						mCurrentItem.putExtra("player2NationCode", player2aNationCode);  // Player 2 Nation Code

						// Support for all players 					
						mCurrentItem.putExtra("players", player1aID + "," + player2aID);
						mCurrentItem.putExtra("players_name", player1aName + "|" + player2aName);
						mCurrentItem.putExtra("players_seed", player1aSeed + "," + player2aSeed);
						mCurrentItem.putExtra("players_country", player1aNationCode + "," + player2aNationCode);

						// For search
						mCurrentItem.setField(SimpleItem.Fields.search, "event_" + eventId + "," 
								+ "court_" + courtId + ","
								+ "player_" + player1aID + ","
								+ "player_" + player2aID + ",");

					} else {

						String player1bNameSeed[] = parsePlayerNameAndSeed(matchDataArray[6].split(","));
						String player1bName = player1bNameSeed[0];					// Player 1B Name
						String player1bSeed = player1bNameSeed[1];					// Player 1B Seed
						
						String player1bID = matchDataArray[7].split(":")[0];		// Player 1B ID
						String player1bNationCode = matchDataArray[7].split(":")[1];// Player 1B Nation Code

						String player2bNameSeed[] = parsePlayerNameAndSeed(matchDataArray[10].split(","));
						String player2bName = player2bNameSeed[0];					// Player 2B Name
						String player2bSeed = player2bNameSeed[1];					// Player 2B Seed
						
						String player2bID = matchDataArray[11].split(":")[0];	// Player 2B ID
						String player2bNationCode = matchDataArray[11].split(":")[1];// Player 2B Nation Code

						// For search
						mCurrentItem.setField(SimpleItem.Fields.search, "event_" + eventId + "," 
								+ "court_" + courtId + ","
								+ "player_" + player1aID + ","
								+ "player_" + player1bID + ","
								+ "player_" + player2aID + ","
								+ "player_" + player2bID + ",");

						mCurrentItem.putExtra("player1a", player1aID);                 // Player 1A ID
						mCurrentItem.putExtra("player1aName", player1aName);           // Player 1A Name
						mCurrentItem.putExtra("player1aNationCode", player1aNationCode);//Player 1A Nation Code
						mCurrentItem.putExtra("player1b", player1bID);                 // Player 1B
						mCurrentItem.putExtra("player1bName", player1bName);           // Player 1B Name
						mCurrentItem.putExtra("player1bNationCode", player1bNationCode);// Player 1B Nation Code
						mCurrentItem.putExtra("player2a", player2aID);                 // Player 2A ID
						mCurrentItem.putExtra("player2aName", player2aName);           // Player 2A Name
						mCurrentItem.putExtra("player2aNationCode", player2aNationCode);// Player 2A Nation Code
						mCurrentItem.putExtra("player2b", player2bID);                 // Player 2B ID
						mCurrentItem.putExtra("player2bName", player2bName);           // Player 2B Name
						mCurrentItem.putExtra("player2bNationCode", player2bNationCode);// Player 2B Nation Code

						// Support for all players
						mCurrentItem.putExtra("players", player1aID + "," + player1bID + "," + player2aID + "," + player2bID);
						mCurrentItem.putExtra("players_name", player1aName + "|" + player1bName + "|" + player2aName + "|" + player2bName);
						mCurrentItem.putExtra("players_seed", player1aSeed + "," + player1bSeed + "," + player2aSeed + "," + player2bSeed);
						mCurrentItem.putExtra("players_country", player1aNationCode + "," + player1bNationCode + "," + player2aNationCode + "," + player2bNationCode);
					}

					// Put it on the hashtable
					tennisMatches.put(matchId, mCurrentItem);
					
					// Add to the map sorted by court
					sortedMatches.put(courtId, matchId);
					
					if (firstTime)
						numMIPMatches++;

				}
			} catch (Exception e) { }

		}		

	}
	
	
	/**
	 * Parse score update messages for a tennis match
	 * 
	 * @param payload
	 */
	protected void parseScoreMessage(String payload){
		
		// Split out the pipe delimited score values
		String[] rawScoreDataArray = payload.split("\\|");		
		String matchID = rawScoreDataArray[0];
		
		// retrieve the SimpleItem from hash table
		SimpleItem mCurrentItem = tennisMatches.get(matchID);
		
		try {
		
			if (mCurrentItem != null){
				
				// Parse out the current game server ID
				String currentServer = rawScoreDataArray[2];
				String matchStatusId = rawScoreDataArray[3];
				String team1SetScores = rawScoreDataArray[4];
				String team2SetScores = rawScoreDataArray[5];
				String team1GameScore = rawScoreDataArray[6];
				String team2GameScore = rawScoreDataArray[7];
				
				// Handle Advantage game score.
				if ("A".equals(team1GameScore)) {
					team2GameScore = "";
				} else if ("A".equals(team2GameScore)) {
					team1GameScore = "";					
				}
				
				// Set the match subtype to 'live'
				mCurrentItem.setField(SimpleItem.Fields.subtype, "live");

				mCurrentItem.putExtra("matchStatusId", matchStatusId);
				mCurrentItem.putExtra("status", getMatchStatusByMatchStatusId(matchStatusId));
				mCurrentItem.putExtra("currentServer", currentServer);
				mCurrentItem.putExtra("team1SetScores", team1SetScores);
				mCurrentItem.putExtra("team2SetScores", team2SetScores);
				mCurrentItem.putExtra("team1GameScore", team1GameScore);
				mCurrentItem.putExtra("team2GameScore", team2GameScore);

				Log.d(TAG, String.format("firstTime=%s, isMatchStarted=%s, time=%s", firstTime, isMatchStarted(matchStatusId), mCurrentItem.getField(SimpleItem.Fields.length)));
				log("Match may have missing stats, matchID: " + matchID);
				writeCurrentScoreXMLtoSimpleItem(mCurrentItem);
				                	
				// Create SimpleItemCursor to load the listview
				populateSimpleItemCursor();
				publishProgress(scoreUpdates);
			}
			
		} catch (ArrayIndexOutOfBoundsException e) {
			System.out.println();
		}

		
	}
	
	protected void parseStatMessage(String payload) {
		// Split out the pipe delimited stat values
		String[] rawStatsDataArray = payload.split("\\|");
		String matchID = rawStatsDataArray[0];
			
		int matchDurationInMinutes = Integer.valueOf(rawStatsDataArray[3]);
		String formattingDigit = (String.valueOf(matchDurationInMinutes % 60).length() == 1) ? "0" : "";
		String matchDuration = ((matchDurationInMinutes / 60) + ":" + formattingDigit + (matchDurationInMinutes % 60));
		String setsWon = rawStatsDataArray[28];
		int player1SetsWon = 0;
		int player2SetsWon = 0;
		
		for(int i = 1; i < setsWon.length(); i++) {
			if(setsWon.charAt(i) == '1') {
				player1SetsWon++;
			}
			if(setsWon.charAt(i) == '2') {
				player2SetsWon++;
			}
		}
			
		SimpleItem mCurrentItem = tennisMatches.get(matchID);
		if (mCurrentItem != null) {

			try {
				mCurrentItem.setField(SimpleItem.Fields.length, matchDuration);
				boolean hadStats = Boolean.TRUE.equals(mCurrentItem.getExtra("hasStats", false));
				mCurrentItem.putExtra("hasStats", Boolean.valueOf(true));
				mCurrentItem.putExtra("player1SetsWon", Integer.valueOf(player1SetsWon));
				mCurrentItem.putExtra("player2SetsWon", Integer.valueOf(player2SetsWon));
				writeCurrentScoreXMLtoSimpleItem(mCurrentItem);
				
				if (firstTime && !hadStats)
					numStatMatches++;
				
				// Send Data back to calling activity
				if(numStatMatches == numMIPMatches && firstTime) {
					populateSimpleItemCursor();
					publishProgress(scoreUpdates);
					firstTime = false;
				} else if(!firstTime) {
					populateSimpleItemCursor();
					publishProgress(scoreUpdates);
				}
				
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println();
			}
		}

	}
	
	private void writeCurrentScoreXMLtoSimpleItem(SimpleItem mCurrentItem) {

		String player1IconValue = getIconAttributeValueForPlayer("1", (String)mCurrentItem.getExtra("currentServer", ""), (String)mCurrentItem.getExtra("matchStatusId", ""));
		String scoreXML = "<match> <row icon=\"" + player1IconValue + "\"> ";
		ArrayList<String> team1SetScores = parseSetsScoreboard(mCurrentItem.getExtra("team1SetScores", ""));
		ArrayList<String> team2SetScores = parseSetsScoreboard(mCurrentItem.getExtra("team2SetScores", ""));
		int currentSet = team1SetScores.size() - 1;
		int maxSets = team1SetScores.size();
		boolean isTiebreaker = false;
		String team1GameScore = parseGameScore(mCurrentItem.getExtra("team1GameScore", ""), isTiebreaker);
		String team2GameScore = parseGameScore(mCurrentItem.getExtra("team2GameScore", ""), isTiebreaker);
		
		if (currentSet == 0)
			scoreXML += "<set/> <set/> <set/> <set/> ";
		else {
			for(int i = 0; i < 4; i++) {
				if (i < currentSet) {
					scoreXML += "<set>" + team1SetScores.get(i) + "</set> ";
				} else {
					scoreXML += "<set/> ";
				}
			}
		}
		if (!(boolean)mCurrentItem.getExtra("doubles", false))
			scoreXML += "<player>" + (String)mCurrentItem.getExtra("player1Name", "") + "</player> ";
		else
			scoreXML += "<player>" + (String)mCurrentItem.getExtra("player1aName", "") + "&#x0A;" 
						+ (String)mCurrentItem.getExtra("player1bName", "") + "</player> ";
		scoreXML += "<sets>" + mCurrentItem.getExtra("player1SetsWon", "") + "</sets> ";
		scoreXML += "<games>" + (currentSet >= 0 ? team1SetScores.get(currentSet) : "") + "</games> ";
		scoreXML += "<points>" + team1GameScore + "</points> ";
		String player2IconValue = getIconAttributeValueForPlayer("2", (String)mCurrentItem.getExtra("currentServer", ""), (String)mCurrentItem.getExtra("matchStatusId", ""));
		scoreXML += " </row> <row icon=\"" + player2IconValue + "\"> ";
		
		if (currentSet == 0)
			scoreXML += "<set/> <set/> <set/> <set/> ";
		else {
			for(int i = 0; i < 4; i++) {
				if (i < currentSet) {
					scoreXML += "<set>" + team2SetScores.get(i) + "</set> ";
				} else {
					scoreXML += "<set/> ";
				}
			}
		}
		if (!(boolean)mCurrentItem.getExtra("doubles", false))
			scoreXML += "<player>" + (String)mCurrentItem.getExtra("player2Name", "") + "</player> ";
		else
			scoreXML += "<player>" + (String)mCurrentItem.getExtra("player2aName", "") + "&#x0A;" 
						+ (String)mCurrentItem.getExtra("player2bName", "") + "</player> ";
		scoreXML += "<sets>" + mCurrentItem.getExtra("player2SetsWon", "") + "</sets> ";
		scoreXML += "<games>" + (currentSet >= 0 && currentSet < team2SetScores.size() ? team2SetScores.get(currentSet) : "") + "</games> ";
		scoreXML += "<points>" + team2GameScore + "</points> ";
		scoreXML += " </row> </match> ";
		mCurrentItem.setField(SimpleItem.Fields.media, scoreXML);
		
		Log.d(TAG, "scoreXML=" + scoreXML);
		
	}
	
	private String getIconAttributeValueForPlayer(String playerNum, String currentServer, String matchStatusId) {
		String iconValue = "";
		if (matchStatusId.equals("B")) {
			if ((playerNum.equals("1")) && ((currentServer.equals("A") || (currentServer.equals("B")))))
				iconValue = "server";
			else if ((playerNum.equals("2")) && ((currentServer.equals("C") || (currentServer.equals("D")))))
				iconValue = "server";			
		} else {
			if ((playerNum.equals("1")) && (matchStatusId.equals("F") || (matchStatusId.equals("H")) || (matchStatusId.equals("J")) || (matchStatusId.equals("L"))))
				iconValue = "winner";
			if ((playerNum.equals("2")) && (matchStatusId.equals("G") || (matchStatusId.equals("I")) || (matchStatusId.equals("K")) || (matchStatusId.equals("M"))))
				iconValue = "winner";
		}					
		return iconValue;
	}

	private Boolean isDoublesMatch(String eventId) {
		
		Boolean isDoubles;
		if (eventId.equals("C") 
				|| eventId.equals("D")
				|| eventId.equals("E")
				|| eventId.equals("H")
				|| eventId.equals("I")
				|| eventId.equals("L")
				|| eventId.equals("M")
				|| eventId.equals("O")
				|| eventId.equals("Q")
				|| eventId.equals("R")
				|| eventId.equals("S")
				|| eventId.equals("T")
				|| eventId.equals("W")
				|| eventId.equals("Z"))
			isDoubles = true;
		else
			isDoubles = false;
		return isDoubles;
	}
	
	private int getMaxSetsForMatchType(String eventId) {
		int result = 3;
		if(("A").equals(eventId) || ("C").equals(eventId)) {
			result = 5;
		}
		return result;
	}
	
	/**
	 * Map court IDs to court names
	 * 
	 * @param courtId
	 * @return courtName
	 */
	private String getCourtNameByCourtId(String courtId){

		String courtName = "";

		if (courtId.equals("A"))
			courtName = "Centre Court";
		if (courtId.equals("B"))
			courtName = "No.1 Court";
		if (courtId.equals("C"))
			courtName = "No.2 Court";
		if (courtId.equals("D"))
			courtName = "No.3 Court";
		if (courtId.equals("E"))
			courtName = "Court 4";
		if (courtId.equals("F"))
			courtName = "Court 5";
		if (courtId.equals("G"))
			courtName = "Court 6";
		if (courtId.equals("H"))
			courtName = "Court 7";
		if (courtId.equals("I"))
			courtName = "Court 8";
		if (courtId.equals("J"))
			courtName = "Court 9";
		if (courtId.equals("K"))
			courtName = "Court 10";
		if (courtId.equals("L"))
			courtName = "Court 11";
		if (courtId.equals("M"))
			courtName = "Court 12";
		if (courtId.equals("N"))
			courtName = "Court 13";
		if (courtId.equals("O"))
			courtName = "Court 14";
		if (courtId.equals("P"))
			courtName = "Court 15";
		if (courtId.equals("Q"))
			courtName = "Court 16";
		if (courtId.equals("R"))
			courtName = "Court 17";
		if (courtId.equals("S"))
			courtName = "Court 18";
		if (courtId.equals("T"))
			courtName = "Court 19";
		if (courtId.equals("U"))
			courtName = "Court 20";
		if (courtId.equals("V"))
			courtName = "Court 21";
		if (courtId.equals("W"))
			courtName = "Court 22";
		if (courtId.equals("X"))
			courtName = "Court 23";
		if (courtId.equals("Y"))
			courtName = "Indoor 1";
		if (courtId.equals("Z"))
			courtName = "Indoor 2";
		if (courtId.equals("a"))
			courtName = "R: Court 1";
		if (courtId.equals("b"))
			courtName = "R: Court 2";
		if (courtId.equals("c"))
			courtName = "R: Court 3";
		if (courtId.equals("d"))
			courtName = "R: Court 4";
		if (courtId.equals("e"))
			courtName = "R: Court 5";
		if (courtId.equals("f"))
			courtName = "R: Court 6";
		if (courtId.equals("g"))
			courtName = "R: Court 7";
		if (courtId.equals("h"))
			courtName = "R: Court 8";
		if (courtId.equals("i"))
			courtName = "R: Court 9";
		if (courtId.equals("j"))
			courtName = "R: Court 10";
		if (courtId.equals("k"))
			courtName = "R: Court 11";
		if (courtId.equals("l"))
			courtName = "R: Court 12";
		if (courtId.equals("m"))
			courtName = "R: Court 13";
		if (courtId.equals("n"))
			courtName = "R: Court 14";
		if (courtId.equals("o"))
			courtName = "R: Court 15";
		if (courtId.equals("p"))
			courtName = "R: Court 16";
		if (courtId.equals("q"))
			courtName = "R: Court A";
		if (courtId.equals("r"))
			courtName = "R: Court B";
		if (courtId.equals("s"))
			courtName = "R: Court C";
		if (courtId.equals("t"))
			courtName = "R: Court D";
		if (courtId.equals("u"))
			courtName = "";
		if (courtId.equals("v"))
			courtName = "";
		if (courtId.equals("w"))
			courtName = "";
		if (courtId.equals("x"))
			courtName = "";
		if (courtId.equals("y"))
			courtName = "";
		if (courtId.equals("z"))
			courtName = "";

		return courtName;

	}

	/**
	 * Map event IDs to event names, preferring the configured event codes.
	 * @param eventId
	 * @return eventName
	 */
	private String getEventNameByEventId(String eventId){
		try {
			String eventName = eventCodes.getProperty(eventId, null);
			if(eventName != null) {
				return eventName;
			}
		} catch (Exception e) { }
		return getEventNameByEventIdDefault(eventId);
	}
	private String getEventNameByEventIdDefault(String eventId){

		String eventName = "";

		if (eventId.equals("A"))
			eventName = "Gentlemen's Singles";
		if (eventId.equals("B"))
			eventName = "Ladies' Singles";
		if (eventId.equals("C"))
			eventName = "Gentlemen's Doubles";
		if (eventId.equals("D"))
			eventName = "Ladies' Doubles";
		if (eventId.equals("E"))
			eventName = "Mixed Doubles";
		if (eventId.equals("F"))
			eventName = "Boy's Singles";
		if (eventId.equals("G"))
			eventName = "Girls' Singles";
		if (eventId.equals("H"))
			eventName = "Boys' Doubles";
		if (eventId.equals("I"))
			eventName = "Girls' Doubles";
		if (eventId.equals("J"))
			eventName = "Gentlemen's Qual. Singles";
		if (eventId.equals("K"))
			eventName = "Ladies' Qual. Singles";
		if (eventId.equals("L"))
			eventName = "Gentlemen's Qual. Doubles";
		if (eventId.equals("M"))
			eventName = "Ladies' Qual. Doubles";
		if (eventId.equals("N"))
			eventName = "";
		if (eventId.equals("O"))
			eventName = "Gentlemen's WC Doubles";
		if (eventId.equals("P"))
			eventName = "";
		if (eventId.equals("Q"))
			eventName = "Ladies' WC Doubles";
		if (eventId.equals("R"))
			eventName = "Sr. Gentlemen's Inv. Doubles";
		if (eventId.equals("S"))
			eventName = "Ladies' Inv. Doubles";
		if (eventId.equals("T"))
			eventName = "Gentlemen's Inv. Doubles";
		if (eventId.equals("U"))
			eventName = "";
		if (eventId.equals("V"))
			eventName = "Exhibition Singles";
		if (eventId.equals("W"))
			eventName = "Exhibition Doubles";
		if (eventId.equals("X"))
			eventName = "";
		if (eventId.equals("Y"))
			eventName = "";
		if (eventId.equals("Z"))
			eventName = "";

		return eventName;

	}

	/**
	 * Map round IDs to round names
	 * from:   ROUND ID [1..4,Q,S,F]
	 * to:     ROUND NAME [Round 1..4, Quarter-Finals, Semi-Finals, Final]
	 * 
	 * @param roundId
	 * @return roundName
	 */
	private String getRoundNameByRoundId(String roundId){

		String roundName = "";				

		if (roundId.equals("1"))
			roundName = "Round 1";
		if (roundId.equals("2"))
			roundName = "Round 2";
		if (roundId.equals("3"))
			roundName = "Round 3";
		if (roundId.equals("4"))
			roundName = "Round 4";
		if (roundId.equals("Q"))
			roundName = "Quarter-Finals";
		if (roundId.equals("S"))
			roundName = "Semi-Finals";
		if (roundId.equals("F"))
			roundName = "Final";

		return roundName;

	}

	/**
	 * Map match status IDs to match statuses
	 * 
	 * @param matchStatusId
	 * @return
	 */
	private String getMatchStatusByMatchStatusId(String matchStatusId){		
		try {
			String matchStatus = matchStatuses.getProperty(matchStatusId, null);
			if(matchStatus != null) {
				return matchStatus;
			}
		} catch (Exception e) { }
		return getMatchStatusByMatchStatusIdDefault(matchStatusId);
	}
	
	private boolean isMatchStarted(String matchStatusId) {
		return (!"A".equals(matchStatusId) && !"X".equals(matchStatusId) && !"Y".equals(matchStatusId));
	}
	
	private String getMatchStatusByMatchStatusIdDefault(String matchStatusId){		

		String matchStatus = "";

		if (matchStatusId.equals("A"))
			matchStatus = "Players Warming Up";
		if (matchStatusId.equals("B"))    		
			matchStatus = "Match In Progress";
		if (matchStatusId.equals("C"))
			matchStatus = "Rain Delay";
		if (matchStatusId.equals("D"))
			matchStatus = "Play Suspended";
		if (matchStatusId.equals("E"))
			matchStatus = "Heat Delay";
		if (matchStatusId.equals("F"))
			matchStatus = "Match Completed";
		if (matchStatusId.equals("G"))
			matchStatus = "Match Completed";
		if (matchStatusId.equals("H"))
			matchStatus = "Retired";
		if (matchStatusId.equals("I"))
			matchStatus = "Retired";
		if (matchStatusId.equals("J"))
			matchStatus = "Default";
		if (matchStatusId.equals("K"))
			matchStatus = "Default";
		if (matchStatusId.equals("L"))
			matchStatus = "Walkover";
		if (matchStatusId.equals("M"))
			matchStatus = "Walkover";
		if (matchStatusId.equals("X"))
			matchStatus = "Players Arrive on Court";
		if (matchStatusId.equals("Y"))
			matchStatus = "Players Warming Up";

		return matchStatus;
	}

	/**
	 * Helper method to parse the coded sets scores
	 * @param codedValues
	 * @return
	 */
	private ArrayList<String> parseSetsScoreboard(String codedValues){	

		ArrayList<String> setScores = new ArrayList<String>(5);

		int numberOfSetsPlayed = (codedValues.length() / 2);

		for (int i = 0; i < numberOfSetsPlayed; i++){
			setScores.add(getSetScoreFromCharCode(codedValues.substring(i*2, (i*2) + 1)));
		}

		return setScores;

	}

	/**
	 * Helper method to parse the coded game score
	 * @param codedValue
	 * @return
	 */
	private String parseGameScore(String codedValue, boolean isTiebreaker){

		String gameScore = codedValue;
		if(!isTiebreaker) {
			gameScore = "";
			if (codedValue.equals("0")){
				gameScore = "0";
			} else if (codedValue.equals("1")){
				gameScore = "15";
			} else if (codedValue.equals("2")){
				gameScore = "30";
			} else if (codedValue.equals("3")){
				gameScore = "40";
			} else if (codedValue.equals("A")){
				gameScore = AD;
			}
		}
		return gameScore;

	}

	/**
	 * Helper method to parse the player name
	 * 
	 * @param playerNameParts
	 * @return
	 */
	private String parsePlayerName(String[] playerNameParts){

		String playerName = "";

		// Get first name of the player
		String playerFirstNamePart = playerNameParts[0];
		playerName = playerFirstNamePart;

		// Append the seeding, if applicable.
		if (playerNameParts[2].contains("["))
		{
			String[] playerSeedParts = playerNameParts[2].split("\\[");
			playerName = playerFirstNamePart + " [" + playerSeedParts[1];    	    			
		}

		return playerName;
	}

	
	/**
	 * Helper method to parse the player name and seed number
	 * Returns a String array with the player name in [0] and the seed number [1].
	 * The seed number will be an empty String if the player is not seeded. 
	 * 
	 * @param playerNameParts
	 * @return
	 */
	private String[] parsePlayerNameAndSeed(String[] playerNameParts){
		
		String[] result = {"", ""};

		// Get first name of the player
		String playerFirstNamePart = playerNameParts[0];
		result[0] =  playerFirstNamePart;
		
		// Get the seed if applicable
		if (playerNameParts[2].contains("["))
		{
			String[] playerSeedSplit1 = playerNameParts[2].split("\\[");
			String[] playerSeed = playerSeedSplit1[1].split("\\]");
			result[1] = playerSeed[0];
		}
		return result;
	}
	
	
	/**
	 * Helper method to parse the coded set scores from the message.
	 * @param s
	 * @return
	 */
	private String getSetScoreFromCharCode(String s){

		char ch = s.charAt(0);
		int diff = 0;
		if(Character.isUpperCase(ch)) {
			diff = 65;		    
		} else if(Character.isLowerCase(ch)) {
			diff = 71;
		}
		int code = Character.codePointAt(s.toCharArray(), 0);
		int score = code - diff;

		return String.valueOf(score);

	}

	/**
	 * Helper method to decrypt the obfuscated payload
	 * 
	 * @param payload
	 * @return
	 */
	protected String decryptMessage(final String payload){
		final String decryptionKey = new String("YOUR_DECRYPTION_KEY");
		String decryptedMessage = new String("");
		int keyPosition = 0; 

		for (int i = 0; i < payload.length(); i++) {
			int keyChar = Character.codePointAt(decryptionKey, keyPosition); 
			int mod = (keyChar % 10) / 2;
			String charOut = fromCharCode(Character.codePointAt(payload, i) + mod);	        	
			decryptedMessage  = decryptedMessage + charOut;
			keyPosition++;
			if (keyPosition == decryptionKey.length()) {
				keyPosition = 0;
			}
		}	    

		return decryptedMessage.replaceAll("\\?", " ");

	}

	/**
	 * Helper method to return string from character code
	 * 
	 * @param codePoints
	 * @return
	 */
	protected String fromCharCode(int... codePoints) {
		return new String(codePoints, 0, codePoints.length);
	}
	
	protected boolean filterMatch(SimpleItem item) {
		boolean matches = true;
		boolean result = false;
		if (scoreItem != null || playerFilter != null) {
			if (scoreItem != null) {
				if ((scoreItem.getField(SimpleItem.Fields.id)).equals(item.getField(SimpleItem.Fields.id))) {
					return matches;
				} 
			} else {
				try {
					String search = item.getField(SimpleItem.Fields.search);
					for (int i = 0; !result && i < playerFilter.length; i++) {
						if (search.contains(playerFilter[i] + ",")) {
							return matches;						
						}
					}
				} catch (Exception e) {
					result = true;
				}
			}
			matches = result;
		}
		return matches;
	}

}
