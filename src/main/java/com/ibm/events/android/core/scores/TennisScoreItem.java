package com.ibm.events.android.core.scores;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Each entry of Fields is a slot number into the stored strings, so the set, tiebreak and player
 * getters below find values by ordinal arithmetic. Inserting, removing or reordering entries
 * shifts every computed index.
 */
public class TennisScoreItem extends GenericStringsItem {
	public static enum Fields {
		// The order of items is important here; fields are accessed by ordinal.
		matchID, // 0 Match Identification Number
		eventID, // 1 Event Identification Number
		courtID, // 2 Court Identification Number
		currentServer, // 3 Server of the Next Point
		player1AName, // 4 Player 1A Name
		player1ATourID, // 5 Player 1A Tour Identifier
		player1BName, // 6 Player 1B Name
		player1BTourID, // 7 Player 1B Tour Identifier
		player2AName, // 8 Player 2A Name
		player2ATourID, // 9 Player 2A Tour Identifier
		player2BName, // 10 Player 2B Name
		player2BTourID, // 11 Player 2B Tour Identifier
		team1SetScores, // 12 Match Scores for team 1
		team2SetScores, // 13 Match Scores for team 2
		team1Points, // 14 Team 1 Points
		team2Points, // 15 Team 2 Points
		imageAvailability, // 16 Player Headshot Available
							// (bitwise code 1-15: 1=Player 1, 2=Player 2, 4=Player 3,
							// 8=Player 4)
		courtName, // 17 Court Name
		eventName, // 18 Event Name
		roundName, // 19 Round of Match
		matchStatusName, // 20 Status of Match
		hasStats, // 21 Has Summary Stats
		player1ACC, // 22 Player 1A Country Code
		player1BCC, // 23 Player 1B Country Code
		player2ACC, // 24 Player 2A Country Code
		player2BCC, // 25 Player 2B Country Code
		player1Seed, // 26 Player 1 Seed
		player2Seed, // 27 Player 2 Seed
		winnerName, // 28 Winning team if completed
		team1SetScore1, // 29 Scores Team 1 - Set 1
		team1SetScore2, // 30 Scores Team 1 - Set 2
		team1SetScore3, // 31 Scores Team 1 - Set 3
		team1SetScore4, // 32 Scores Team 1 - Set 4
		team1SetScore5, // 33 Scores Team 1 - Set 5
		team2SetScore1, // 34 Scores Team 2 - Set 1
		team2SetScore2, // 35 Scores Team 2 - Set 2
		team2SetScore3, // 36 Scores Team 2 - Set 3
		team2SetScore4, // 37 Scores Team 2 - Set 4
		team2SetScore5, // 38 Scores Team 2 - Set 5
		team1TieScore1, // 39 Tiebreak Scores Team 1 - Set 1
		team1TieScore2, // 40 Tiebreak Scores Team 1 - Set 2
		team1TieScore3, // 41 Tiebreak Scores Team 1 - Set 3
		team1TieScore4, // 42 Tiebreak Scores Team 1 - Set 4
		team1TieScore5, // 43 Tiebreak Scores Team 1 - Set 5
		team2TieScore1, // 44 Tiebreak Scores Team 2 - Set 1
		team2TieScore2, // 45 Tiebreak Scores Team 2 - Set 2
		team2TieScore3, // 46 Tiebreak Scores Team 2 - Set 3
		team2TieScore4, // 47 Tiebreak Scores Team 2 - Set 4
		team2TieScore5, // 48 Tiebreak Scores Team 2 - Set 5
		sessionNumber, // 49 Session Number
		sessionStart, // 50 Session Start Time
		day, // 51 Day
	}

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public TennisScoreItem() {
	}

	public TennisScoreItem(ArrayList al) {
		super(al);
	}

	public TennisScoreItem(Parcel in) {
		super(in);
	}

	public TennisScoreItem(String id) {
		super(id);
	}

	public TennisScoreItem(Vector<String> vec) {
		super(vec);
	}

	public static final int TENNIS_PLAYER_1 = 0;
	public static final int TENNIS_PLAYER_1A = 0;
	public static final int TENNIS_PLAYER_1B = 1;
	public static final int TENNIS_PLAYER_2 = 2;
	public static final int TENNIS_PLAYER_2A = 2;
	public static final int TENNIS_PLAYER_2B = 3;

