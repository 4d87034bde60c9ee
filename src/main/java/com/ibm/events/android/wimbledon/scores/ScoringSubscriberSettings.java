/*
 * Turns comma-separated settings strings into lookup tables and event lists once, in the
 * constructor, and then answers scoring questions from them without reading the settings again.
 * Four Properties tables map ids to display names for events, match statuses, courts and rounds.
 * Five string arrays list the event codes that get doubles treatment, five sets, a super tiebreak
 * in set 3, or no tiebreak in set 3 or set 5. The query methods compare their argument against
 * these arrays ignoring case, or against fixed status letters. Every name lookup falls back to an
 * empty string.
 */
package com.ibm.events.android.wimbledon.scores;

import android.content.Context;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.Properties;

public class ScoringSubscriberSettings {
	
	/**
	 * Set to 10000 by the constructor and never changed afterwards.
	 */
	private int scoreClearMillis;
	
	private Properties eventCodes;
	private Properties matchStatuses;
	private Properties courtNames;
	private Properties roundNames;
	
	private String showCourts;
	private String[] doublesEvents;
	private String[] superTiebreakEvents;
	private String[] thirdSetAdEvents;
	private String[] fifthSetAdEvents;
	private boolean finalTiebreak;
	private String[] fiveSetEvents;
	
	public static String MATCH_WINNER = "winner";
	
	/**
	 * Each table setting is a list like key=value,key=value. Each entry is split on '=' and only
	 * the first two pieces are kept, so a value containing '=' is cut at that character.
	 */
	public ScoringSubscriberSettings(Context ctx) {
		scoreClearMillis = 10000;
		
		// Event codes and names
		eventCodes = new Properties();
		// When the setting comes back as "," the split gives a zero-length array, so the table
		// stays empty; split also drops trailing empty pieces.
		String[] eventStrings = PersistApplication.getSettingsString(ctx, "id_scoring_eventcodes", ",").split(",");
		for (int i = 0; i < eventStrings.length; i++) {
			Utils.log(ScoringSubscriberSettings.class.getSimpleName(), "eventStrings[" + i + "]=" + eventStrings[i]);
			// An entry with no '=' leaves e with one element, so e[1] throws
			// ArrayIndexOutOfBoundsException and construction fails. A key that appears twice
			// keeps its later value.
			String[] e = eventStrings[i].split("=");
			eventCodes.put(e[0], e[1]);
		}
		
		// match statuses and names
		matchStatuses = new Properties();
		String[] matchStatusStrings = PersistApplication.getSettingsString(ctx, "id_scoring_match_statuses", ",").split(",");
		for (int i = 0; i < matchStatusStrings.length; i++) {
			String[] e = matchStatusStrings[i].split("=");
			matchStatuses.put(e[0], e[1]);
		}
		// court names
		courtNames = new Properties();
		String[] courtNameStrings = PersistApplication.getSettingsString(ctx, "id_scoring_court_names", ",").split(",");
		for (int i = 0; i < courtNameStrings.length; i++) {
			String[] e = courtNameStrings[i].split("=");
			courtNames.put(e[0], e[1]);
		}
		// round names
		roundNames = new Properties();
		String[] roundNameStrings = PersistApplication.getSettingsString(ctx, "id_scoring_round_names", ",").split(",");
		for (int i = 0; i < roundNameStrings.length; i++) {
			String[] e = roundNameStrings[i].split("=");
			roundNames.put(e[0], e[1]);
		}
		
		// showCourtCodes
		showCourts = PersistApplication.getSettingsString(ctx, "id_showcourts", "");
		
		// doubles events
		doublesEvents = PersistApplication.getSettingsString(ctx, "id_scoring_doubles_events", ",").split(",");
		
		// superTiebreakEvents
		String superTiebreaks = PersistApplication.getSettingsString(ctx, "id_scoring_super_tiebreak_events", ",");
		// A blank or whitespace-only string becomes a zero-length array instead of split's
		// one-element array holding that text, so the loops below match nothing.
		if (superTiebreaks.trim().isEmpty()) {
			superTiebreakEvents = new String[0];
		} else {
			superTiebreakEvents = superTiebreaks.split(",");
		}
		// thirdSetAdEvents
		String thirdSetAdEventString = PersistApplication.getSettingsString(ctx, "id_scoring_third_set_ad_events", "");
		if (thirdSetAdEventString.trim().isEmpty()) {
			thirdSetAdEvents = new String[0];
		} else {
			thirdSetAdEvents = thirdSetAdEventString.split(",");
		}
		
		// fifthSetAdEvents
		String fifthSetAdEventString = PersistApplication.getSettingsString(ctx, "id_scoring_fifth_set_ad_events", "");
		if (fifthSetAdEventString.trim().isEmpty()) {
			fifthSetAdEvents = new String[0];
		} else {
			fifthSetAdEvents = fifthSetAdEventString.split(",");
		}
		
		// fiveSetEvents
		String fiveSetEventString = PersistApplication.getSettingsString(ctx, "id_scoring_five_set_events", "");
		if (fiveSetEventString.trim().isEmpty()) {
			fiveSetEvents = new String[0];
		} else {
			fiveSetEvents = fiveSetEventString.split(",");
		}
	}
	
