/*
 * Extends BasePlayer with a player's biography and career figures as Gson reads them from JSON,
 * plus a list of past Masters results.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfPlayerBioItem extends BasePlayer {

    @SerializedName("firstlast")
    public String firstLast;

    /**
     * A primitive boolean, so a missing JSON key leaves it false.
     */
    @SerializedName("image")
    public boolean image;

    @SerializedName("age")
    public String age;

    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("birthplace")
    public String birthplace;

    @SerializedName("turnedPro")
    public String turnedPro;

    @SerializedName("education")
    public String education;

    @SerializedName("tournamentsPlayed")
    public String tournamentsPlayed;

    @SerializedName("roundsPlayed")
    public String roundsPlayed;

    @SerializedName("cutsMade")
    public String cutsMade;

    @SerializedName("moneyEarned")
    public String moneyEarned;

    @SerializedName("wins")
    public String wins;

    /**
     * A string here, unlike the Boolean amateur flag in GolfPairingPlayerItem, so its text is
     * passed on without being parsed.
     */
    @SerializedName("amateur")
    public String amateur;

    @SerializedName("bestFinish")
    public String bestFinish;

    @SerializedName("avgRound")
    public String avgRound;

    @SerializedName("lowRound")
    public String lowRound;

    @SerializedName("highRound")
    public String highRound;

    @SerializedName("roundsUnderPar")
    public String roundsUnderPar;

    @SerializedName("overview")
    public String overview;

    @SerializedName("twitter")
    public String twitter;

    @SerializedName("facebook")
    public String facebook;

    @SerializedName("instagram")
    public String instagram;

    /**
     * Each entry is a GolfPastMastersItem, which can be written into a Parcel on its own.
     */
    @SerializedName("pastMasters")
    public ArrayList<GolfPastMastersItem> pastMastersItems;
}