	/**
	 * @return 1st Rnd., or 2nd Rnd., etc.
	 */
	public String getRoundString() {
		// A null round name makes parseInt throw NumberFormatException, so null is returned
		// unchanged. For example, "2" becomes "2nd Rnd.".
		String roundname = getField(Fields.roundName);
		try {
			int rounddigit = Integer.parseInt(roundname);
			switch (rounddigit) {
			case 1:
				roundname += "st";
				break;
			case 2:
				roundname += "nd";
				break;
			case 3:
				roundname += "rd";
				break;
			default:
				roundname += "th";
			}
			roundname += " " + "Rnd.";
		} catch (NumberFormatException nfex) {
			// Non-numeric round names are returned unchanged
		}
		return roundname;
	}

	public String getHeaderString() {
		String roundname = getRoundString();
		// The null test must come first, because getRoundString() returns null for a null round
		// name and length() would then throw.
		if (this.getField(Fields.roundName) == null || roundname.length() < 1)
			return getField(Fields.eventName) + " - "
					+ getField(Fields.courtName);
		else
			return getField(Fields.eventName) + " " + roundname + " - "
					+ getField(Fields.courtName);
	}

	public String getHeaderStringAus() {
		String roundname = getRoundString();
		if (this.getField(Fields.roundName) == null || roundname.length() < 1)
			return getField(Fields.eventName) + " - "
					+ getField(Fields.courtName);
		else
			return getField(Fields.courtName) + " - "
					+ getField(Fields.eventName) + " - " + roundname;
	}

	public String getDisplayString(int team) {
		int offset = 0;
		// Any value other than TENNIS_PLAYER_2 selects team 1. For team 2 the offset is 8 - 4 = 4,
		// which reaches the player2A/2B name slots.
		if (team == TENNIS_PLAYER_2) // Team B
			offset = Fields.player2AName.ordinal()
					- Fields.player1AName.ordinal();

		String ret = "";
		ret += getField(Fields.player1AName.ordinal() + offset).trim();

		String player2name = getField(Fields.player1BName.ordinal() + offset)
				.trim();
		// A "." partner name counts as no partner, so singles show one line and doubles show two
		// lines.
		if (player2name.length() < 1 || player2name.equals("."))
			;// Do nothing..
		else {
			ret += "\n";
			ret += player2name;
		}
		return ret;
	}

	/**
	 * Returns null if no set has been played and the match has no winner
	 * 
	 * @param team
	 * @return
	 */
	private String getCurrentSetScore(int team) {
		// Converts the set number to a zero-based index. A finished match with no set scores still
		// reads set 1's slot.
		int currentset = getCurrentSet() - 1;
		if (currentset < 0) {
			if (getField(Fields.winnerName).length() > 0)
				currentset = 0;
			else
				// new match most likely
				return null;
		}
		String ret = "";
		// Only 1 and 2 are valid here, unlike the 0..3 TENNIS_PLAYER_* constants. Any other value
		// yields "".
		switch (team) {
		case 1:
			ret = getField(Fields.team1SetScore1.ordinal() + currentset);
			break;
		case 2:
			ret = getField(Fields.team2SetScore1.ordinal() + currentset);
			break;
		}
		return ret;
	}

	/**
	 * This function always returns a value, whereas getCurrentSetScore() can
	 * return null.
	 */
	public String getCurrentSetScoreForDisplay(int team) {
		String ret = getCurrentSetScore(team);
		// Null only happens when getCurrentSet() is 0, so asking for set 5 returns "". An empty
		// score for a started set shows as "0".
		if (ret == null)
			ret = getSetScoreForDisplay(team, Fields.team1SetScore5.ordinal()
					- Fields.team1SetScore1.ordinal() + 1);
		else if (ret.length() < 1)
			ret = "0";
		return ret;
	}

	/**
	 * status must be non-null. The letters here do not mean the same as in
	 * statusStringForMatchStatus, and "D" maps to null. Unknown codes are returned unchanged.
	 */
	public static String completionStatusStringForMatchStatus(String status) {
		if (status.equals("D"))
			status = null;
		else if (status.equals("E"))
			status = "Retired";
		else if (status.equals("F"))
			status = "Walkover";
		else if (status.equals("G"))
			status = "Default";
		return status;
	}

	public String getMatchCompletionStatusString() {
		// If match is not complete
		if (getField(Fields.winnerName).length() < 1)
			return null;

		return completionStatusStringForMatchStatus(getField(Fields.matchStatusName));
	}

	public String getStatusString() {
		return getField(Fields.matchStatusName);
	}

	public String getItemUrl(String baseurl) {
		String ret = "";
		// A null base gives "", otherwise base + matchID + ".xml".
		if (baseurl != null) {
			ret = baseurl;
			ret += getField(Fields.matchID);
			ret += ".xml";
		}
		return ret;
	}

	/**
	 * Space-separated: interval, the match feed URL, then the summary-stats feed name.
	 */
	public String createFeeedString(String interval, String base) {
		return interval + " " + base + getField(Fields.matchID) + ".xml "
				+ getSummaryStatsDefaultFeedName();
	}

