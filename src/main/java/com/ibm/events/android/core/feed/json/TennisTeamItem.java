/*
 * Describes one side of a tennis match, with A and B fields for up to two players, plus seed, sets
 * won, a win flag and challenge counts. It is filled either by Gson from feed keys or by the
 * all-string constructor. That constructor parses the numeric and boolean values itself and keeps
 * the defaults when parsing fails.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

public class TennisTeamItem {

    @SerializedName("firstNameA")
    public String firstNameA;
    @SerializedName("lastNameA")
    public String lastNameA;
    @SerializedName("displayNameA")
    public String displayNameA;
    @SerializedName("idA")
    public String idA;
    @SerializedName("nationA")
    public String nationA;
    @SerializedName("firstNameB")
    public String firstNameB;
    @SerializedName("lastNameB")
    public String lastNameB;
    @SerializedName("displayNameB")
    public String displayNameB;
    @SerializedName("idB")
    public String idB;
    @SerializedName("nationB")
    public String nationB;
    @SerializedName("entryStatus")
    public String entryStatus;
    /**
     * Defaults to -1, which remains when the feed omits seed or the string constructor cannot
     * parse it.
     */
    @SerializedName("seed")
    public int seed = -1;
    @SerializedName("totalSetsWon")
    public int totalSetsWon;
    @SerializedName("won")
    public boolean won = false;
    @SerializedName("challengesAvailable")
    public int challengesAvailable;
    @SerializedName("challengesUsed")
    public int challengesUsed;

    public TennisTeamItem() {
    }

    /**
     * Each numeric string that fails to parse, including null, only prints a stack trace, leaving
     * seed at -1 and the other counts at 0. Example: seed "3" with totalSetsWon "x" gives seed 3
     * and totalSetsWon 0.
     */
    public TennisTeamItem(String firstNameA,
                          String lastNameA,
                          String displayNameA,
                          String idA,
                          String nationA,
                          String firstNameB,
                          String lastNameB,
                          String displayNameB,
                          String idB,
                          String nationB,
                          String entryStatus,
                          String seed,
                          String totalSetsWon,
                          String won,
                          String challengesAvailable,
                          String challengesUsed) {
        this.firstNameA = firstNameA;
        this.lastNameA = lastNameA;
        this.displayNameA = displayNameA;
        this.idA = idA;
        this.nationA = nationA;

        this.firstNameB = firstNameB;
        this.lastNameB = lastNameB;
        this.displayNameB = displayNameB;
        this.idB = idB;
        this.nationB = nationB;

        this.entryStatus = entryStatus;

        try {
            this.seed = Integer.parseInt(seed);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        try {
            this.totalSetsWon = Integer.parseInt(totalSetsWon);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        // Only the exact lowercase string "true" sets won; "True" and null both give false.
        if (won != null) {
            this.won = won.equals("true");
        } else {
            this.won = false;
        }

        try {
            this.challengesAvailable = Integer.parseInt(challengesAvailable);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        try {
            this.challengesUsed = Integer.parseInt(challengesUsed);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
    }

    /**
     * Includes the display names, ids and nations of both players plus seed, sets won and the win
     * flag. First and last names, entry status and challenge counts are left out.
     */
    @Override
    public String toString() {
        return new StringBuffer().append("displayNameA=").append(displayNameA).append(" idA=").append(idA).append(" nationA=").append(nationA)
                .append(" displayNameB=").append(displayNameB).append(" idB=").append(idB).append(" nationB=").append(nationB)
                .append(" seed=").append(seed).append(" totalSetsWon=").append(totalSetsWon).append(" won=").append(won).toString();
    }
}
