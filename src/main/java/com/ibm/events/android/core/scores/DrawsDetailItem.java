/*
 * Holds one match from a draws feed as string fields, and adds parsing of compact score strings,
 * status and winner lookups, and round totals. The feed handler first sets the raw attributes. It
 * then calls setTeamScores for each team and parseDerivedFields to fill the event and round from
 * the match id. Later it calls addRoundInfo to copy in the round counters.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

public class DrawsDetailItem extends TennisScoreItem {
	public enum Fields {
	    matchID, eventID, courtID, currentServer, player1AName,
	    player1ATourID, player1BName, player1BTourID, player2AName, player2ATourID,
	    player2BName, player2BTourID, team1SetScores, team2SetScores, team1Points, team2Points,
	    imageAvailability,
	    
	    courtName, eventName, roundName, matchStatusName, hasStats, 
	    
	    player1ACC, player1BCC, player2ACC, player2BCC,
	    player1Seed, player2Seed,
	    
	    winnerName,
	    
	    // filled from the score strings
	    team1SetScore1, team1SetScore2, team1SetScore3, team1SetScore4, team1SetScore5,
	    team2SetScore1, team2SetScore2, team2SetScore3, team2SetScore4, team2SetScore5,
	    team1TieScore1, team1TieScore2, team1TieScore3, team1TieScore4, team1TieScore5,
	    team2TieScore1, team2TieScore2, team2TieScore3, team2TieScore4, team2TieScore5,
	    
	    sessionNumber, sessionStart,
	    
	    // round info
	    roundCount, winnerCount, currentRound
	}
	
	  public static final Parcelable.Creator<DrawsDetailItem> CREATOR
	    = new Parcelable.Creator<DrawsDetailItem>() {
	@Override
	public DrawsDetailItem createFromParcel(Parcel in) {
	    return new DrawsDetailItem(in);
	}

	@Override
	public DrawsDetailItem[] newArray(int size) {
	    return new DrawsDetailItem[size];
	}
	};
	
	public DrawsDetailItem() {
		super();
	}
	
	public DrawsDetailItem(ArrayList als) {
		super(als);
	}
	
	public DrawsDetailItem (Parcel in) {
		super(in);
	}
	
	public DrawsDetailItem(String s) {
		super(s);
	}
	
	public DrawsDetailItem(Vector<String> vs) {
		super(vs);
	}
	
	@Override
	public String getSetScoreForDisplay (int team, int set) {
		String ss = null;
		
		// A team or set out of range returns null, and an empty stored score is shown as a single
		// space.
		if (set >= 1 && set <= 5 && team >= 1 && team <= 2) {
			// For team 2, set 3, the index is team1SetScore1's ordinal plus 2, then plus 5.
			int ix = TennisScoreItem.Fields.team1SetScore1.ordinal() + set - 1;
			if (team == 2) 
				ix += 5; 
				
			ss = this.getField(ix);
			if (ss.length() < 1)
				ss = " ";
		}
		return ss;
	}
	
	// function to set the team scores for a particular game
				public void setTeamScores (int offset, String ssl) throws IndexOutOfBoundsException {
					// An offset of 2 selects the team 2 columns, and any other value writes to
					// team 1.
					int setoffset = TennisScoreItem.Fields.team1SetScore1.ordinal();
					int tieoffset = TennisScoreItem.Fields.team1TieScore1.ordinal();
					if (offset == 2) {
						setoffset = TennisScoreItem.Fields.team2SetScore1.ordinal();
						tieoffset = TennisScoreItem.Fields.team2TieScore1.ordinal();
					}
					
					if (ssl == null)
						throw new NullPointerException("scorestring cannot be null");
					// Ten characters cover five sets, each made of a set score followed by a
					// tiebreak score.
					if (ssl.length() > 10) 
						throw new IndexOutOfBoundsException("scorestring contains more that five sets");
					
					try {
					// normalize the string
					int[] ra = new int[ssl.length()];
					for (int i = 0; i < ssl.length(); i++) {
						// Each letter counts up from 'A', so 'A' is 0 and 'G' is 6.
						ra[i] = (int) ssl.charAt(i) - 'A';
					}
					
					// now spread this out on the score sets and tiebreak sets for this team
					for (int i = 0; i < ssl.length(); i++) {
						// Even positions fill set scores and odd positions fill tiebreaks. For
						// "GEHF" this gives sets 6 and 7 with tiebreaks 4 and 5.
						if (i % 2 == 0) {
							this.setField(i/2 + setoffset, Integer.toString(ra[i]));
						}
						else { // goes to the tie-break count
							this.setField((i-1)/2 + tieoffset, Integer.toString(ra[i]));
						}
					}
					}
					catch (Exception e) {
						
					}
				}

	// function to get event ID
	private String getEventID() {
		// The event id is the match id with its last three characters dropped, so "1405" gives
		// "1". Shorter ids give an empty string.
		String eid = "";
		try {
			String matchid = this.getField(TennisScoreItem.Fields.matchID);
			eid = matchid.substring(0, matchid.length()-3);
		}
		catch (Exception e) {
			//do nothing;
		}
		return eid;
	}
	
	// function to get round number
	private String getRoundNumber() {
		// The round is the third character from the end, so "1405" gives "4". Ids under three
		// characters give an empty string.
		String rid = "";
		try {
			String matchid = this.getField(TennisScoreItem.Fields.matchID);
			StringBuffer buf = new StringBuffer(matchid);
			rid = buf.reverse().toString().substring(2,3);
		}
		catch (Exception e) {
			//do nothing;
		}
		return rid;
	}

	@Override
	public String getStatusString() {
		return statusStringForMatchStatus(getField(Fields.matchStatusName));
	}
	public static String statusStringForMatchStatus(String status) {
		
		// Letters A through M map to fixed texts, and any other value comes back unchanged. A null
		// status throws.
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
	
	public String getWinnerString() {
		String winner = null;
		String status = this.getField(Fields.matchStatusName);
		// Statuses F, H, J and L mean team 1 won, and G, I, K and M mean team 2 won. Anything else
		// gives null.
		if ("F".equals(status) || "H".equals(status) || "J".equals(status) || "L".equals(status))
			winner = "1";
		else if ("G".equals(status) || "I".equals(status) || "K".equals(status) || "M".equals(status))
			winner = "2";
		return winner;
	}
	
	public boolean isWinner(int team) {
		boolean bool = false;
		String status = this.getField(Fields.matchStatusName);
		// Uses the same letter sets as getWinnerString, and a team other than 1 or 2 is never a
		// winner.
		if (team == 1) 
			bool = "F".equals(status) || "H".equals(status) || "J".equals(status) || "L".equals(status);
		else if (team == 2) 
			bool = "G".equals(status) || "I".equals(status) || "K".equals(status) || "M".equals(status);
		return bool;
	}
	
	
	// derive/parse method
	public void parseDerivedFields() {
		// Reads the match id, so it must run after matchID is set.
		this.setField(TennisScoreItem.Fields.roundName, getRoundNumber());
		this.setField(TennisScoreItem.Fields.eventID,  getEventID());
	}
	
	// field count.
	@Override
	public int getFieldCount() {
		// Counts this class's Fields, not TennisScoreItem's.
		return DrawsDetailItem.Fields.values().length;
	}

	// The round totals, by their names in Fields.
	public enum ExtraFields {
		roundCount, currentRound, winnerCount
	}

	public void setFieldEx(ExtraFields field, String value) {
		// Every ExtraFields name also exists in Fields, so valueOf always finds a match.
		this.setField(Fields.valueOf(field.name()), value);
	}

	// Add round info
	public void addRoundInfo(String rcount, String cround, String wcount) {
		// Writes the same three totals that setFieldEx can set one at a time.
		this.setField(Fields.roundCount, rcount);
		this.setField(Fields.currentRound, cround);
		this.setField(Fields.winnerCount, wcount);
	}
			
}