	protected int getCurrentSet() {
		// Ordinals are 33 and 38, so the offsets are 28 and 33; unitno 5..1 then maps to
		// setScore5..setScore1 of each team.
		int offset_team1 = Fields.team1SetScore5.ordinal() - 5;
		int offset_team2 = Fields.team2SetScore5.ordinal() - 5;
		// Scans from set 5 down, so the result is the highest set in which either team has a
		// score, or 0 before any set has a score.
		for (int unitno = 5; unitno > 0; unitno--) {
			if (getField(unitno + offset_team1).length() > 0
					|| getField(unitno + offset_team2).length() > 0)
				return unitno;
		}
		return 0;
	}

	public String getMatchStatus() {

		// Return "COMPLETED" if there is a winner
		if (getField(Fields.winnerName).length() > 0)
			return "COMPLETED";
		else
			return getField(Fields.matchStatusName);
	}

	/**
	 * status must be non-null. Unknown codes pass through as they are.
	 */
	static public String statusStringForMatchStatus(String status) {
		if (status.equals("A"))
			status = "Players Warming Up";
		else if (status.equals("B"))
			status = "Match In Progress";
		else if (status.equals("C"))
			status = "Rain Delay";
		else if (status.equals("D"))
			status = "Play Suspended";
		else if (status.equals("E"))
			status = "Heat Delay";
		else if (status.equals("F"))
			status = "Match Completed";
		else if (status.equals("G"))
			status = "Match Completed";
		else if (status.equals("H"))
			status = "Retired";
		else if (status.equals("I"))
			status = "Retired";
		else if (status.equals("J"))
			status = "Default";
		else if (status.equals("K"))
			status = "Default";
		else if (status.equals("L"))
			status = "Walkover";
		else if (status.equals("M"))
			status = "Walkover";
		return status;
	}

	public String getScoreboardScores() {
		return getScoreboardScores(null);
	}

	public String getScoreboardScores(String separator) {
		String setScores = "";
		int numSets = getCurrentSet();
		int startingpoint = Fields.team1SetScore1.ordinal();
		for (int i = 0; i < numSets; i++) {
			// Team 2's slot for set i sits 5 ordinals after team 1's. For example, sets 6-4 and
			// 3-6 with separator "," give "6-4, 3-6".
			String set1 = getField(startingpoint + i);
			if ("".equals(set1) || set1 == null)
				set1 = "0";
			String set2 = getField(startingpoint + i + 5);
			if ("".equals(set2) || set2 == null)
				set2 = "0";
			setScores += (set1 + "-" + set2);
			if (i < numSets - 1) {
				if (separator != null)
					setScores += separator;
				setScores += " ";
			}
		}
		return setScores;
	}

	public String getScoreboardScores(int team) {
		return getScoreboardScores(team, null);
	}

	/**
	 * Any team other than 2 reads team 1. For example, 6 and 3 with separator "," give "6, 3".
	 */
	public String getScoreboardScores(int team, String separator) {
		String setScores = "";
		int numSets = getCurrentSet();
		int startingpoint = Fields.team1SetScore1.ordinal();
		if (team == 2) {
			startingpoint = Fields.team2SetScore1.ordinal();
		}

		for (int i = 0; i < numSets; i++) {
			String set1 = getField(startingpoint + i);
			if ("".equals(set1) || set1 == null)
				set1 = "0";
			setScores += (set1);
			if (i < numSets - 1) {
				if (separator != null)
					setScores += separator;
				setScores += " ";
			}
		}
		return setScores;
	}

	/*
	 * Returns the winner team # 1 or 2. Returns -1 if no winner
	 */
	public int getWinningTeam() {
		// winnerName holds the team number rather than a name. -1 is the default passed for it.
		return getFieldInt(Fields.winnerName, -1);
	}
	
	@Deprecated
	public String getSetScoreForDisplay(int team, int set) {
		return getSetScoreForDisplay(team, set, true);
	}

	/**
	 * @param team - 1 or 2 to indicate team A or B, respectively
	 * @param set - the number of the set; valid numbers are 1-5
	 * @param blankcurrentset - if it's true, the score of the current set
	 *                        is returned as blank
	 * 
	 * @return "" if the set if not yet played, otherwise the score of the set
	 */
	public String getSetScoreForDisplay(int team, int set, boolean blankcurrentset) {
		String s = null;
		// Out-of-range team or set returns null, not "".
		if (set >= 1 && set <= 5 && team >= 1 && team <= 2) {
			int currentset = getCurrentSet();
			if (currentset != -1) {
				if (currentset < set) {
					// We haven't got to this set yet; return blank
					return "";
				}

				if (blankcurrentset && set == currentset) {
					return "";
				}
			}

			// For example, set 3 of team 2 reads index 29 + 2 + 5 = 36 (team2SetScore3).
			int index = Fields.team1SetScore1.ordinal() + (set - 1);
			if (team == 2)
				index += 5;
			s = getField(index);
		}
		return s;
	}

