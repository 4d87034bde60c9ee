/*
 * Turns a compact score string into per-hole scores and totals for one nine of a golf round. Each
 * hole is stored as one letter, a to z standing for 1 to 26 strokes, and convertCharToNumber does
 * that mapping. parseScoreData reads the third pipe-separated field, fills nine hole slots for the
 * front or back nine, and adds totals only once every needed hole is played.
 */
package com.ibm.events.android.core.scores;

public class GolfScoreParser {
    /**
     * Case-insensitive, so 'C' and 'c' both give "3". Any other character gives a single space,
     * including a digit or the space used for an unplayed hole, and Integer.parseInt cannot read
     * that space.
     */
    public static String convertCharToNumber(char c) {
        String scoreNum;
        switch (Character.toLowerCase(c)) {
            case 'a':
                scoreNum = "1";
                break;
            case 'b':
                scoreNum = "2";
                break;
            case 'c':
                scoreNum = "3";
                break;
            case 'd':
                scoreNum = "4";
                break;
            case 'e':
                scoreNum = "5";
                break;
            case 'f':
                scoreNum = "6";
                break;
            case 'g':
                scoreNum = "7";
                break;
            case 'h':
                scoreNum = "8";
                break;
            case 'i':
                scoreNum = "9";
                break;
            case 'j':
                scoreNum = "10";
                break;
            case 'k':
                scoreNum = "11";
                break;
            case 'l':
                scoreNum = "12";
                break;
            case 'm':
                scoreNum = "13";
                break;
            case 'n':
                scoreNum = "14";
                break;
            case 'o':
                scoreNum = "15";
                break;
            case 'p':
                scoreNum = "16";
                break;
            case 'q':
                scoreNum = "17";
                break;
            case 'r':
                scoreNum = "18";
                break;
            case 's':
                scoreNum = "19";
                break;
            case 't':
                scoreNum = "20";
                break;
            case 'u':
                scoreNum = "21";
                break;
            case 'v':
                scoreNum = "22";
                break;
            case 'w':
                scoreNum = "23";
                break;
            case 'x':
                scoreNum = "24";
                break;
            case 'y':
                scoreNum = "25";
                break;
            case 'z':
                scoreNum = "26";
                break;
            default:
                scoreNum = " ";
                break;
        }
        return scoreNum;
    }

    /**
     * Returns 11 slots: 0 to 8 hold the chosen nine's hole scores, 9 holds that nine's total and
     * 10 the total of both nines. Slots that are not reached stay null. Example: with a third
     * field of "abcdefghiabcdefghi" and isBack9 false, holes read 1 to 9 and slot 9 is 45; the
     * back nine then adds another 45, so slot 10 is 90.
     */
    public static String[] parseScoreData(boolean isBack9, String scoreString) {
        boolean isPlayerDone;
        String[] scores = new String[11];
        try {
            // Eighteen spaces, so without a usable third field every hole reads as unplayed and no
            // total is set.
            String holeLetters = "                  ";
            int scoreTotal = 0;
            // Only a string that splits into exactly three parts is read as a possibly finished
            // round; any other count leaves all holes blank.
            isPlayerDone = scoreString.split("\\|").length == 3;
            if (isPlayerDone) {
                // Pads a short field with trailing spaces to 18 characters so that charAt up to
                // index 17 stays in range. A longer field is not cut.
                holeLetters = String.format("%-18s", scoreString.split("\\|")[2]);
            }
            int otherNineStart = 0;
            int endIndex = 9;
            int startIndex = 0;
            if (isBack9) {
                startIndex = 9;
            }
            if (isBack9) {
                endIndex = 18;
            }
            int offset = isBack9 ? 9 : 0;
            for (int i = startIndex; i < endIndex; i++) {
                String score = convertCharToNumber(holeLetters.charAt(i));
                // Maps the hole index to a slot from 0 to 8; for example, back-nine index 12 goes
                // to slot 3.
                int slot = i - offset;
                // A blank hole stores its " " score and cancels both totals. A character that is
                // neither a letter nor a space makes parseInt throw, which ends in the catch with
                // the array filled up to that point.
                if (holeLetters.charAt(i) == ' ') {
                    isPlayerDone = false;
                } else {
                    scoreTotal += Integer.parseInt(score);
                }
                scores[slot] = score;
            }
            if (isPlayerDone) {
                scores[9] = String.valueOf(scoreTotal);
                if (!isBack9) {
                    // The other nine starts at index 9 when the front nine was requested, and at
                    // index 0 when the back nine was.
                    otherNineStart = 9;
                }
                for (int otherHole = 0; otherHole < 9; otherHole++) {
                    // For the front nine, a blank back-nine hole returns early with slot 9 set and
                    // slot 10 null. For the back nine this condition is always true, so a blank
                    // front-nine hole reaches parseInt and ends in the catch, which also leaves
                    // slot 10 null.
                    if (isBack9 || holeLetters.charAt(otherHole + otherNineStart) != ' ') {
                        scoreTotal += Integer.parseInt(convertCharToNumber(holeLetters.charAt(otherHole + otherNineStart)));
                    } else {
                        return scores;
                    }
                }
                scores[10] = String.valueOf(scoreTotal);
            }
        } catch (Exception e) {
        }
        // Any exception lands here, including one from a null scoreString, and the method returns
        // whatever slots were set before it.
        return scores;
    }
}
