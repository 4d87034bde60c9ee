/*
 * Holds one golfer's leaderboard entry as parsed by Gson and moves it between that form and a
 * database row: getContentValues writes the columns, fromCursor reads them back, and toObjectArray
 * copies a row into a positional array. Boolean flags are stored as 1 or 0, and the four per-round
 * objects are stored as JSON text. The other methods derive display values from compact strings in
 * the feed: thruHistory has one pipe-separated entry per round, lastHoleWithShot holds a round and
 * hole pair, and r1 to r4 each hold a round score string whose second pipe field is the round
 * total. Some methods take a round as a zero-based index, and others take a round name or digit.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.scores.GolfScoreParser;
import com.ibm.events.android.core.util.IStickyRow;
import com.ibm.events.android.core.util.Utils;

public class GolfScorePlayer extends BasePlayer implements IStickyRow {

    /**
     * Codes for a player's stage on the current hole, numbered in play order from the tee to a
     * finished hole.
     */
    public static final int HOLE_PROGRESS_TEA = 1,
                            HOLE_PROGRESS_FAIRWAY = 2,
                            HOLE_PROGRESS_GREEN = 3,
                            HOLE_PROGRESS_FINISHED = 4;

    public static final String ROUND_ONE = "round1";
    public static final String ROUND_TWO = "round2";
    public static final String ROUND_THREE = "round3";
    public static final String ROUND_FOUR = "round4";

    /**
     * Single-letter codes compared against status; of these, only STATUS_DISQUALIFIED is compared
     * by the methods here.
     */
    public static String STATUS_WITHDREW = "W";
    public static String STATUS_DISQUALIFIED = "D";
    public static String STATUS_NOT_YET_TEED_OFF = "N";
    public static String STATUS_NOT_YET_TEED_OFF_R1 = "X";
    public static String STATUS_NOT_YET_TEED_OFF_R4 = "X";
    public static String STATUS_MISSED_CUT = "C";
    /**
     * Holes in a full round; isFinished treats a thru entry equal to this as a completed round.
     */
    private static final int HOLE_TOTAL = 18;

    @SerializedName("thru") public
    String thru;

    /**
     * One entry per round separated by '|', read by zero-based round index; an entry ending in '*'
     * marks a split-tee round, e.g. '18|9*'.
     */
    @SerializedName("thruHistory") public
    String thruHistory;

    @SerializedName("status") public
    String status;

    /**
     * Stored in the current_round and status_round columns by getContentValues and fromCursor,
     * though toObjectArray copies only current_round.
     */
    public String currentRound;
    public String statusRound;

    @SerializedName("pos") public
    String pos;

    @SerializedName("group") public
    String group;

    @SerializedName("us") public
    boolean us;

    @SerializedName("intl") public
    boolean intl;

    @SerializedName("amateur") public
    boolean amateur;

    @SerializedName("past") public
    boolean past;

    @SerializedName("firsttimer") public
    boolean firstTimer;

    @SerializedName("groupLocation") public
    String groupLocation;

    /**
     * Stored under the last_location column rather than a column with its own name.
     */
    @SerializedName("holeProgress") public
    String holeProgress;

    /**
     * Score relative to par as text such as 'E', '+3' or '-2'; madeTheCut turns it into an int
     * through convertStringWithEToNumber.
     */
    @SerializedName("topar") public
    String toPar;

    @SerializedName("live") public
    String live;

    @SerializedName("total") public
    String total;

    @SerializedName("movement") public
    String movement;

    /**
     * Round detail objects; in the database each is kept as Gson JSON text in the column of the
     * same name.
     */
    @SerializedName("round1") public
    GolfScoreRound round1;

    @SerializedName("round2") public
    GolfScoreRound round2;

    @SerializedName("round3") public
    GolfScoreRound round3;

    @SerializedName("round4") public
    GolfScoreRound round4;

    /**
     * Cut score in the same text form as toPar, compared against it in madeTheCut.
     */
    public String cutLine;

    /**
     * Raw round score strings; getRoundTotal takes the second '|'-separated field as the round
     * total, and GolfScoreParser reads the same string for the nine-hole views.
     */
    @SerializedName("r1") public
    String r1;

    @SerializedName("r2") public
    String r2;

    @SerializedName("r3") public
    String r3;

    @SerializedName("r4") public
    String r4;

    @SerializedName("start") public
    String start;

    @SerializedName("tee_order") public
    String teeOrder;

    @SerializedName("groupHistory") public
    String groupHistory;

    @SerializedName("teetime") public
    String teeTime;

    @SerializedName("epoch") public
    Long epoch;

    /**
     * Round and hole as one-based numbers joined by '|', such as '2|7'; getLatestRound and
     * getLatestHoleWithShot turn them into zero-based values.
     */
    @SerializedName("lastHoleWithShot") public
    String lastHoleWithShot;

    @SerializedName("today") public
    String today;

    @SerializedName("sort_order") public
    String sortOrder;

    @SerializedName("active") public
    boolean active;

    @SerializedName("video") public
    boolean video;

    @SerializedName("display_name") public
    String displayName;

    /**
     * Sets only the id inherited from BasePlayer; all other fields keep their defaults.
     */
    public GolfScorePlayer(String id) {
        this.id = id;
    }

    public GolfScorePlayer() {
    }

    /**
     * Copies the cursor's current row into an array sized to the cursor's column count, with slot
     * 0 fixed at '-1' and every later slot read by column name, so slot order stays fixed whatever
     * column order the query returned. Flag columns come back as Integer and epoch as Long. The
     * cursor needs at least 43 columns, or the fixed writes run past the end of the array.
     */
    public Object[] toObjectArray(Cursor c) {

        // '-1' denotes compensating column (doesn't exist in the normal listing)
        Object[] data = new Object[c.getColumnCount()];
        data[0] = "-1";
        data[1] = c.getString(c.getColumnIndex("current_round"));
        data[2] = c.getString(c.getColumnIndex("cut_line"));
        data[3] = c.getString(c.getColumnIndex("id"));
        data[4] = c.getString(c.getColumnIndex("display_name"));
        data[5] = c.getString(c.getColumnIndex("first_name"));
        data[6] = c.getString(c.getColumnIndex("last_name"));
        data[7] = c.getString(c.getColumnIndex("country_name"));
        data[8] = c.getString(c.getColumnIndex("country_code"));
        data[9] = c.getString(c.getColumnIndex("live"));
        data[10] = c.getInt(c.getColumnIndex("video"));
        data[11] = c.getString(c.getColumnIndex("pos"));
        data[12] = c.getInt(c.getColumnIndex("amateur"));
        data[13] = c.getInt(c.getColumnIndex("past"));
        data[14] = c.getInt(c.getColumnIndex("firsttimer"));
        data[15] = c.getString(c.getColumnIndex("status"));
        data[16] = c.getInt(c.getColumnIndex("active"));
        data[17] = c.getInt(c.getColumnIndex("us"));
        data[18] = c.getInt(c.getColumnIndex("intl"));
        data[19] = c.getString(c.getColumnIndex("tee_time"));
        data[20] = c.getLong(c.getColumnIndex("epoch"));
        data[21] = c.getString(c.getColumnIndex("tee_order"));
        data[22] = c.getString(c.getColumnIndex("sort_order"));
        data[23] = c.getString(c.getColumnIndex("start"));
        data[24] = c.getString(c.getColumnIndex("_group"));
        data[25] = c.getString(c.getColumnIndex("today"));
        data[26] = c.getString(c.getColumnIndex("thru"));
        data[27] = c.getString(c.getColumnIndex("group_history"));
        data[28] = c.getString(c.getColumnIndex("thru_history"));
        data[29] = c.getString(c.getColumnIndex("last_hole_with_shot"));
        data[30] = c.getString(c.getColumnIndex("last_location"));
        data[31] = c.getString(c.getColumnIndex("group_location"));
        data[32] = c.getString(c.getColumnIndex("to_par"));
        data[33] = c.getString(c.getColumnIndex("total"));
        data[34] = c.getString(c.getColumnIndex("movement"));
        data[35] = c.getString(c.getColumnIndex("r1"));
        data[36] = c.getString(c.getColumnIndex("r2"));
        data[37] = c.getString(c.getColumnIndex("r3"));
        data[38] = c.getString(c.getColumnIndex("r4"));
        data[39] = c.getString(c.getColumnIndex("round1"));
        data[40] = c.getString(c.getColumnIndex("round2"));
        data[41] = c.getString(c.getColumnIndex("round3"));
        data[42] = c.getString(c.getColumnIndex("round4"));
        // Ordering is present only in some queries; when it is, the array must have a 44th slot to
        // hold it.
        if (c.getColumnIndex("Ordering") > 0) {
            data[43] = c.getString(c.getColumnIndex("Ordering"));
        }

        return data;
    }

    /**
     * Builds one row keyed by the same column names that fromCursor reads, so the two must change
     * together; booleans become 1 or 0 and holeProgress goes to last_location.
     */
    public ContentValues getContentValues() {

        ContentValues cv = new ContentValues();
        cv.put("current_round", currentRound);
        cv.put("status_round", statusRound);
        cv.put("cut_line", cutLine);
        cv.put("id", id);
        cv.put("display_name", displayName);
        cv.put("last_name", lastName);
        cv.put("first_name", firstName);
        cv.put("country_code", countryCode);
        cv.put("country_name", countryName);
        cv.put("live", live);
        cv.put("video", video ? 1 : 0);
        cv.put("pos", pos);
        cv.put("amateur", amateur ? 1 : 0);
        cv.put("past", past ? 1 : 0);
        cv.put("firsttimer", firstTimer ? 1 : 0);
        cv.put("status", status);
        cv.put("active", active ? 1 : 0);
        cv.put("us", us ? 1 : 0);
        cv.put("intl", intl ? 1 : 0);
        cv.put("tee_time", teeTime);
        cv.put("epoch", epoch);
        cv.put("tee_order", teeOrder);
        cv.put("sort_order", sortOrder);
        cv.put("start", start);
        cv.put("_group", group);
        cv.put("today", today);
        cv.put("thru", thru);
        cv.put("group_history", groupHistory);
        cv.put("thru_history", thruHistory);
        cv.put("last_hole_with_shot", lastHoleWithShot);
        cv.put("last_location", holeProgress);
        cv.put("group_location", groupLocation);
        cv.put("to_par", toPar);
        cv.put("total", total);
        cv.put("movement", movement);
        cv.put("r1", r1);
        cv.put("r2", r2);
        cv.put("r3", r3);
        cv.put("r4", r4);

        // Gson writes a null round as the text 'null', and fromCursor parses that back to null,
        // because it skips only null or empty column values.
        cv.put("round1", new Gson().toJson(round1));
        cv.put("round2", new Gson().toJson(round2));
        cv.put("round3", new Gson().toJson(round3));
        cv.put("round4", new Gson().toJson(round4));

        return cv;
    }

    /**
     * Creates a player from a cursor
     *
     * @param c The cursor with the DB data
     * @return GolfScorePlayer object containing data from DB
     */
    public static GolfScorePlayer fromCursor(Cursor c) {

        GolfScorePlayer player = new GolfScorePlayer();

        // Returns a blank player rather than null when there is no row, so callers get null or
        // default field values instead of a null reference.
        if (c == null || c.getCount() == 0) {
            return player;
        }

        // Reads the cursor's current row; the caller must already have moved the cursor onto a
        // row.
        player.currentRound = c.getString(c.getColumnIndex("current_round"));
        player.statusRound = c.getString(c.getColumnIndex("status_round"));
        player.cutLine = c.getString(c.getColumnIndex("cut_line"));
        player.id = c.getString(c.getColumnIndex("id"));
        player.displayName = c.getString(c.getColumnIndex("display_name"));
        player.lastName = c.getString(c.getColumnIndex("last_name"));
        player.firstName = c.getString(c.getColumnIndex("first_name"));
        player.countryCode = c.getString(c.getColumnIndex("country_code"));
        player.countryName = c.getString(c.getColumnIndex("country_name"));
        player.live = c.getString(c.getColumnIndex("live"));
        // A flag is true only when the stored value is exactly 1, matching what getContentValues
        // writes.
        player.video = c.getInt(c.getColumnIndex("video")) == 1;
        player.pos = c.getString(c.getColumnIndex("pos"));
        player.amateur = c.getInt(c.getColumnIndex("amateur")) == 1;
        player.past = c.getInt(c.getColumnIndex("past")) == 1;
        player.firstTimer = c.getInt(c.getColumnIndex("firsttimer")) == 1;
        player.status = c.getString(c.getColumnIndex("status"));
        player.active = c.getInt(c.getColumnIndex("active")) == 1;
        player.us = c.getInt(c.getColumnIndex("us")) == 1;
        player.intl = c.getInt(c.getColumnIndex("intl")) == 1;
        player.teeTime = c.getString(c.getColumnIndex("tee_time"));
        player.epoch = c.getLong(c.getColumnIndex("epoch"));
        player.teeOrder = c.getString(c.getColumnIndex("tee_order"));
        player.sortOrder = c.getString(c.getColumnIndex("sort_order"));
        player.start = c.getString(c.getColumnIndex("start"));
        player.group = c.getString(c.getColumnIndex("_group"));
        player.today = c.getString(c.getColumnIndex("today"));
        player.thru = c.getString(c.getColumnIndex("thru"));
        player.groupHistory = c.getString(c.getColumnIndex("group_history"));
        player.thruHistory = c.getString(c.getColumnIndex("thru_history"));
        player.lastHoleWithShot = c.getString(c.getColumnIndex("last_hole_with_shot"));
        player.holeProgress = c.getString(c.getColumnIndex("last_location"));
        player.groupLocation = c.getString(c.getColumnIndex("group_location"));
        player.toPar = c.getString(c.getColumnIndex("to_par"));
        player.total = c.getString(c.getColumnIndex("total"));
        player.movement = c.getString(c.getColumnIndex("movement"));
        player.r1 = c.getString(c.getColumnIndex("r1"));
        player.r2 = c.getString(c.getColumnIndex("r2"));
        player.r3 = c.getString(c.getColumnIndex("r3"));
        player.r4 = c.getString(c.getColumnIndex("r4"));

        // Round JSON is parsed only when the column holds text; a null or empty column leaves that
        // round null.
        String r1col = c.getString(c.getColumnIndex("round1"));
        if (r1col != null && !r1col.isEmpty()) {
            player.round1 = new Gson().fromJson(r1col, new TypeToken<GolfScoreRound>(){}.getType());
        }
        String r2col = c.getString(c.getColumnIndex("round2"));
        if (r2col != null && !r2col.isEmpty()) {
            player.round2 = new Gson().fromJson(r2col, new TypeToken<GolfScoreRound>(){}.getType());
        }
        String r3col = c.getString(c.getColumnIndex("round3"));
        if (r3col != null && !r3col.isEmpty()) {
            player.round3 = new Gson().fromJson(r3col, new TypeToken<GolfScoreRound>(){}.getType());
        }
        String r4col = c.getString(c.getColumnIndex("round4"));
        if (r4col != null && !r4col.isEmpty()) {
            player.round4 = new Gson().fromJson(r4col, new TypeToken<GolfScoreRound>(){}.getType());
        }

        return player;
    }

    /**
     * Converts both scores to ints and reports the player as inside the cut when their score is at
     * or below it. For example, cutLine '+3' and toPar 'E' give 3 and 0, so the result is true,
     * while toPar '+4' gives 4, so the result is false. A null value fails during conversion, and
     * text other than E, a signed number or blank makes parseInt throw NumberFormatException.
     */
    public boolean madeTheCut() {
        int cutline = Integer.parseInt(getCutlineNumericString());
        int topar = Integer.parseInt(getToParNumericString());
        Utils.log(GolfScorePlayer.class.getSimpleName(), "madeTheCut(); cutline=" + cutline + "; toPar=" + topar);
        return topar <= cutline;
    }

    private String getCutlineNumericString() {
        String cutline = convertStringWithEToNumber(cutLine);
        return cutline;
    }

    private String getToParNumericString() {
        String topar = convertStringWithEToNumber(toPar);
        return topar;
    }

    /**
     * Blank text becomes '0', an exact 'E' becomes '0', every '+' is removed, and anything else,
     * including a leading '-', is returned unchanged for Integer.parseInt. Only the blank test
     * trims, so spaces around non-blank input are kept.
     */
    private String convertStringWithEToNumber(String val) {
        // The incoming value will be something like '18', 'E', '+18', or '-18'. Convert it to some kind of number.
        String inputVal = val.trim().equals("") ? "0" : val;
        Utils.log(GolfScorePlayer.class.getSimpleName(), "val=" + inputVal);

        StringBuilder sb = new StringBuilder();
        if (inputVal.equals("E")) {
            sb.append("0");
        } else if (inputVal.contains("+")) {
            sb.append(inputVal.replace("+", ""));
        }
        else {
            sb.append(inputVal);
        }

        Utils.log(GolfScorePlayer.class.getSimpleName(), "returning " + sb.toString());
        return sb.toString();
    }

    // A round counts as finished when its thru history entry reaches the last hole
    private boolean isFinished(int round) {
        boolean finished = false;
        if (!TextUtils.isEmpty(this.thruHistory)) {
            // Split-tee '*' markers are stripped before parsing, so '9*' reads as 9; with '18|9*',
            // round 0 counts as finished and round 1 does not.
            String[] vals = this.thruHistory.replaceAll("\\*", "").split("\\|");
            if (round < vals.length && !TextUtils.isEmpty(vals[round])) {
                try {
                    // True exactly when the entry is 18; an unparsable entry prints the stack
                    // trace and leaves the result false.
                    finished = Integer.parseInt(vals[round]) - 1 == HOLE_TOTAL - 1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return finished;
    }

    /**
     * Returns a zero-based hole index. For a round whose status is 'Finished', it returns 9 on a
     * split-tee round and 0 otherwise. For any other round, it falls back to the hole of the
     * latest shot, which ignores the round argument.
     */
    public int getHoleToDisplay(int round) {

        if (isRoundFinishedForPlayer(round)) {
            return isSplitTee(round) ? 9 : 0;
        }
        return getLatestHoleWithShot();
    }

    /**
     * Finished is decided from the round object's roundStatus text, not from thruHistory; an index
     * outside 0 to 3 or a missing round object counts as not finished.
     */
    public boolean isRoundFinishedForPlayer(int selectedRound) {
        GolfScoreRound gr = getRoundItem(selectedRound);
        return (gr != null && gr.roundStatus != null && gr.roundStatus.equals("Finished"));
    }

    // thru history has an '*' character to denote the round is a split tee
    public boolean isSplitTee(int round) {
        boolean isSplitTee = false;
        if (!TextUtils.isEmpty(this.thruHistory)) {
            String[] vals = this.thruHistory.split("\\|");
            // Unlike isFinished, this checks the raw entry, so '*' must be the last character; a
            // round index past the last entry is not a split tee.
            isSplitTee = round < vals.length && vals[round].endsWith("*") ? true : false;
        }
        return isSplitTee;
    }

    /**
     * Both nine-hole views read the same round score string and differ only in the flag passed to
     * GolfScoreParser; roundId takes the forms getRoundScore accepts.
     */
    public String[] getFirstNineScoring(String roundId) {
        String scoreStr = getRoundScore(roundId);
        return GolfScoreParser.parseScoreData(false, scoreStr);
    }

    public String[] getBackNineScoring(String roundId) {
        String scoreStr = getRoundScore(roundId);
        return GolfScoreParser.parseScoreData(true, scoreStr);
    }

    /**
     * Takes the second field of lastHoleWithShot minus one, so '2|7' gives 6. An empty value is
     * replaced by '0', which has no second field, so the result is 0, the same as the first hole.
     * Non-numeric text throws NumberFormatException.
     */
    public int getLatestHoleWithShot() {
        int hole = 0;
        String latestHoleWithShot = TextUtils.isEmpty(this.lastHoleWithShot) ?
                "0" : this.lastHoleWithShot;
        if (!TextUtils.isEmpty(latestHoleWithShot)) {
            String[] vals = latestHoleWithShot.split("\\|");
            if (vals.length > 1 && !TextUtils.isEmpty(vals[1])) {
                hole = Integer.parseInt(vals[1]) - 1;
            }
        }
        return hole;
    }

    /**
     * Parses the same way as getLatestHoleWithShot but from the first field, so '2|7' gives round
     * index 1; the first field is used only when a second field is also present.
     */
    public int getLatestRound() {
        int round = 0;
        String latestHoleWithShot = TextUtils.isEmpty(this.lastHoleWithShot) ?
                "0" : this.lastHoleWithShot;
        if (!TextUtils.isEmpty(latestHoleWithShot)) {
            String[] vals = latestHoleWithShot.split("\\|");
            if (vals.length > 1 && !TextUtils.isEmpty(vals[0])) {
                round = Integer.parseInt(vals[0]) - 1;
            }
        }
        return round;
    }

    /**
     * Maps zero-based indexes 0 to 3 onto round1 to round4; any other index returns null.
     */
    public GolfScoreRound getRoundItem(int round) {
        GolfScoreRound roundItem = null;
        switch (round) {
            case 0:
                roundItem = round1;
                break;
            case 1:
                roundItem = round2;
                break;
            case 2:
                roundItem = round3;
                break;
            case 3:
                roundItem = round4;
                break;
        }
        return roundItem;
    }

    /**
     * Accepts either the round name constant or its digit, so 'round2' and '2' both return r2;
     * other text returns null, and a null argument throws NullPointerException from the string
     * switch.
     */
    public String getRoundScore(String specRound) {
        String scoreStr = null;
        switch (specRound) {
            case ROUND_ONE:
            case "1":
                scoreStr = this.r1;
                break;
            case ROUND_TWO:
            case "2":
                scoreStr = this.r2;
                break;
            case ROUND_THREE:
            case "3":
                scoreStr = this.r3;
                break;
            case ROUND_FOUR:
            case "4":
                scoreStr = this.r4;
                break;
        }
        return scoreStr;
    }

    /**
     * Returns the second '|' field of the round score, so 'a|70' gives '70', or empty text when
     * there is no second field. A round with no score string throws NullPointerException here,
     * which getAllRoundsTotal avoids by checking first.
     */
    public String getRoundTotal(String specRound) {
        String total = "";
        String score = getRoundScore(specRound);
        String vals[] = score.split("\\|");
        if (vals.length > 1) {
            total = vals[1];
        }
        return total;
    }

    /**
     * Adds the totals of rounds 1 to 4, skipping rounds with no score string or no total. For
     * example, totals '70' and '72' with rounds 3 and 4 unplayed give '142', and no rounds at all
     * give '0'. A non-numeric total throws NumberFormatException.
     */
    public String getAllRoundsTotal() {
        int total = 0;
        for (int i = 1; i <= 4; i++) {
            String roundScore = getRoundScore(String.valueOf(i)) == null ? "" : getRoundTotal(String.valueOf(i));
            if (!roundScore.isEmpty()) {
                total += Integer.parseInt(roundScore);
            }
        }
        return String.valueOf(total);
    }

    /**
     * Null-safe comparison of status with the disqualified code.
     */
    public boolean isPlayerDisqualified() {
        return status != null && status.equals(STATUS_DISQUALIFIED);
    }
}