	/**
	 * Return "server" or "winner" or an empty string for the icon attribute
	 * @param playerNum 1 or 2
	 * @param currentServer
	 * @param matchStatusId
	 * @return
	 */
	public String getIconAttributeValueForPlayer(String playerNum, String currentServer, String matchStatusId) {
		String iconValueForPlayer = "";
		
		// Statuses B to E show the serve marker: server codes A or B belong to player 1 and C or D
		// to player 2. Statuses F, H, J, L mark player 1 as winner and G, I, K, M mark player 2.
		// Any other combination returns "". E.g. status "C", player "2", server "D" gives
		// "server".
		if (matchStatusId.equals("B") || matchStatusId.equals("C") || matchStatusId.equals("D") || matchStatusId.equals("E")) {
			if (playerNum.equals("1") && (currentServer.equals("A") || currentServer.equals("B"))) {
				iconValueForPlayer = "server";
			}
			if (playerNum.equals("2") && (currentServer.equals("C") || currentServer.equals("D"))) {
				iconValueForPlayer = "server";
			}
		} else if (playerNum.equals("1") && (matchStatusId.equals("F") || matchStatusId.equals("H") || matchStatusId.equals("J") || matchStatusId.equals("L"))) {
			iconValueForPlayer = MATCH_WINNER;
		} else if (playerNum.equals("2") && (matchStatusId.equals("G") || matchStatusId.equals("I") || matchStatusId.equals("K") || matchStatusId.equals("M"))) {
			iconValueForPlayer = MATCH_WINNER;
		}
		
		return iconValueForPlayer;
	}
	
	public Boolean isDoublesMatch(String matchType) {
		for (int i = 0; i < doublesEvents.length; i++) {
			if (doublesEvents[i].equalsIgnoreCase(matchType)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts at 3 and becomes 5 only when matchType is in fiveSetEvents, ignoring case. E.g. with
	 * a list of [A, B], "b" gives 5 and "C" gives 3.
	 */
	public int getMaxSetsForMatchType(String matchType) {
		int maxAllowedSets = 3;
		for (int i = 0; i < fiveSetEvents.length; i++) {
			if (fiveSetEvents[i].equalsIgnoreCase(matchType)) {
				maxAllowedSets = 5;
				break;
			}
		}
		return maxAllowedSets;
	}
	
	/**
	 * True only when currentSet is 3 and matchType is in superTiebreakEvents; any other set
	 * returns false without consulting the list.
	 */
	public boolean isCurrentSetSuperTiebreak(int currentSet, String matchType) {
		if (currentSet == 3) {
			for (int i = 0; i < superTiebreakEvents.length; i++) {
				if (superTiebreakEvents[i].equalsIgnoreCase(matchType)) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * Sets 3 and 5 use a tiebreak unless eventId is in that set's ad list, and every other set
	 * number returns true. E.g. an id listed only in fifthSetAdEvents gives false for set 5 but
	 * true for set 3.
	 */
	public boolean currentSetUsesTiebreak(int currentSet, String eventId) {
		if (currentSet == 3) {
			for (int i = 0; i < thirdSetAdEvents.length; i++) {
				if (thirdSetAdEvents[i].equalsIgnoreCase(eventId)) {
					return false;
				}
			}
			return true;
		} else if (currentSet == 5) {
			for (int i = 0; i < fifthSetAdEvents.length; i++) {
				if (fifthSetAdEvents[i].equalsIgnoreCase(eventId)) {
					return false;
				}
			}
			return true;
		} else {
			return true;
		}
	}
	
	/**
	 * Compares raw strings, so only exactly "7" and "6" in either order count; "07" gives false.
	 * Null inputs cannot throw because the literal calls equals.
	 */
	public boolean isSetCompletedTiebreak(String team1SetScore, String team2SetScore) {
		if (("6".equals(team1SetScore) && "7".equals(team2SetScore)) || ("7".equals(team1SetScore) && "6".equals(team2SetScore))) {
			return true;
		} else {
			return false;
		}
	}
	
	public int getScoreClearMillis() {
		return scoreClearMillis;
	}
	
	public String getCourtNameByCourtId(String name) {
		try {
			// Properties throws on a null key, and the catch turns that into "" just like an
			// unknown id. The three other name lookups below follow the same pattern.
			String val = courtNames.getProperty(name, null);
			if (val != null) {
				return val;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	public String getEventNameByEventId(String name) {
		try {
			String val = eventCodes.getProperty(name, null);
			if (val != null) {
				return val;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	public String getRoundNameByRoundId(String name) {
		try {
			String val = roundNames.getProperty(name, null);
			if (val != null) {
				return val;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	public String getMatchStatusByMatchStatusId(String name) {
		try {
			String val = matchStatuses.getProperty(name, null);
			if (val != null) {
				return val;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	/**
	 * Only F and G count, which is fewer than the eight winner statuses used in
	 * getIconAttributeValueForPlayer; null gives false.
	 */
	public boolean isMatchFullyComplete(String matchStatusId) {
		if ("F".equals(matchStatusId)) {
			return true;
		} else if ("G".equals(matchStatusId)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Anything except A, X and Y counts as started, including null or an unknown code.
	 */
	public boolean isMatchStarted(String matchStatusId) {
		if ("A".equals(matchStatusId)) {
			return false;
		} else if ("X".equals(matchStatusId)) {
			return false;
		} else if ("Y".equals(matchStatusId)) {
			return false;
		} else {
			return true;
		}
	}
	
	public String getShowCourts() {
		return showCourts;
	}
	public boolean isFinalTiebreak() {
		return finalTiebreak;
	}
}
