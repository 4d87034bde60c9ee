/*
 * Converts one match record, delivered as an array of string fields, into a SimpleItem for the
 * scores screens. buildScoreItem reads the court, match, event and round ids by position. It
 * decodes each player's name field with parsePlayerNameAndSeed and each "id:nation" field by
 * splitting on a colon. It then asks the settings object for display names and whether the event
 * is doubles, and singles and doubles items get different extras and search keys. The filled item
 * is passed to ScoreParser.writeCurrentScoreXMLtoSimpleItem before it is returned.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.utils.Utils;

public class MIPParser {

	private static final String TAG = MIPParser.class.getSimpleName();
	
	/**
	 * When true, parsePlayerNameAndSeed appends the seed in brackets to the display name; the
	 * name-only entry never carries it.
	 */
	private static boolean includePlayerSeed = true;
	
	
	/**
	 * Field layout: [0] court id, [1] match id, [2] event id, [3] round id, then a name field and
	 * an "id:nation" field for players 1a [4,5], 1b [6,7], 2a [8,9] and 2b [10,11]. Singles reads
	 * up to index 9; doubles needs all twelve. A shorter array, a name field with fewer than three
	 * comma parts, or an id field without a colon throws ArrayIndexOutOfBoundsException.
	 */
	public static SimpleItem buildScoreItem ( String []matchDataArray, ScoringSubscriberSettings settings )
	{
		int i = 0;
		for ( String matchdata: matchDataArray ) {
			// Logs each field with its index before any parsing.
			Utils.log(TAG, String.format("buildScoreItem matchdata %s = %s", i++, matchdata));
		}
		
		
		SimpleItem mCurrentItem= new SimpleItem();
		String player1aID,player1aNationCode,player1aName,player1aNameOnly,player1aSeed;
		String player1bID,player1bNationCode,player1bName,player1bNameOnly,player1bSeed;
		String player2aID,player2aNationCode,player2aName,player2aNameOnly,player2aSeed;
		String player2bID,player2bNationCode,player2bName,player2bNameOnly,player2bSeed;
		String eventId, roundId, matchId, courtId;
		courtId = matchDataArray[0];
		eventId = matchDataArray[2];
		roundId = matchDataArray[3];
		
		// Match name
		String[] player1aNameSeed = parsePlayerNameAndSeed(matchDataArray[4].split(","));
		player1aName = player1aNameSeed[0];
		player1aNameOnly = player1aNameSeed[1];
		player1aSeed = player1aNameSeed[2];
		
		// parse out the player IDs and nation codes
		player1aID = matchDataArray[5].split(":")[0];
		// Example: "p1:ABC" gives ID "p1" and nation code "ABC"; anything after a second colon is
		// ignored.
		player1aNationCode = matchDataArray[5].split(":")[1];
			
		String[] player2aNameSeed = parsePlayerNameAndSeed(matchDataArray[8].split(","));
		player2aName = player2aNameSeed[0];
		player2aNameOnly = player2aNameSeed[1];
		player2aSeed = player2aNameSeed[2];
		
		// parse out the player IDs and nation codes
		player2aID = matchDataArray[9].split(":")[0];
		player2aNationCode = matchDataArray[9].split(":")[1];

							
		// basic match info
		// set index values for this score item
		mCurrentItem.setField(SimpleItem.Fields.type, "match");
		matchId = matchDataArray[1];
		mCurrentItem.setField(SimpleItem.Fields.id, matchId);
		// The title joins the three looked-up display names; court "C1", event "E" and round "R"
		// give "C1 - E - R".
		mCurrentItem.setField(SimpleItem.Fields.title, settings.getCourtNameByCourtId(courtId)+" - " +settings.getEventNameByEventId(eventId)+" - "+settings.getRoundNameByRoundId(roundId));

		//set extras for this score item
		mCurrentItem.putExtra("doubles", settings.isDoublesMatch(eventId));
		mCurrentItem.putExtra("courtname", settings.getCourtNameByCourtId(courtId));
		mCurrentItem.putExtra("event", settings.getEventNameByEventId(eventId));
		mCurrentItem.putExtra("eventCode", eventId);
		mCurrentItem.putExtra("round", settings.getRoundNameByRoundId(roundId));

		Utils.log(TAG, "event="+settings.getEventNameByEventId(eventId) + "; eventCode="+eventId);
		
		// singles vs. doubles
		if ( !settings.isDoublesMatch(eventId) ) {
	
			// pull out the basics
			mCurrentItem.putExtra("player1", player1aID);
			mCurrentItem.putExtra("player1Name", player1aName);
			mCurrentItem.putExtra("player1StatName", player1aNameOnly);
			mCurrentItem.putExtra("player1NationCode", player1aNationCode);
			mCurrentItem.putExtra("player2", player2aID);
			mCurrentItem.putExtra("player2Name", player2aName);
			mCurrentItem.putExtra("player2StatName", player2aNameOnly);
			mCurrentItem.putExtra("player2NationCode", player2aNationCode);

			// IDs, seeds and nation codes are comma-joined in player order, and names are joined
			// with "|". An unseeded player contributes an empty seed, so seeds "3" and "" give
			// "3,".
			mCurrentItem.putExtra("players", player1aID+","+player2aID);
			mCurrentItem.putExtra("players_name", player1aName+"|"+player2aName);
			mCurrentItem.putExtra("players_seed", player1aSeed+","+player2aSeed);
			mCurrentItem.putExtra("players_country", player1aNationCode+","+player2aNationCode);
			

			// set index values for this score item.  Single players are prefixed as "player_"
			mCurrentItem.setField(SimpleItem.Fields.search, "event_"+eventId+",court_"+courtId+",player_"+player1aID+",player_"+player2aID+",");
		} else {

			// Doubles also decodes the partners' fields at indices 6, 7, 10 and 11, which singles
			// never reads.
			String[] player1bNameSeed = parsePlayerNameAndSeed(matchDataArray[6].split(","));
			player1bName = player1bNameSeed[0];
			player1bNameOnly = player1bNameSeed[1];
			player1bSeed = player1bNameSeed[2];
			
			// parse out the player IDs and nation codes
			player1bID = matchDataArray[7].split(":")[0];
			player1bNationCode = matchDataArray[7].split(":")[1];	
			
			String[] player2bNameSeed = parsePlayerNameAndSeed(matchDataArray[10].split(","));
			player2bName = player2bNameSeed[0];
			player2bNameOnly = player2bNameSeed[1];
			player2bSeed = player2bNameSeed[2];
			
			// parse out the player IDs and nation codes
			player2bID = matchDataArray[11].split(":")[0];
			player2bNationCode = matchDataArray[11].split(":")[1];

			// set index values for this score item.  All four players of a doubles match are prefixed as "player_".
			mCurrentItem.setField(SimpleItem.Fields.search, "event_"+eventId+",court_"+courtId+",player_"+player1aID+",player_"+player1bID+",player_"+player2aID+",player_"+player2bID+",");

			mCurrentItem.putExtra("player1a", player1aID);
			mCurrentItem.putExtra("player1aName", player1aName);
			mCurrentItem.putExtra("player1aNationCode", player1aNationCode);
			mCurrentItem.putExtra("player1b", player1bID);
			mCurrentItem.putExtra("player1bName", player1bName);
			mCurrentItem.putExtra("player1bNationCode", player1bNationCode);
			// Stat names pair team members with " / " and use the seed-free names.
			mCurrentItem.putExtra("player1StatName", player1aNameOnly+" / "+player1bNameOnly);
			mCurrentItem.putExtra("player2a", player2aID);
			mCurrentItem.putExtra("player2aName", player2aName);
			mCurrentItem.putExtra("player2aNationCode", player2aNationCode);
			mCurrentItem.putExtra("player2b", player2bID);
			mCurrentItem.putExtra("player2bName", player2bName);
			mCurrentItem.putExtra("player2bNationCode", player2bNationCode);
			mCurrentItem.putExtra("player2StatName", player2aNameOnly+" / "+player2bNameOnly);

			mCurrentItem.putExtra("players", player1aID+","+player1bID+","+player2aID+","+player2bID);
			mCurrentItem.putExtra("players_name", player1aName+"|"+player1bName+"|"+player2aName+"|"+player2bName);
			mCurrentItem.putExtra("players_country", player1aNationCode+","+player1bNationCode+","+player2aNationCode+","+player2bNationCode);
			mCurrentItem.putExtra("players_seed", player1aSeed+","+player1bSeed+","+player2aSeed+","+player2bSeed);

		}

		// Runs last, so it receives an item that already holds the ids, names and doubles flag set
		// above.
		ScoreParser.writeCurrentScoreXMLtoSimpleItem(mCurrentItem,settings);

		return mCurrentItem;
		
	}
	
	/**
	 * Builds the player name, followed by the seed part if one is present.
	 * @param playerNameParts
	 * @return
	 */
	private static String parsePlayerName(String [] playerNameParts) {
		String playerName = "";
		String playerFirstNamePart = playerNameParts[0];
		if (playerNameParts[2].contains("[")) {
			String [] playerSeedParts = playerNameParts[2].split("\\[");
			// The text after the first "[" keeps its closing bracket: parts ["Name", "x", "y [3]"]
			// give "Name [3]". Without a "[", only part 0 is returned.
			playerName = playerFirstNamePart +" ["+ playerSeedParts[1];
		} else {
			playerName = playerFirstNamePart;
		}
		
		return playerName;
	}

	/**
	 * Returns an array with three items:<br/>
	 * 0: name and seed (if applicable)<br/>
	 * 1: name only</br>
	 * 2: seed
	 * @param playerNameParts
	 * @return
	 */
	private static String[] parsePlayerNameAndSeed(String [] playerNameParts) {
		// Both name slots start as part 0 and the seed starts empty, so an unseeded player gets
		// ("Name", "Name", "").
		String[] retval = new String[] {playerNameParts[0], playerNameParts[0], ""};
		
		if (playerNameParts[2].contains("[")) {
			// Example: part 2 "y [3]" splits at "[" into "y " and "3]", then at "]" into "3". That
			// gives seed "3" and display name "Name [3]". Part 1 is never read.
			String [] playerSeedSplit1 = playerNameParts[2].split("\\[");
			String [] playerSeed = playerSeedSplit1[1].split("\\]");
			retval[2] = playerSeed[0];
			if (includePlayerSeed) {
				retval[0] += " ["+retval[2]+"]";
			}
		}
		
		return retval;
	}
	
	
}
