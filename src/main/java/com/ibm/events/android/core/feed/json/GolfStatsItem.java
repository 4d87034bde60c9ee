/*
 * Holds one player's statistics split into round entries and turns them into chart-ready string
 * arrays keyed by round label. getRound gives guarded access to the round list,
 * GolfStatsRoundItem.getDataForKeyAndType finds a statistic by display text and by player or field
 * type, and the three map builders combine player and field values for each round. Index 0 of the
 * round list is read only for the field leaders in getLongestDriveMap, and indices 1 and up feed
 * the per-round entries. List positions, the int constants and the label arrays must therefore
 * stay aligned.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class GolfStatsItem implements Parcelable {

    /**
     * Each int equals the index of its label in STANDARD_CHART_CATEGORIES and ROUND_CATEGORY_IDS,
     * which is the same index the map builders use into golfStatsRoundItems.
     */
    public static final int TOTAL = 0;
    public static final String TOTAL_LABEL = "TOTAL";

    public static final int ROUND1 = 1;
    public static final String ROUND1_LABEL = "ROUND 1";

    public static final int ROUND2 = 2;
    public static final String ROUND2_LABEL = "ROUND 2";

    public static final int ROUND3 = 3;
    public static final String ROUND3_LABEL = "ROUND 3";

    public static final int ROUND4 = 4;
    public static final String ROUND4_LABEL = "ROUND 4";

    /**
     * The map builders index this array and ROUND_CATEGORY_IDS by round position. With five
     * labels, the round list may hold at most five entries before a lookup runs past the end.
     */
    public static String[] STANDARD_CHART_CATEGORIES = {TOTAL_LABEL, ROUND1_LABEL, ROUND2_LABEL,
            ROUND3_LABEL, ROUND4_LABEL};

    public static String[] ROUND_CATEGORY_IDS = {TOTAL_LABEL, ROUND1_LABEL, ROUND2_LABEL,
            ROUND3_LABEL, ROUND4_LABEL};

    /**
     * These texts are compared with GolfStatsGenericItem.displayText, so they must match the
     * feed's display_text exactly, including case and spacing.
     */
    public static String GREENS_HIT = "GREENS HIT";
    public static String FAIRWAYS_HIT = "FAIRWAYS HIT";
    public static String DRIVING_DISTANCE = "AVERAGE DRIVING DISTANCE";
    public static String SAND_SAVES = "SAND SAVES";
    public static String PUTS_PER_GREEN = "AVERAGE PUTTS";
    public static String LONGEST_DRIVE = "LONGEST DRIVE";

    public static String BIRDIES = "BIRDIES";
    public static String EAGLES = "EAGLES";
    public static String PARS = "PARS";
    public static String BOGEYS = "BOGEYS";
    public static String DOUBLE_BOGEYS = "DOUBLE BOGEYS";

    /**
     * CATEGORIES_COUNT below equals the six entries of this array.
     */
    public static String[] PLAYER_STAT_CATEGORY_IDS = {GREENS_HIT, FAIRWAYS_HIT, DRIVING_DISTANCE,
            SAND_SAVES, PUTS_PER_GREEN, LONGEST_DRIVE};

    public static int CATEGORIES_COUNT = 6;

    public static String DRIVE = "drive";
    public static String DISTANCE = "distance";
    public static String PLAYER = "player";
    public static String PERCENT = "pct";
    public static String PUTT_AVERAGE_FIELD = "putts";
    public static String PUTT_AVERAGE_PLAYER = "puttAvg";
    public static String THREE_PUTTS = "threePutts";
    public static String LEADERS = "leaders";
    public static String ONE = "one";
    public static String TWO = "two";
    public static String THREE = "three";
    public static String FOUR = "four";
    public static String ROUND = "round";
    public static String DRIVES = "drives";

    @SerializedName("playerId")
    public String playerId;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("firstName")
    public String firstName;

    /**
     * Per-round statistics from the JSON key "round". The field may be null; getRound and the
     * loops in the map builders check for that.
     */
    @SerializedName("round")
    public ArrayList<GolfStatsRoundItem> golfStatsRoundItems;

    public static final Creator<GolfStatsItem> CREATOR = new Creator<GolfStatsItem>() {
        public GolfStatsItem createFromParcel(Parcel in) {
            return new GolfStatsItem(in);
        }

        public GolfStatsItem[] newArray(int size) {
            return new GolfStatsItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the list is null or empty or when the entry at i is null. Any other index
     * must lie within the list, because get is called without a bounds check.
     */
    public GolfStatsRoundItem getRound(int i) {
        if (golfStatsRoundItems != null && !golfStatsRoundItems.isEmpty()) {
            if (golfStatsRoundItems.get(i) != null) {
                return golfStatsRoundItems.get(i);
            }
        }
        return null;
    }

    /**
     * Builds a single entry under "TOTAL". The first two strings are the player's best longest
     * drive, taken from rounds 1 upward, and "ROUND " plus that drive's round value. When round 0
     * carries field leaders, twelve more follow: distance, player and round for positions 1 to 4.
     * The array can therefore hold 14, 2, 12 or 0 strings, and callers must read positions with
     * that in mind.
     */
    public HashMap<String, String[]> getLongestDriveMap() {
        HashMap<String, String[]> playerLongestDrivAL = new HashMap<>();
        ArrayList<String> finalDrive = new ArrayList<>();

        for (int i = 1; golfStatsRoundItems != null && i < golfStatsRoundItems.size(); i++) {
            // A null round leaves these as empty strings. On the first round, whatever value
            // results is stored as the starting best, even if it is empty.
            String longestDrive = "";
            String driveRound = "";

            if (getRound(i) != null) {
                if (getRound(i).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                        GolfStatsGenericDataItem.TYPE_PLAYER) != null) {
                    longestDrive = getRound(i).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                            GolfStatsGenericDataItem.TYPE_PLAYER).formattedData;
                    driveRound = "ROUND " + getRound(i).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                            GolfStatsGenericDataItem.TYPE_PLAYER).round;
                }
            }

            // Keep the player's longest drive and the round it was hit in
            if (finalDrive.size() == 0) {
                finalDrive.add(longestDrive);
                finalDrive.add(driveRound);
            } else {
                // A drive that fails to parse, such as an empty string, is skipped. Example:
                // rounds 1 to 3 give "300", "" and "312.5". Round 1 seeds the best, round 2 throws
                // and is skipped, and round 3 replaces the best because 312.5 > 300.
                try {
                    float newDrive = Float.parseFloat(longestDrive);
                    float compValue = Float.NEGATIVE_INFINITY;
                    try {
                        compValue = Float.parseFloat(finalDrive.get(0));
                    } catch (NumberFormatException ignored) {
                        // An unparsable best counts as lower than any parsed drive
                    }
                    if (newDrive > compValue) {
                        finalDrive.set(0, longestDrive);
                        finalDrive.set(1, "ROUND " + getRound(i).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                                GolfStatsGenericDataItem.TYPE_PLAYER).round);
                    }
                } catch (NumberFormatException nfe) {

                }
            }
        }
        // Leaders come from the field entry of round 0. getDataForPosition falls back to its last
        // item, so a missing position repeats another leader's values.
        GolfStatsLeadersItem leadersItem = (getRound(0) != null && getRound(0).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                GolfStatsGenericDataItem.TYPE_FIELD) != null) ? getRound(0).getDataForKeyAndType(GolfStatsItem.LONGEST_DRIVE,
                GolfStatsGenericDataItem.TYPE_FIELD).leaders : null;
        if (leadersItem != null) {
            finalDrive.add(leadersItem.getDataForPosition("1").distance);
            finalDrive.add(leadersItem.getDataForPosition("1").player);
            finalDrive.add(leadersItem.getDataForPosition("1").round);
            finalDrive.add(leadersItem.getDataForPosition("2").distance);
            finalDrive.add(leadersItem.getDataForPosition("2").player);
            finalDrive.add(leadersItem.getDataForPosition("2").round);
            finalDrive.add(leadersItem.getDataForPosition("3").distance);
            finalDrive.add(leadersItem.getDataForPosition("3").player);
            finalDrive.add(leadersItem.getDataForPosition("3").round);
            finalDrive.add(leadersItem.getDataForPosition("4").distance);
            finalDrive.add(leadersItem.getDataForPosition("4").player);
            finalDrive.add(leadersItem.getDataForPosition("4").round);
        }

        String[] finalArray = new String[finalDrive.size()];
        finalDrive.toArray(finalArray);

        // STANDARD_CHART_CATEGORIES[0] is "TOTAL", so this map never holds more than that one key.
        playerLongestDrivAL.put(GolfStatsItem.STANDARD_CHART_CATEGORIES[0], finalArray);

        return playerLongestDrivAL;
    }

    /**
     * For each round from 1 up, maps that round's chart label to six strings: the player and field
     * formattedData of the AVERAGE PUTTS statistic, the upper-cased round label, the player and
     * field threePutts, and the plain round label. Any missing round, statistic or value becomes
     * an empty string, so no array element is null. With rounds 1 and 2 present, the map has the
     * keys "ROUND 1" and "ROUND 2"; round 0 is never read.
     */
    public HashMap<String, String[]> getPuttingMap() {
        HashMap<String, String[]> playerFairwaysHitAL = new HashMap<>();
        for (int i = 1; golfStatsRoundItems != null && i < golfStatsRoundItems.size(); i++) {
            String[] playerFairwaysHitMap = new String[6];
            playerFairwaysHitMap[0] = (getRound(i) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER).formattedData != null) ? getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER).formattedData : "";

            playerFairwaysHitMap[1] = (getRound(i) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD).formattedData != null) ? getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD).formattedData : "";

            playerFairwaysHitMap[2] = GolfStatsItem.ROUND_CATEGORY_IDS[i].toUpperCase();

            playerFairwaysHitMap[3] = (getRound(i) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER).threePutts != null) ? getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_PLAYER).threePutts : "";

            playerFairwaysHitMap[4] = (getRound(i) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD) != null && getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD).threePutts != null) ? getRound(i).getDataForKeyAndType(GolfStatsItem.PUTS_PER_GREEN,
                    GolfStatsGenericDataItem.TYPE_FIELD).threePutts : "";

            playerFairwaysHitMap[5] = GolfStatsItem.ROUND_CATEGORY_IDS[i];


            playerFairwaysHitAL.put(GolfStatsItem.STANDARD_CHART_CATEGORIES[i], playerFairwaysHitMap);
        }
        return playerFairwaysHitAL;
    }


    /**
     * For each round from 1 up, maps the chart label to three strings: the player and field
     * driving distance with " yards" removed, then the upper-cased round label. For example,
     * "295.4 yards" becomes "295.4", while a missing round or value becomes "".
     */
    public HashMap<String, String[]> getDrivingDistanceMap() {
        HashMap<String, String[]> playerDrivingDistanceAL = new HashMap<>();
        for (int i = 1; golfStatsRoundItems != null && i < golfStatsRoundItems.size(); i++) {
            String[] playerDrivingDistanceMap = new String[3];
            String driveDistance = (getRound(i) != null && getRound(i).getDataForKeyAndType(
                    GolfStatsItem.DRIVING_DISTANCE, GolfStatsGenericDataItem.TYPE_PLAYER) != null && getRound(i).getDataForKeyAndType(
                    GolfStatsItem.DRIVING_DISTANCE, GolfStatsGenericDataItem.TYPE_PLAYER).formattedData != null)
                    ? getRound(i).getDataForKeyAndType(GolfStatsItem.DRIVING_DISTANCE,
                    GolfStatsGenericDataItem.TYPE_PLAYER).formattedData : "";
            String fieldDistance =
                    (getRound(i) != null &&
                            getRound(i).getDataForKeyAndType(GolfStatsItem.DRIVING_DISTANCE,
                                    GolfStatsGenericDataItem.TYPE_FIELD) != null &&
                            getRound(i).getDataForKeyAndType(GolfStatsItem.DRIVING_DISTANCE,
                                    GolfStatsGenericDataItem.TYPE_FIELD).formattedData != null)
                            ? getRound(i).getDataForKeyAndType(GolfStatsItem.DRIVING_DISTANCE,
                            GolfStatsGenericDataItem.TYPE_FIELD).formattedData : "";
            // replace removes every occurrence of the suffix and leaves text without it unchanged.
            playerDrivingDistanceMap[0] = driveDistance.replace(" yards", "");
            playerDrivingDistanceMap[1] = fieldDistance.replace(" yards", "");
            playerDrivingDistanceMap[2] = GolfStatsItem.ROUND_CATEGORY_IDS[i].toUpperCase();
            playerDrivingDistanceAL.put(GolfStatsItem.STANDARD_CHART_CATEGORIES[i], playerDrivingDistanceMap);
        }
        return playerDrivingDistanceAL;
    }

    /**
     * Writes the id and names before the round list. The Parcel constructor must read in the same
     * order, and a null list comes back as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.playerId);
        parcel.writeString(this.lastName);
        parcel.writeString(this.firstName);
        parcel.writeTypedList(this.golfStatsRoundItems);
    }

    public GolfStatsItem(Parcel in) {
        this.playerId = in.readString();
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.golfStatsRoundItems = in.createTypedArrayList(GolfStatsRoundItem.CREATOR);
    }
}