	public boolean isDoubles() {
		try {
			// Requires more than one character, so a "." placeholder partner counts as singles.
			if (getField(Fields.player1BName).length() > 1)
				return true;
		} catch (Exception ex) {

		}
		return false;
	}

	/**
	 * An empty or unparsable value gives 15, which means all four bits set.
	 */
	private int getImageAvailableInt() {
		// Defaults to all four players available
		try {
			String ia = getField(Fields.imageAvailability);
			if (ia.length() > 0)
				return Integer.parseInt(ia);
		} catch (Exception ex) {
		}
		return 15;
	}

	/**
	 * player is 0..3, as in the TENNIS_PLAYER_* constants, and tests bit 1 << player. Any other
	 * value gives false.
	 */
	public boolean isPlayerImageAvailable(int player) {
		boolean ret = false;
		int imageAvailability = getImageAvailableInt();
		switch (player) {
		case 0:
			if ((imageAvailability & 1) > 0)
				ret = true;
			break;
		case 1:
			if ((imageAvailability & 2) > 0)
				ret = true;
			break;
		case 2:
			if ((imageAvailability & 4) > 0)
				ret = true;
			break;
		case 3:
			if ((imageAvailability & 8) > 0)
				ret = true;
			break;
		}
		return ret;
	}

	public String getPlayerImageUrl(Fields playerfield, String baseurl,
			String postfix) {
		try {
			if (postfix == null)
				postfix = ".jpg";
			// The chosen field's value becomes the file name, and postfix defaults to ".jpg". An
			// empty value or any exception returns null.
			String filename = getField(playerfield);
			if (filename.length() > 0) {
				return baseurl + filename + postfix;
			}
		} catch (Exception ex) {
		}
		return null;
	}

	public File getPlayerImageFileName(Fields playerfield, String basedir,
			String postfix) {
		try {
			if (postfix == null)
				postfix = ".jpg";
			String filename = getField(playerfield);
			if (filename.length() > 0) {
				return new File(basedir, filename + postfix);
			}
		} catch (Exception ex) {
		}
		return null;
	}

	public File getPlayerImageFileName(Fields playerfield, File basedir,
			String postfix) {
		try {
			if (postfix == null)
				postfix = ".jpg";
			String filename = getField(playerfield);
			if (filename.length() > 0) {
				return new File(basedir, filename + postfix);
			}
		} catch (Exception ex) {
		}
		return null;
	}

	public void setPlayerImageAvailable(int player, boolean available) {
		int operand = 0;
		switch (player) {
		case 0:
			operand = 1;
			break;
		case 1:
			operand = 2;
			break;
		case 2:
			operand = 4;
			break;
		case 3:
			operand = 8;
			break;
		}
		int imageAvailability = getImageAvailableInt();
		// An unknown player leaves operand at 0, but the field is still written, so an empty value
		// becomes "15". For example, 15 with player 2 cleared becomes 11.
		if (available)
			imageAvailability |= operand;
		else
			imageAvailability &= ~operand;
		setField(Fields.imageAvailability, Integer.toString(imageAvailability));
	}

	static public String getSummaryStatsDefaultFeedName() {
		return SummaryStatsItem.class.getSimpleName() + "_stats";
	}

	public String getMatchId() {
		return this.getField(Fields.matchID);
	}

	@Deprecated
	static public TennisScoreItem fromSharedPrefs(SharedPreferences sp) {
		final String basename = TennisScoreItem.class.getName() + ".";
		TennisScoreItem ret;
		ret = new TennisScoreItem(sp.getString(
				basename + Fields.matchID.name(), ""));
		// Slot 0 (matchID) comes from the constructor. Keys are this class's name plus "." plus
		// the field name, so renaming entries orphans stored values.
		for (int i = 1; i < Fields.values().length; i++) {
			ret.setField(i,
					sp.getString(basename + Fields.values()[i].name(), ""));
		}

		return ret;
	}

	public static final Parcelable.Creator<TennisScoreItem> CREATOR = new Parcelable.Creator<TennisScoreItem>() {
		public TennisScoreItem createFromParcel(Parcel in) {
			return new TennisScoreItem(in) {
			};
		}

		public TennisScoreItem[] newArray(int size) {
			return new TennisScoreItem[size];
		}
	};
}
