/*
 * Converts one match's raw stats record into a list of display rows, each a SimpleItem holding a
 * label, a "p1|p2" value string and two percentage extras. parseStats first sets the shared label
 * fields from the default locale. It then reads player 1 and player 2 from colon-separated records
 * at array positions 1 and 2, and their serve speeds from positions 29 and 30. It derives service,
 * total and opponent-serve point counts. It appends a row per stat, in a fixed order, only when
 * either player has a nonzero value. createStatsItem builds each row, and getPercentage computes
 * the receiving percentages instead of reading them from the record.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.SimpleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StatsParser {
	/**
	 * Public and non-final: parseStats overwrites all fourteen labels on every call, so they hold
	 * the language seen by the most recent call. Each row keeps the label string it was built
	 * with.
	 */
	public static String ACES = "ACES";
	public static String DOUBLE_FAULTS = "DOUBLE FAULTS";
	public static String FIRST_SERVES_IN = "1ST SERVES IN";
	public static String FIRST_SERVES_WON = "1ST SERVE POINTS WON";
	public static String SECOND_SERVES_WON = "2ND SERVE POINTS WON";
	public static String FASTEST_SERVE = "FASTEST SERVE";
	public static String AVERAGE_FIRST_SERVE_SPEED = "AVERAGE 1ST SERVE SPEED";
	public static String AVERAGE_SECOND_SERVE_SPEED = "AVERAGE 2ND SERVE SPEED";
	public static String NET_POINTS_WON = "NET POINTS WON";
	public static String BREAK_POINTS_WON = "BREAK POINTS WON";
	public static String RECEIVING_POINTS_WON = "RECEIVING POINTS WON";
	public static String WINNERS = "WINNERS";
	public static String UNFORCED_ERRORS = "UNFORCED ERRORS";
	public static String TOTAL_POINTS_WON = "TOTAL POINTS WON";

	/**
	 * statsVarArray needs at least 31 elements and each player record at least 20 colon-separated
	 * fields, or an ArrayIndexOutOfBoundsException is thrown. The fields passed to
	 * Integer.parseInt must be integers, or a NumberFormatException ends the parse.
	 */
	public static List<SimpleItem> parseStats(String[] statsVarArray, SimpleItem match) {
		// A French locale sets the shared public labels to French; any other locale sets them
		// back to the English values.
		String lang = Locale.getDefault().getLanguage().toLowerCase();
		if (lang.equals("fr")) {
			ACES = "Classement par Aces".toUpperCase();
			DOUBLE_FAULTS = "Doubles fautes".toUpperCase();
			FIRST_SERVES_IN = "% de premiers services".toUpperCase();
			FIRST_SERVES_WON = "Points gagnés sur 1er service".toUpperCase();
			SECOND_SERVES_WON = "POINTS GAGNÉS SUR 2ÈME SERVICE".toUpperCase();
			FASTEST_SERVE = "Service le plus rapide".toUpperCase();
			AVERAGE_FIRST_SERVE_SPEED = "Vitesse moyenne du 1er service".toUpperCase();
			AVERAGE_SECOND_SERVE_SPEED = "Vitesse moyenne du 2ÈME service".toUpperCase();
			NET_POINTS_WON = "Points gagnés au filet".toUpperCase();
			BREAK_POINTS_WON = "Balles de break gagnées".toUpperCase();
			RECEIVING_POINTS_WON = "Pts gagnés sur le retour".toUpperCase();
			WINNERS = "Gagnants".toUpperCase();
			UNFORCED_ERRORS = "Fautes directes".toUpperCase();
			TOTAL_POINTS_WON = "Total des points gagnés".toUpperCase();
		} else {
			ACES = "ACES";
			DOUBLE_FAULTS = "DOUBLE FAULTS";
			FIRST_SERVES_IN = "1ST SERVES IN";
			FIRST_SERVES_WON = "1ST SERVE POINTS WON";
			SECOND_SERVES_WON = "2ND SERVE POINTS WON";
			FASTEST_SERVE = "FASTEST SERVE";
			AVERAGE_FIRST_SERVE_SPEED = "AVERAGE 1ST SERVE SPEED";
			AVERAGE_SECOND_SERVE_SPEED = "AVERAGE 2ND SERVE SPEED";
			NET_POINTS_WON = "NET POINTS WON";
			BREAK_POINTS_WON = "BREAK POINTS WON";
			RECEIVING_POINTS_WON = "RECEIVING POINTS WON";
			WINNERS = "WINNERS";
			UNFORCED_ERRORS = "UNFORCED ERRORS";
			TOTAL_POINTS_WON = "TOTAL POINTS WON";
		}
		
		// The match id is stored on every row and built into its search text.
		String matchId = match.getField(SimpleItem.Fields.id);
		
		// Rows are appended in the order of the checks below, which fixes the order of the
		// returned list.
		List<SimpleItem> statsItems = Collections.synchronizedList(new ArrayList<SimpleItem>());
		
		String[] player1_0 = statsVarArray[1].split(":");
		// Stat values are read by fixed position in the colon-separated record
		String p1_aces = player1_0[9];
		String p1_dfs = player1_0[10];		
		String p1_fsiw = player1_0[0];
		String p1_fspw = player1_0[1];
		String p1_tfs = player1_0[2];
		String p1_fsiPct = player1_0[3];
		String p1_fspwPct = player1_0[4];
		String p1_ssw = player1_0[5];
		String p1_tss = player1_0[6];
		String p1_sspwPct = player1_0[8];
		String p1_winners = player1_0[11];
		String p1_ues = player1_0[12];
		String p1_bpw = player1_0[13];
		String p1_bps = player1_0[14];
		String p1_bpwPct = player1_0[15];
		String p1_nps = player1_0[16];
		String p1_nas = player1_0[17];
		String p1_npwPct = player1_0[18];
		String p1_rps = player1_0[19];
		// Service points are first-serve points won plus second-serve points won, and the total
		// adds receiving points won. E.g. 20 + 10 = 30 on serve, plus 15 receiving gives 45.
		int p1_spoints = Integer.parseInt(p1_fspw) + Integer.parseInt(p1_ssw);
		int p1_tpoints = p1_spoints + Integer.parseInt(p1_rps);
		
		String[] player2_0 = statsVarArray[2].split(":");
		String p2_aces = player2_0[9];
		String p2_dfs = player2_0[10];		
		String p2_fsiw = player2_0[0];
		String p2_fspw = player2_0[1];
		String p2_tfs = player2_0[2];
		String p2_fsiPct = player2_0[3];
		String p2_fspwPct = player2_0[4];
		String p2_ssw = player2_0[5];
		String p2_tss = player2_0[6];
		String p2_sspwPct = player2_0[8];
		String p2_winners = player2_0[11];
		String p2_ues = player2_0[12];
		String p2_bpw = player2_0[13];
		String p2_bps = player2_0[14];
		String p2_bpwPct = player2_0[15];
		String p2_nps = player2_0[16];
		String p2_nas = player2_0[17];
		String p2_npwPct = player2_0[18];
		String p2_rps = player2_0[19];
		int p2_spoints = Integer.parseInt(p2_fspw) + Integer.parseInt(p2_ssw);
		int p2_tpoints = p2_spoints + Integer.parseInt(p2_rps);

		// Points played on player 1's serve are the points player 1 won on serve plus the points
		// player 2 won receiving. This value is the denominator of player 2's receiving row, and
		// the mirror value serves player 1. E.g. 30 + 12 = 42, so player 2 shows 12/42.
		int p1_returnedServes = p1_spoints + Integer.parseInt(p2_rps); 
		String t1_tss = Integer.toString(p1_returnedServes);
		int p2_returnedServes = p2_spoints + Integer.parseInt(p1_rps);
		String t2_tss = Integer.toString(p2_returnedServes);
		
		String speedUnit = "KMH";
		// offset picks which comma-separated value of each speed entry is shown: the second when
		// speedUnit is "MPH", otherwise the first.
		int offset = 0;
		if ("MPH".equals(speedUnit)) {
			offset = 1;
		}
		
		String p1_maxServeSpeed = "";
		String p1_fastFirstServe = "";
		String p1_fastSecondServe = "";
		String p2_maxServeSpeed = "";
		String p2_fastFirstServe = "";
		String p2_fastSecondServe = "";
		// An empty speed string leaves all three speeds as "", which hides their rows below unless
		// the other player has a value. Otherwise colon field 2 becomes the fastest serve, field 0
		// goes under the average first-serve label and field 1 under the average second-serve
		// label.
		String p1_serveSpeeds = statsVarArray[29];
		if (!p1_serveSpeeds.isEmpty()) {
			String[] p1_serveSpeedArray = p1_serveSpeeds.split(":");
			p1_maxServeSpeed = p1_serveSpeedArray[2].split(",")[offset];
			p1_fastFirstServe = p1_serveSpeedArray[0].split(",")[offset];
			// Field 1 is read only when it contains a comma; without one the second-serve speed
			// stays "".
			if (p1_serveSpeedArray[1].contains(",")) {
				p1_fastSecondServe = p1_serveSpeedArray[1].split(",")[offset];
			}
		}
		String p2_serveSpeeds = statsVarArray[30];
		if (!p2_serveSpeeds.isEmpty()) {
			String[] p2_serveSpeedArray = p2_serveSpeeds.split(":");
			p2_maxServeSpeed = p2_serveSpeedArray[2].split(",")[offset];
			p2_fastFirstServe = p2_serveSpeedArray[0].split(",")[offset];
			if (p2_serveSpeedArray[1].contains(",")) {
				p2_fastSecondServe = p2_serveSpeedArray[1].split(",")[offset];
			}
		}
		
		// Values are compared as strings with "0", so a row is dropped only when both players read
		// exactly "0"; "00" or "" would still add it.
		if (!"0".equals(p1_aces) || !"0".equals(p2_aces)) {
			String sum = p1_aces  + "|" + p2_aces;
			SimpleItem thisStat = createStatsItem(matchId, ACES, sum, "", "");
			statsItems.add(thisStat);
		}
		
		if (!"0".equals(p1_dfs) || !"0".equals(p2_dfs)) {
			String sum = p1_dfs  + "|" + p2_dfs;
			SimpleItem thisStat = createStatsItem(matchId, DOUBLE_FAULTS, sum, "", "");
			statsItems.add(thisStat);
		}
		
		// Both first-serve rows depend on total first serves. The first shows in/total and the
		// second shows points won/in, e.g. "40/60|35/55", with percentages taken straight from the
		// record.
		if (!"0".equals(p1_tfs) || !"0".equals(p2_tfs)) {
			String sum = p1_fsiw + "/" + p1_tfs  + "|" + p2_fsiw + "/" + p2_tfs;
			SimpleItem thisStat = createStatsItem(matchId, FIRST_SERVES_IN, sum, p1_fsiPct, p2_fsiPct);
			statsItems.add(thisStat);
			
			String sum2 = p1_fspw + "/" + p1_fsiw + "|" + p2_fspw + "/" + p2_fsiw;
			SimpleItem thisStat2 = createStatsItem(matchId, FIRST_SERVES_WON, sum2, p1_fspwPct, p2_fspwPct);
			statsItems.add(thisStat2);
		}
		
		if (!"0".equals(p1_tss) || !"0".equals(p2_tss)) {
			String sum = p1_ssw + "/" + p1_tss  + "|" + p2_ssw + "/" + p2_tss;
			SimpleItem thisStat = createStatsItem(matchId, SECOND_SERVES_WON, sum, p1_sspwPct, p2_sspwPct);
			statsItems.add(thisStat);
		}
		
		// If only one side has a speed, the other side shows just a space and the unit.
		if (!p1_maxServeSpeed.isEmpty() || !p2_maxServeSpeed.isEmpty()) {
			String sum = p1_maxServeSpeed  + " " + speedUnit + "|" + p2_maxServeSpeed + " " + speedUnit;
			SimpleItem thisStat = createStatsItem(matchId, FASTEST_SERVE, sum, "", "");
			statsItems.add(thisStat);
		}
		
		if (!p1_fastFirstServe.isEmpty() || !p2_fastFirstServe.isEmpty()) {
			String sum = p1_fastFirstServe  + " " + speedUnit + "|" + p2_fastFirstServe + " " + speedUnit;
			SimpleItem thisStat = createStatsItem(matchId, AVERAGE_FIRST_SERVE_SPEED, sum, "", "");
			statsItems.add(thisStat);
		}
		
		if (!p1_fastSecondServe.isEmpty() || !p2_fastSecondServe.isEmpty()) {
			String sum = p1_fastSecondServe  + " " + speedUnit + "|" + p2_fastSecondServe + " " + speedUnit;
			SimpleItem thisStat = createStatsItem(matchId, AVERAGE_SECOND_SERVE_SPEED, sum, "", "");
			statsItems.add(thisStat);
		}
		
		if (!"0".equals(p1_nps) || !"0".equals(p2_nps)) {
			String sum = p1_nps + "/" + p1_nas  + "|" + p2_nps + "/" + p2_nas;
			SimpleItem thisStat = createStatsItem(matchId, NET_POINTS_WON, sum, p1_npwPct, p2_npwPct);
			statsItems.add(thisStat);
		}
		
		if (!"0".equals(p1_bpw) || !"0".equals(p2_bpw)) {
			String sum = p1_bpw + "/" + p1_bps  + "|" + p2_bpw + "/" + p2_bps;
			SimpleItem thisStat = createStatsItem(matchId, BREAK_POINTS_WON, sum, p1_bpwPct, p2_bpwPct);
			statsItems.add(thisStat);
		}
		
		// Unlike the other ratio rows, the denominator is the opponent's serve points computed
		// above and the percentage is computed here. Player 1 is divided by t2_tss and player 2 by
		// t1_tss.
		if (!"0".equals(p1_rps) || !"0".equals(p2_rps)) {
			String sum = p1_rps + "/" + t2_tss  + "|" + p2_rps + "/" + t1_tss;
			SimpleItem thisStat = createStatsItem(matchId, RECEIVING_POINTS_WON, sum, getPercentage(p1_rps, t2_tss), getPercentage(p2_rps, t1_tss));
			statsItems.add(thisStat);
		}
		
		if (!"0".equals(p1_winners) || !"0".equals(p2_winners)) {
			String sum = p1_winners  + "|" + p2_winners;
			SimpleItem thisStat = createStatsItem(matchId, WINNERS, sum, "", "");
			statsItems.add(thisStat);
		}
		
		if (!"0".equals(p1_ues) || !"0".equals(p2_ues)) {
			String sum = p1_ues  + "|" + p2_ues;
			SimpleItem thisStat = createStatsItem(matchId, UNFORCED_ERRORS, sum, "", "");
			statsItems.add(thisStat);
		}
		
		// Tests the derived ints rather than strings, so the row appears when either total is
		// nonzero.
		if (p1_tpoints != 0 || p2_tpoints != 0) {
			String sum = p1_tpoints + "|" + p2_tpoints;
			SimpleItem thisStat = createStatsItem(matchId, TOTAL_POINTS_WON, sum, "", "");
			statsItems.add(thisStat);
		}
		
		return statsItems;
	}
	
	/**
	 * Copies its arguments into a new SimpleItem keyed by matchId: type "stats", the pair string
	 * in media, and search text "match_<id>,". The percentages go in as extras percent1 and
	 * percent2, and rows without one pass "".
	 */
	private static SimpleItem createStatsItem(String matchId, String title, String sum, String p1_percent, String p2_percent) {
		SimpleItem newItem = new SimpleItem(matchId);
		newItem.setField(SimpleItem.Fields.type, "stats");
		newItem.setField(SimpleItem.Fields.title, title);
		newItem.setField(SimpleItem.Fields.media, sum);
		newItem.setField(SimpleItem.Fields.search, "match_" + matchId + ",");
		
		newItem.putExtra("percent1", p1_percent);
		newItem.putExtra("percent2", p2_percent);
		
		return newItem;
	}
	
	/**
	 * Returns "0" without dividing when either string is exactly "0", which avoids a zero
	 * denominator. Otherwise it rounds num/tot*100 to the nearest whole number, e.g. 12 of 42 is
	 * 28.57 and gives "29".
	 */
	private static String getPercentage(String num, String tot) {
		if ("0".equals(num) || "0".equals(tot)) {
			return "0";
		} else {
			float f_num = Float.parseFloat(num);
			float f_tot = Float.parseFloat(tot);
			int percent = Math.round(f_num / f_tot * 100);
			return Integer.toString(percent);
		}
	}
}
