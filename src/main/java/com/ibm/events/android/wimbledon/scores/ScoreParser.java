/*
 * Turns one coded live-score record into extras on a SimpleItem, then renders those extras as a
 * two-row XML scoreboard stored in the item's media field. populateScores must run before
 * writeCurrentScoreXMLtoSimpleItem, which reads back the extras it wrote, along with names, the
 * doubles flag, the event code and sets-won counts stored on the item elsewhere. Set and tiebreak
 * scores are decoded one character per value by parseSetsScoreboard and getSetScoreFromCharCode.
 * parseGameScore turns point codes into 0/15/30/40/AD labels or plain tiebreak counts. Tiebreak,
 * completion and icon rules all come from ScoringSubscriberSettings.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds only static helpers; the sole shared state is the static label fields below.
 */
public class ScoreParser
{
    private static final String TAG = ScoreParser.class.getSimpleName();
    /**
     * Label shown for the player who holds the advantage; it is public and not final, so whatever
     * value is current when parseGameScore runs is the one written.
     */
    public static String AD = "AD";
    /**
     * Shown for a player whose opponent holds the advantage; both the tiebreak and normal branches
     * of parseGameScore return it whenever the other score code is "A".
     */
    private static String AD_OPPONENT = "";

    /**
     * Copies the raw score data into the item's extras.
     * Column 0: matchId
     * Column 1: currentServer
     * Column 2: matchStatusId
     * Column 5: team1SetScores
     * Column 6: team2SetScores
     * Column 7: team1GameScore
     * Column 8: team2GameScore
     */
    public static void populateScores(String [] rawScoreDataArray, SimpleItem mCurrentItem, ScoringSubscriberSettings scoringSubscriberSettings)
    {
        // All reads from the array happen before any write, so a record shorter than nine entries
        // throws before the item changes and the catch leaves it untouched.
        try
        {
            
            String currentMatchId = rawScoreDataArray[0];
            String currentServer = rawScoreDataArray[1];
            String matchStatusId = rawScoreDataArray[2];
            String team1SetScores = rawScoreDataArray[5];
            String team2SetScores = rawScoreDataArray[6];
            String team1GameScore = rawScoreDataArray[7];
            String team2GameScore = rawScoreDataArray[8];
            
            // The previous game scores must be read before the new ones overwrite the same extras,
            // or the change flags below would always compare a value with itself.
            String oldTeam1GameScore = mCurrentItem.getExtra("team1GameScore", null);
            String oldTeam2GameScore = mCurrentItem.getExtra("team2GameScore", null);
            
            Utils.log(TAG, "populateScores team1GameScore=" + team1GameScore);
            Utils.log(TAG, "populateScores team2GameScore=" + team2GameScore);
            Utils.log(TAG, "populateScores oldTeam1GameScore=" + oldTeam1GameScore);
            Utils.log(TAG, "populateScores oldTeam2GameScore=" + oldTeam2GameScore);
            
            // Marks the item as live, which is set on every successful population regardless of
            // match status.
            mCurrentItem.setField(SimpleItem.Fields.subtype, "live");
            mCurrentItem.putExtra("matchId", currentMatchId);
            mCurrentItem.putExtra("matchStatusId", matchStatusId);
            // Stores the status text looked up from the status id alongside the raw id, so both
            // are available to readers of the item.
            mCurrentItem.putExtra("status", scoringSubscriberSettings.getMatchStatusByMatchStatusId(matchStatusId));
            mCurrentItem.putExtra("currentServer", currentServer);
            mCurrentItem.putExtra("team1SetScores", team1SetScores);
            mCurrentItem.putExtra("team2SetScores", team2SetScores);
            mCurrentItem.putExtra("team1GameScore", team1GameScore);
            // False on the first population because no old score exists yet; for example, old "2"
            // and new "3" gives true.
            mCurrentItem.putExtra("team1ScoreChanged", (oldTeam1GameScore != null && !oldTeam1GameScore.equals(team1GameScore)));        
            mCurrentItem.putExtra("team2GameScore", team2GameScore);
            mCurrentItem.putExtra("team2ScoreChanged", (oldTeam2GameScore != null && !oldTeam2GameScore.equals(team2GameScore)));
            
            // Current time in epoch milliseconds, stored as a decimal string because extras here
            // are written as strings.
            mCurrentItem.putExtra("scoreUpdateTime", Long.toString(new Date().getTime()));
        }
        catch (Exception ignore){}
    }
    

    /**
     * Take the score for this match and write it to the item's media field as an XML string
     */
    public static void writeCurrentScoreXMLtoSimpleItem(SimpleItem mCurrentItem, ScoringSubscriberSettings scoringSubscriberSettings)
    {
        // Used only in log messages.
        String matchId = mCurrentItem.getExtra("matchId", "");
        // Icon for the first row is chosen from player number "1", the current server and the
        // match status.
        String player1IconValue = scoringSubscriberSettings.getIconAttributeValueForPlayer("1", mCurrentItem.getExtra("currentServer", ""), mCurrentItem.getExtra("matchStatusId", ""));
        String scoreXML = "<match> <row icon=\"" + player1IconValue + "\"> ";
        // Each coded set string is decoded twice: characters at even positions give games per set,
        // those at odd positions give tiebreak points.
        ArrayList<String> team1SetScores = parseSetsScoreboard(mCurrentItem.getExtra("team1SetScores", ""), true); 
        ArrayList<String> team1TieScores = parseSetsScoreboard(mCurrentItem.getExtra("team1SetScores", ""), false);
        ArrayList<String> team2SetScores = parseSetsScoreboard(mCurrentItem.getExtra("team2SetScores", ""), true);
        ArrayList<String> team2TieScores = parseSetsScoreboard(mCurrentItem.getExtra("team2SetScores", ""), false);
        int currentSetIndex = team1SetScores.size() - 1; // We don't know if the current set is completed yet, or if this is the beginning of a tiebreak
        // One-based count of sets present so far, which is what the settings methods receive;
        // currentSetIndex is this minus one, so -1 when no set data exists.
        int currentSetInProgress = team1SetScores.size();
        Utils.log(TAG, matchId + "; currentSetIndex=" + currentSetIndex);
        Utils.log(TAG, matchId + "; currentSetInProgress=" + currentSetInProgress);
        Utils.log(TAG, matchId + "; team1GameScore=" + mCurrentItem.getExtra("team1GameScore", ""));
        Utils.log(TAG, matchId + "; team2GameScore=" + mCurrentItem.getExtra("team2GameScore", ""));
        boolean tieBreakInProgress = false;
        boolean isCurrentSetCompletedTiebreak = false;
        String team1GameScore = "";
        String team2GameScore = "";
        
        if (currentSetIndex < 0)
        {
            // Without set data, the row gets four empty set/tie pairs and empty summary cells
            // further down.
            scoreXML += "<set/> <tie/> <set/> <tie/> <set/> <tie/> <set/> <tie/> ";
        }
        else // there's at least one set in progress
        {
            String eventCode = mCurrentItem.getExtra("eventCode", "");
            // Asked once and reused for both the in-progress check and the completed-tiebreak
            // check below.
            boolean currentSetUsesTiebreak = scoringSubscriberSettings.currentSetUsesTiebreak(currentSetInProgress, eventCode);

            // A set standing at 6-6 counts as a tiebreak in progress only if this set uses a
            // tiebreak; otherwise points keep their normal 0/15/30/40 labels.
            if ("6".equals(team1SetScores.get(currentSetIndex)) && "6".equals(team2SetScores.get(currentSetIndex)))
            {
                tieBreakInProgress = currentSetUsesTiebreak;
                Utils.log(TAG, "matchId=" + matchId + "; tiebreak1");
            }
            // While a super tiebreak is being played, both scores go through the tiebreak branch
            // with the opponent's raw code, so tiebreak points are shown as plain counts.
            if (!scoringSubscriberSettings.isMatchFullyComplete(mCurrentItem.getExtra("matchStatusId", "")) && scoringSubscriberSettings.isCurrentSetSuperTiebreak(currentSetInProgress, eventCode))
            {
                Utils.log(TAG, "matchId=" + matchId + "; isMatchFullyComplete()=" + scoringSubscriberSettings.isMatchFullyComplete(mCurrentItem.getExtra("matchStatusId", "")));
                Utils.log(TAG, "matchId=" + matchId + "; isCurrentSetSuperTiebreak()=" + scoringSubscriberSettings.isCurrentSetSuperTiebreak(currentSetInProgress, eventCode));
                team1GameScore = parseGameScore(mCurrentItem.getExtra("team1GameScore", ""), true, mCurrentItem.getExtra("team2GameScore", ""));
                team2GameScore = parseGameScore(mCurrentItem.getExtra("team2GameScore", ""), true, mCurrentItem.getExtra("team1GameScore", ""));
                Utils.log(TAG, "matchId=" + matchId + "; tiebreak2");
            }
            else
            {
                // Each side's code is parsed with the opponent's code as context, so a 3 against
                // an A becomes the opponent-advantage label while the A becomes AD.
                team1GameScore = parseGameScore(mCurrentItem.getExtra("team1GameScore", ""), tieBreakInProgress, mCurrentItem.getExtra("team2GameScore", ""));
                team2GameScore = parseGameScore(mCurrentItem.getExtra("team2GameScore", ""), tieBreakInProgress, mCurrentItem.getExtra("team1GameScore", ""));
                Utils.log(TAG, "matchId=" + matchId + "; tiebreak3");
            }
            
            // Only consulted when the current set uses a tiebreak; its result drives the special
            // single-set layout below.
            if (currentSetUsesTiebreak && scoringSubscriberSettings.isSetCompletedTiebreak(team1SetScores.get(currentSetIndex), team2SetScores.get(currentSetIndex)))
            {
                isCurrentSetCompletedTiebreak = true;
            }
            else
            {
                isCurrentSetCompletedTiebreak = false;
            }
            
            // When the only set so far is a completed tiebreak, the first set cell is left empty
            // and just its tiebreak score is shown, followed by three empty pairs.
            if (currentSetIndex == 0 && isCurrentSetCompletedTiebreak)
            {
                scoreXML += "<set/> <tie>" + team1TieScores.get(0) + "</tie> <set/> <tie/> <set/> <tie/> <set/> <tie/> ";
            }
            else // there's at least one set in progress
            {
                // Five slots are scanned, but only those up to currentSetIndex are emitted, so
                // unplayed sets add nothing and a sixth coded set would be dropped.
                for (int i = 0; i < 5; i++)
                {
                    if (i <= currentSetIndex)
                    {
                        scoreXML += "<set>" + team1SetScores.get(i) + "</set> ";
                        // A tiebreak cell is filled only for sets the settings class judges to be
                        // completed tiebreaks; all other sets get an empty tie tag.
                        if (scoringSubscriberSettings.isSetCompletedTiebreak(team1SetScores.get(i), team2SetScores.get(i)))
                        {
                            scoreXML += "<tie>" + team1TieScores.get(i) + "</tie> ";
                        }
                        else
                        {
                            scoreXML += "<tie/> ";
                        }
                    }
                }
            }
        }
        // The doubles flag defaults to false, so items without it render a single name.
        if (!mCurrentItem.getExtra("doubles", false))
        {
            scoreXML += "<player>" + mCurrentItem.getExtra("player1Name", "") + "</player> ";
        }
        else
        {
            // &#x0A; is an XML newline reference that puts the two doubles partners on separate
            // lines.
            scoreXML += "<player>" + mCurrentItem.getExtra("player1aName", "") + "&#x0A;" + mCurrentItem.getExtra("player1bName", "") + "</player> ";
        }
        
        if (currentSetIndex < 0)
        {
            // Summary cells stay empty until at least one set exists.
            scoreXML += "<sets/> <games/> <points/> ";
        }
        else // there's at least one set in progress
        {
            scoreXML += "<sets>" + mCurrentItem.getExtra("player1SetsWon", "") + "</sets> ";
            // The games cell repeats the last decoded set score, which is the set currently being
            // played or the one just finished.
            scoreXML += "<games>" + team1SetScores.get(currentSetIndex) + "</games> ";
            scoreXML += "<points>" + team1GameScore + "</points> ";
        }
        
        
        String player2IconValue = scoringSubscriberSettings.getIconAttributeValueForPlayer("2", mCurrentItem.getExtra("currentServer", ""), mCurrentItem.getExtra("matchStatusId", ""));
        // The first row is closed and the second opened with an icon computed the same way, for
        // player "2".
        scoreXML += " </row> <row icon=\"" + player2IconValue + "\"> ";
        
        if (currentSetIndex < 0)
        {
            scoreXML += "<set/> <tie/> <set/> <tie/> <set/> <tie/> <set/> <tie/> ";
        }       
        else if (currentSetIndex == 0 && isCurrentSetCompletedTiebreak)
        {
            // Mirrors the first row's single completed-tiebreak layout so both rows keep the same
            // column positions.
            scoreXML += "<set/> <tie>" + team2TieScores.get(0) + "</tie> <set/> <tie/> <set/> <tie/> <set/> <tie/> ";
        }
        else // there's at least one set in progress
        {
            for (int i = 0; i < 5; i++)
            {
                if (i <= currentSetIndex)
                {
                    scoreXML += "<set>" + team2SetScores.get(i) + "</set> ";
                    // Arguments keep team 1 first here as well, so the second row's tie cells line
                    // up with those of the first row.
                    if (scoringSubscriberSettings.isSetCompletedTiebreak(team1SetScores.get(i), team2SetScores.get(i)))
                    {
                        scoreXML += "<tie>" + team2TieScores.get(i) + "</tie> ";
                    }
                    else
                    {
                        scoreXML += "<tie/> ";
                    }
                }
            }
        }
        if (!mCurrentItem.getExtra("doubles", false))
        {
            scoreXML += "<player>" + mCurrentItem.getExtra("player2Name", "") + "</player> ";
        }
        else
        {
            scoreXML += "<player>" + mCurrentItem.getExtra("player2aName", "") + "&#x0A;" + mCurrentItem.getExtra("player2bName", "") + "</player> ";
        }
        
        if (currentSetIndex < 0)
        {
            scoreXML += "<sets/> <games/> <points/> ";
        }
        else // there's at least one set in progress
        {
            scoreXML += "<sets>" + mCurrentItem.getExtra("player2SetsWon", "") + "</sets> ";
            scoreXML += "<games>" + team2SetScores.get(currentSetIndex) + "</games> ";
            scoreXML += "<points>" + team2GameScore + "</points> ";
        }
        
        scoreXML += " </row> </match> ";
        Utils.log(TAG, "match data for id=" + mCurrentItem.getExtra("matchId", "") + "; scoreXML=" + scoreXML);
        if (mCurrentItem.getField(SimpleItem.Fields.media).isEmpty() || currentSetIndex >= 0) // only update scoreboard if scores are available, or if no data yet
        {
            mCurrentItem.setField(SimpleItem.Fields.media, scoreXML);
        }
    }
    
    /**
     * Set scores are stored as a single string with two characters per set: the player's score in that set,
     * followed by the player's score in that set's tiebreak
     */
    private static ArrayList<String> parseSetsScoreboard(String codedValues, boolean sets)
    {
        ArrayList<String> setScores = new ArrayList<String>(5);
        // Integer division drops a trailing unpaired character; for example "GHEC" holds two sets.
        int numberOfSetsPlayed = codedValues.length() / 2; // there are two entries for each:  the player's score in that set, and the player's score in that set's tiebreak
        for (int i = 0; i < numberOfSetsPlayed; i++)
        {
            if (sets)
            {
                // Even position holds the player's games in set i; for "GHEC" this gives 6 then 4.
                setScores.add(getSetScoreFromCharCode(codedValues.substring(i * 2, (i * 2) + 1)));
            }
            else
            {
                // Odd position holds the tiebreak points for set i; for "GHEC" this gives 7 then
                // 2.
                setScores.add(getSetScoreFromCharCode(codedValues.substring((i * 2) + 1, (i * 2) + 2)));
            }
        }
        
        return setScores;
    }

    /**
     * Returns the display text for one side's point code, given the opponent's code; unknown codes
     * yield an empty string.
     */
    private static String parseGameScore(String codedValue, boolean isTiebreaker, String otherScore)
    {
        Utils.log(TAG, "parseGameScore(): codedValue=" + codedValue + "; isTiebreaker=" + isTiebreaker + "; otherScore=" + otherScore);
        String gameScore = "";
        if (isTiebreaker)
        {
            // An opponent advantage wins over everything else, even inside a tiebreak.
            if ("A".equals(otherScore))
            {
                gameScore = AD_OPPONENT;
            }
            else if (codedValue.equals("A"))
            {
                // The side holding the advantage in a tiebreak shows nothing here, unlike the
                // normal branch, which shows AD.
                gameScore = "";
            }
            else if ("".equals(otherScore.trim()))
            {
                if (codedValue.equals("0"))
                {
                    gameScore = "0";
                }
                else if (codedValue.equals("1"))
                {
                    gameScore = "15";
                }
                else if (codedValue.equals("2"))
                {
                    gameScore = "30";
                }
                else if (codedValue.equals("3"))
                {
                    gameScore = "40";
                }
                else if (codedValue.equals("A"))
                {
                    gameScore = AD;
                }
            }
            else
            {
                // Regular tiebreak: the code is shown as a raw point count, so "5" against "3"
                // stays "5".
                gameScore = codedValue;
            }
        }
        else if ("A".equals(otherScore))
        {
            gameScore = AD_OPPONENT; // opponent had the advantage before this point to which the score is being parsed
        }
        else if (codedValue.equals("0"))
        {
            // Normal game codes map 0, 1, 2 and 3 to 0, 15, 30 and 40.
            gameScore = "0";
        }
        else if (codedValue.equals("1"))
        {
            gameScore = "15";
        }
        else if (codedValue.equals("2"))
        {
            gameScore = "30";
        }
        else if (codedValue.equals("3"))
        {
            gameScore = "40";
        }
        else if (codedValue.equals("A"))
        {
            gameScore = AD;
        }
        
        Utils.log(TAG, "parseGameScore() returning " + gameScore);
        return gameScore;
    }
    
    
    /**
     * Decodes a single character: 'A'-'Z' map to 0-25, 'a'-'z' map to 26-51
     */
    private static String getSetScoreFromCharCode(String value)
    {
        // Characters that are neither upper nor lower case keep a difference of zero, so their own
        // code point is returned.
        int difference = 0;
        char stringChar = value.charAt(0);
        if (Character.isUpperCase(stringChar))
        {
            // 65 is the code point of 'A', so 'G' (71) gives 6.
            difference = 65;
        }
        else if (Character.isLowerCase(stringChar))
        {
            // 71 is 'a' (97) minus 26, so 'a' gives 26 and 'h' (104) gives 33.
            difference = 71;
        }
        char [] stringCharArray = value.toCharArray();
        int codePoint = Character.codePointAt(stringCharArray, 0);
        // For "G": 71 - 65 = 6, returned as the string "6".
        int set = codePoint - difference;
        return String.valueOf(set);
    }

}
