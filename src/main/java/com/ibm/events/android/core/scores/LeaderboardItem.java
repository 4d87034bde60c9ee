/*
 * Holds one leaderboard row as a fixed set of string fields, indexed by the Fields enum and stored
 * through the GenericStringsItem base. Rows are built from pipe-delimited feed records (optionally
 * passed through ScoreCrypt.decrypt first), from vectors, parcels or SharedPreferences entries.
 * Rows are exported through toVector or SharedPreferences. The accessors derive display values
 * from the raw fields: position codes, status text, flags held as characters in one field,
 * per-hole round scores as small numbers, and a fixed-width sort key. Extra key/value pairs live
 * in a lazily loaded Properties object, which writeExtras serializes back into the mExtras field
 * before the row is exported or hashed.
 */
package com.ibm.events.android.core.scores;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

public class LeaderboardItem extends GenericStringsItem {
	
	/**
	 * Flag characters are stored in the mFlags string, and a flag counts as set when its character
	 * occurs there; see getFlag and setFlag.
	 */
	public static final char FLAG_LIVE = 'l';
	public static final char FLAG_ACT_R1 = '1';
	public static final char FLAG_ACT_R2 = '2';
	public static final char FLAG_ACT_R3 = '3';
	public static final char FLAG_ACT_R4 = '4';
	public static final char FLAG_US = 'u';
	public static final char FLAG_INTL = 'i';
	public static final char FLAG_FIRSTTIMER = 'f';
	public static final char FLAG_AMATEUR = 'a';
	public static final char FLAG_VIDEO = 'v';
	public static final char FLAG_PAST = 'p';
	
	/**
	 * CUT is the ID value that isCutLine uses to mark the cut-line row. getPosition shows the
	 * two-letter codes in place of the position for status C, D, or E/W.
	 */
	public static String CUT = "CUT";
	public static String CODE_MISSED_CUT = "MC";
	public static String CODE_DISQUALIFIED = "DQ";
	public static String CODE_WITHDRAWN = "WD";
	
	/**
	 * Parsed form of mExtras, which stays null until the first setExtra or getExtra. Once it is
	 * loaded, edits live here and reach mExtras only when writeExtras runs.
	 */
	public Properties extras;
	
	/**
	 * Ordinals are the storage indices in the base item. They must match the order used by
	 * toVector and initializeFromVector, and the index that getRoundScores computes from the
	 * ordinal of mRoundScores1.
	 */
	public enum Fields
	{
		mID /*0*/, mName /*1*/, mPosition /*2*/, mRoundScore /*3*/, mHole /*4*/, 
		mTotalScore /*5*/, mRound1 /*6*/, mRound2 /*7*/, mRound3 /*8*/, mRound4 /*9*/, 
		mTotalShots /*10*/, mStatus /*11*/, mRoundScores1 /*12*/, mRoundScores2 /*13*/, 
		mRoundScores3 /*14*/, mRoundScores4  /*15*/, mFlags /*16*/, mExtras /*17*/, mSort /*18*/
	}
	
	public enum StatusCode
	{
		unknown, missedcut, disqualified, withdrawn
	}
	
	/**
	 * Decrypts the record with ScoreCrypt before parsing; a null or empty key leaves the record as
	 * it is.
	 */
	public LeaderboardItem(String pipefield, String key) {
		initializeFromPipeString(ScoreCrypt.decrypt(pipefield, key));
	}

	public LeaderboardItem(String pipefield) {
		// Constructor loads item from a pipe-delimited string.
		initializeFromPipeString(pipefield);
	}
	
	public LeaderboardItem() {
		super();
	}
	
	public LeaderboardItem(ArrayList list) {
		super(list);
	}
	
	public LeaderboardItem(Vector<String> list) {
		super(list);
	}	
	
	public LeaderboardItem(Parcel in) {	super(in); }
	
	/**
	 * Feed columns do not follow the enum order. Column 0 is skipped, 1 is the position, 2 the ID,
	 * 3 the name, 4 to 11 run from round score to total shots, and 12 to 23 are ignored. Flags,
	 * extras and sort are never set here.
	 */
	private void initializeFromPipeString(String pipefield) 
	{
		String elems[] = pipefield.split("\\|");
		// A short record throws at the first missing index and the rest stay unset. Status (28) is
		// read after the round scores (24 to 27), so a missing status column leaves only status unset.
		try
		{		
			setField(Fields.mID,elems[2]);
			// An empty ID is replaced by the decimal hash of the name column, so the row still
			// gets an ID, and it is the same for the same name.
			if (elems[2]==null || elems[2].length()<1)
				setField(Fields.mID,Integer.toString(elems[3].hashCode()));
			setField(Fields.mName,elems[3]);
			setField(Fields.mRoundScore,elems[4]);
			setField(Fields.mHole,elems[5]);
			setField(Fields.mPosition,elems[1]);
			setField(Fields.mTotalScore,elems[6]);
			setField(Fields.mRound1,elems[7]);
			setField(Fields.mRound2,elems[8]);
			setField(Fields.mRound3,elems[9]);
			setField(Fields.mRound4,elems[10]);
			setField(Fields.mTotalShots,elems[11]);
			setField(Fields.mRoundScores1,elems[24]);
			setField(Fields.mRoundScores2,elems[25]);
			setField(Fields.mRoundScores3,elems[26]);
			setField(Fields.mRoundScores4,elems[27]);
			setField(Fields.mStatus,elems[28]);
		}
		catch(Exception e)
		{}
	}
	
	public static LeaderboardItem createNullItem() {
		return new LeaderboardItem();
	}

	/*
	 * Scans the round scores for lowercase characters, which mark
	 * holes with video.
	 * 
	 * If any of the four round score fields is missing, return false.
	 * 
	 * Otherwise build a test string from them and compare it to the
	 * same string converted to uppercase. If they are equivalent, there
	 * are no lowercase characters, so result is false; otherwise true.
	 */
	
	public boolean hasVideo() 
	{
		boolean result=false;
		if (this.getField(Fields.mRoundScores1)!=null &&
				this.getField(Fields.mRoundScores2)!=null &&
				this.getField(Fields.mRoundScores3)!=null &&
				this.getField(Fields.mRoundScores4)!=null )
		{
			String cat = this.getField(Fields.mRoundScores1) +
			this.getField(Fields.mRoundScores2) +
			this.getField(Fields.mRoundScores3) +
			this.getField(Fields.mRoundScores4); 
			if (!cat.toUpperCase().equals(cat))
				result = true;
		}
		return result;
	}

	public static final Parcelable.Creator<LeaderboardItem> CREATOR
	= new Parcelable.Creator<LeaderboardItem>() {
		public LeaderboardItem createFromParcel(Parcel in) {
			return new LeaderboardItem(in);
		}

		public LeaderboardItem[] newArray(int size) {
			return new LeaderboardItem[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * Stores 17 fields under keys suffixed with the row index i, so several rows can share one
	 * preferences file; extras and sort are not written. Returns false if a NullPointerException
	 * interrupts the writes, and earlier keys may already be in the editor. Committing is left to
	 * the caller.
	 */
	public boolean writeToSharedPreferences(SharedPreferences.Editor mEdit, int i) {
		boolean result=false;
		try
		{
			mEdit.putString("id_"+i,this.getField(Fields.mID));
			mEdit.putString("name_"+i,this.getField(Fields.mName));
			mEdit.putString("position_"+i,this.getField(Fields.mPosition));
			mEdit.putString("roundscore_"+i,this.getField(Fields.mRoundScore));
			mEdit.putString("hole_"+i,this.getField(Fields.mHole));
			mEdit.putString("totalscore_"+i,this.getField(Fields.mTotalScore));
			mEdit.putString("round1_"+i,this.getField(Fields.mRound1));
			mEdit.putString("round2_"+i,this.getField(Fields.mRound2));
			mEdit.putString("round3_"+i,this.getField(Fields.mRound3));
			mEdit.putString("round4_"+i,this.getField(Fields.mRound4));
			mEdit.putString("totalshots_"+i,this.getField(Fields.mTotalShots));
			mEdit.putString("status_"+i,this.getField(Fields.mStatus));
			mEdit.putString("roundscores1_"+i,this.getField(Fields.mRoundScores1));
			mEdit.putString("roundscores2_"+i,this.getField(Fields.mRoundScores2));
			mEdit.putString("roundscores3_"+i,this.getField(Fields.mRoundScores3));
			mEdit.putString("roundscores4_"+i,this.getField(Fields.mRoundScores4));
			mEdit.putString("flags_"+i,this.getField(Fields.mFlags));
			result=true;
		}
		catch(NullPointerException npe)
		{}
		return result;
	}

	public static LeaderboardItem fromSharedPreferences(Activity activity,
			SharedPreferences mPREFS, int i) 
	{
		LeaderboardItem ret = new LeaderboardItem();
		// Reads back the keys written by writeToSharedPreferences for index i. Absent keys give
		// empty strings, and extras and sort stay unset.
		ret.setField(Fields.mID,mPREFS.getString("id_"+i, ""));
		ret.setField(Fields.mName,mPREFS.getString("name_"+i,""));
		ret.setField(Fields.mPosition,mPREFS.getString("position_"+i,""));
		ret.setField(Fields.mRoundScore,mPREFS.getString("roundscore_"+i,""));
		ret.setField(Fields.mHole,mPREFS.getString("hole_"+i,""));
		ret.setField(Fields.mTotalScore,mPREFS.getString("totalscore_"+i,""));
		ret.setField(Fields.mRound1,mPREFS.getString("round1_"+i,""));
		ret.setField(Fields.mRound2,mPREFS.getString("round2_"+i,""));
		ret.setField(Fields.mRound3,mPREFS.getString("round3_"+i,""));
		ret.setField(Fields.mRound4,mPREFS.getString("round4_"+i,""));
		ret.setField(Fields.mTotalShots,mPREFS.getString("totalshots_"+i,""));
		ret.setField(Fields.mStatus,mPREFS.getString("status_"+i,""));
		ret.setField(Fields.mRoundScores1,mPREFS.getString("roundscores1_"+i,""));
		ret.setField(Fields.mRoundScores2,mPREFS.getString("roundscores2_"+i,""));
		ret.setField(Fields.mRoundScores3,mPREFS.getString("roundscores3_"+i,""));
		ret.setField(Fields.mRoundScores4,mPREFS.getString("roundscores4_"+i,""));
		ret.setField(Fields.mFlags,mPREFS.getString("flags_"+i,""));
		return ret;
	}

	@Override
	public Vector<String> toVector() 
	{
		// Serializes pending extras first, so the exported mExtras matches the Properties object.
		writeExtras();
		// Element order must stay in step with initializeFromVector, which consumes the same 19
		// entries from the front.
		Vector<String> ret = new Vector<String>();
		ret.add(this.getField(Fields.mID));
		ret.add(this.getField(Fields.mName));
		ret.add(this.getField(Fields.mPosition));
		ret.add(this.getField(Fields.mRoundScore));
		ret.add(this.getField(Fields.mHole));
		ret.add(this.getField(Fields.mTotalScore));
		ret.add(this.getField(Fields.mRound1));
		ret.add(this.getField(Fields.mRound2));
		ret.add(this.getField(Fields.mRound3));
		ret.add(this.getField(Fields.mRound4));
		ret.add(this.getField(Fields.mTotalShots));
		ret.add(this.getField(Fields.mStatus));
		ret.add(this.getField(Fields.mRoundScores1));
		ret.add(this.getField(Fields.mRoundScores2));
		ret.add(this.getField(Fields.mRoundScores3));
		ret.add(this.getField(Fields.mRoundScores4));
		ret.add(this.getField(Fields.mFlags));
		ret.add(this.getField(Fields.mExtras));
		ret.add(this.getField(Fields.mSort));
		return ret;
	}

	public void initializeFromVector(Vector<String> elements) 
	{
		// Removes entries from the front of the caller's vector, so the vector shrinks by 19
		// elements. A shorter vector throws partway and leaves the earlier fields set.
		this.setField(Fields.mID, elements.remove(0));
		this.setField(Fields.mName, elements.remove(0));
		this.setField(Fields.mPosition, elements.remove(0));
		this.setField(Fields.mRoundScore, elements.remove(0));
		this.setField(Fields.mHole, elements.remove(0));
		this.setField(Fields.mTotalScore, elements.remove(0));
		this.setField(Fields.mRound1, elements.remove(0));
		this.setField(Fields.mRound2, elements.remove(0));
		this.setField(Fields.mRound3, elements.remove(0));
		this.setField(Fields.mRound4, elements.remove(0));
		this.setField(Fields.mTotalShots, elements.remove(0));
		this.setField(Fields.mStatus, elements.remove(0));
		this.setField(Fields.mRoundScores1, elements.remove(0));
		this.setField(Fields.mRoundScores2, elements.remove(0));
		this.setField(Fields.mRoundScores3, elements.remove(0));
		this.setField(Fields.mRoundScores4, elements.remove(0));
		this.setField(Fields.mFlags, elements.remove(0));
		this.setField(Fields.mExtras, elements.remove(0));
		this.setField(Fields.mSort, elements.remove(0));
	}

	public String getDisplayName() 
	{
		return getField(Fields.mName);
	}

	public String getRoundScore() 
	{
		// Keeps only the text before the first space, e.g. "-2 12" gives "-2"; a value without a
		// space is returned whole.
		if (getField(Fields.mRoundScore)!=null && getField(Fields.mRoundScore).contains(" "))
		{
			try
			{
				String f[] = getField(Fields.mRoundScore).split(" ");
				return f[0];
			}
			catch(Exception e)
			{}
		}
		return getField(Fields.mRoundScore);
	}

	public byte[] getRoundScores(int i) 
	{
		// Rounds are numbered 1 to 4: i=1 gives index 1 + (12 - 1) = 12, which is mRoundScores1,
		// and i=4 gives mRoundScores4.
		String roundstring = getField(i+(Fields.mRoundScores1.ordinal()-1));
		try
		{
			// When the field holds pipe-separated parts, only the last one is used. "x|" splits
			// into a single part and gives an empty result.
			if (roundstring.contains("|"))
			{
				String elms[] = roundstring.split("\\|");
				if (elms.length>1)
					roundstring = elms[elms.length-1];
				else
					roundstring = "";
			}
		}
		catch(Exception e)
		{}		
		// Letters become 1 to 26 whatever their case, and a space becomes 255 (-1 as a signed
		// byte); other bytes are kept. For example "Cd " yields {3, 4, -1}, so the case that
		// hasVideo reads is lost here.
		byte[] ret = roundstring.getBytes();
		for(int j=0;j<ret.length;j++)
		{
			if (ret[j]>=65 && ret[j]<=90)
				ret[j]=(byte)(ret[j]-64);
			else if (ret[j]>=97 && ret[j]<=122)
				ret[j]=(byte)(ret[j]-96);
			else if (ret[j]==32)
				ret[j]=(byte)255;
		}
		return ret;
	}

	public boolean includeItem() {
		// The cut-line row is always kept. Any other row needs a status of A to E, and a null
		// status excludes it.
		boolean result=true;
		if (!isCutLine())
		{
			if (getField(Fields.mStatus)==null)
				result=false;
			else if (!(
					getField(Fields.mStatus).equals("A") ||
					getField(Fields.mStatus).equals("B") ||
					getField(Fields.mStatus).equals("C") ||
					getField(Fields.mStatus).equals("D") ||
					getField(Fields.mStatus).equals("E")
				))
				result=false;
		}
		return result; 
	}

	public boolean isCutLine() {
		try
		{
			// A null ID throws here and is reported as not a cut line.
			if (this.getField(Fields.mID).equals(CUT))
				return true;
			
		}
		catch(Exception e)
		{}

		return false;
	}

	public String getPosition() {
		String result = null;
		// Status C, D, or E/W replaces the position with MC, DQ or WD; any other status shows the
		// stored position.
		switch(parseStatusCode(getField(Fields.mStatus)))
		{
		case missedcut:
			result = CODE_MISSED_CUT;
			break;
		case disqualified:
			result = CODE_DISQUALIFIED;
			break;
		case withdrawn:
			result = CODE_WITHDRAWN;
			break;
		default:
			result  = getField(Fields.mPosition);
		}
		return result;
	}
	
	/**
	 * Requires a non-null code because equals is called on it, so a null status makes getPosition
	 * throw.
	 */
	public static StatusCode parseStatusCode(String code)
	{
		return (code.equals("C")? StatusCode.missedcut: 
			(code.equals("D")? StatusCode.disqualified :
				(code.equals("E") || code.equals("W")? StatusCode.withdrawn:
					StatusCode.unknown)));
	}

	public String getExtendedStatusField() 
	{
		String result="";
		try
		{
			// Checks run in order and the first match wins. No hole and no round score means In
			// the Clubhouse. Then come the C and E statuses, then a round score containing a colon
			// shown as a tee time, then hole 18 or F meaning In the Clubhouse.
			if (getField(Fields.mHole).length()<1 && getField(Fields.mRoundScore).length()<1)
			{
				result= "In the Clubhouse";
			}
			else if (getField(Fields.mStatus).equals("C"))
			{
				result = "Missed Cut";
			}
			else if (getField(Fields.mStatus).equals("E"))
			{
				result = "Withdrawn";
			}
			else if (getField(Fields.mRoundScore).contains(":"))
			{
				result =  "Tee Time: "+getField(Fields.mRoundScore);
			}
			else if (getField(Fields.mHole).equals("18"))
			{
				result=  "In the Clubhouse";
			}
			else if (getField(Fields.mHole).equals("F"))
			{
				result=  "In the Clubhouse";
			}
			else
			{
				// The hole is read as the last one completed, so hole "7" shows "Playing: 8". A
				// non-numeric hole or any null field leaves the empty string.
				result = "Playing: "+Integer.toString(Integer.parseInt(getField(Fields.mHole))+1);
			}
		}
		catch(Exception e)
		{}
		return result;
	}
	
	public String getVideoURL(Activity activity)
	{
		return null;
	}

	public int getPositionAsInteger() 
	{
		int position = -1;
		try
		{
			// A tie such as "T5" gives 5 by dropping the first character, and a plain "12" gives
			// 12. Anything unparsable, such as "MC" or an empty field, gives -1.
			if (getField(Fields.mPosition).contains("T"))
				position = Integer.parseInt(getField(Fields.mPosition).substring(1));
			else
				position = Integer.parseInt(getField(Fields.mPosition));				
		}
		catch(Exception e)
		{}
		return position;
	}

	public boolean equals(Object o) 
	{
		boolean result=false;
		try
		{
			// Compares the exported vectors, which also flushes each item's extras; any exception
			// counts as not equal.
			result = (o instanceof LeaderboardItem) && this.toVector().equals(((LeaderboardItem)o).toVector());
		}
		catch(Exception e)
		{}
		return result;
	}
	
	public int hashCode()
	{
		// Uses the same fields in the same order as toVector, so items that are equal by equals
		// get the same hash. Null fields add the text null.
		writeExtras();
		String temp = this.getField(Fields.mID) +
			this.getField(Fields.mName) +
			this.getField(Fields.mPosition) +
			this.getField(Fields.mRoundScore) +
			this.getField(Fields.mHole) +
			this.getField(Fields.mTotalScore) +
			this.getField(Fields.mRound1) +
			this.getField(Fields.mRound2) +
			this.getField(Fields.mRound3) +
			this.getField(Fields.mRound4) +
			this.getField(Fields.mTotalShots) +
			this.getField(Fields.mStatus) +
			this.getField(Fields.mRoundScores1) +
			this.getField(Fields.mRoundScores2) +
			this.getField(Fields.mRoundScores3) +
			this.getField(Fields.mRoundScores4) +
			this.getField(Fields.mFlags) +
			this.getField(Fields.mExtras) +
			this.getField(Fields.mSort);
		return temp.hashCode();
	}

	@Override
	public int getFieldCount() 
	{
		return Fields.values().length;
	}

	public boolean getFlag(char flag)
	{
		// Requires mFlags to be non-null.
		return getField(Fields.mFlags).indexOf(flag)>=0;		
	}
	
	public void setFlag(char flag, String bool)
	{
		try
		{
			// A numeric string sets the flag when it is positive, e.g. "1" gives true and "0"
			// false. Anything else falls back to Boolean.parseBoolean, so only "true" in any case
			// sets the flag.
			setFlag(flag,(Integer.parseInt(bool)>0)?true:false);
		}
		catch(Exception e)
		{
			try
			{
				setFlag(flag,Boolean.parseBoolean(bool));
			}
			catch(Exception e2)
			{}
		}
	}
	
	public void setFlag(char flag, boolean bool)
	{
		String flagfield = getField(Fields.mFlags);
		int flagindex = flagfield.indexOf(flag);
		// Changes the field only when the requested state differs. Adding appends the character
		// once, and removing deletes every occurrence of it.
		if (bool!=(flagindex>=0))
		{
			if (flagindex<0)
				flagfield += flag;
			else
				flagfield = flagfield.replace(CharBuffer.wrap(new char[]{flag}), "");
			setField(Fields.mFlags,flagfield);
		}
	}

	private void initExtras() {
		if (extras==null)
		{
			extras = new Properties();
			try
			{
				// Loaded at most once. A null or malformed mExtras leaves an empty Properties, and
				// later direct changes to mExtras are not picked up.
				extras.load(new StringReader(getField(Fields.mExtras)));
			}
			catch(Exception e)
			{}
		}
	}

	public void writeExtras() {
		if (extras!=null)
		{
			try
			{
				StringWriter out = new StringWriter();
				// Overwrites mExtras with the stored form of the Properties object; nothing
				// happens if extras was never loaded.
				extras.store(out,null);
				setField(Fields.mExtras,out.toString());
			}
			catch(Exception e)
			{}
		}
	}

	public void setExtra(String paramname, String paramvalue) 
	{
		initExtras();
		extras.setProperty(paramname,paramvalue);
	}

	public String getExtra(String paramname) 
	{
		initExtras();
		return extras.getProperty(paramname);
	}	
	
	public void setSortOrder(String orderstring)
	{
		// Builds a key from the first four pipe parts, each written as a zero-padded three-digit
		// number, with 999 for a missing or non-numeric part. For example "2|15|x" gives
		// "002015999999", and values over 999 widen the key.
		String el[] = orderstring.split("\\|");
		String s = "";
		for(int i=0;i<4;i++)
		{
			int j=999;
			try
			{
				j = Integer.parseInt(el[i]);
			}
			catch(Exception e)
			{}
			s+=String.format("%03d",j);
		}
		setField(Fields.mSort,s);
	}

	/**
	 * Holds round state for the whole leaderboard: mRound holds one digit per round in play, mDate
	 * a date and mPlayoff a text flag. LeaderboardProviderContract.getRoundInfo fills it from
	 * saved preferences.
	 */
	public static class RoundIdentifierItem extends GenericStringsItem
	{
		public enum Fields
		{
			mRound, mDate, mPlayoff
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		public boolean isPlayoff()
		{
			// True for "true" in any case; throws if the field is null.
			return getField(Fields.mPlayoff).equalsIgnoreCase("true");
		}

		@Override
		public int getFieldCount()
		{
			return Fields.values().length;
		}

		public boolean multipleRoundsInPlay()
		{
			return getNumberOfRoundsInPlay()>1;
		}

		// the round field holds one digit per round in play
		private int getNumberOfRoundsInPlay()
		{
			return getField(Fields.mRound).length();
		}

		public int[] getCurrentRounds()
		{
			int[] result;
			try
			{
				// Each character is one round, so "34" gives {3, 4}; any non-digit or a null field
				// gives null.
				String rounds = getField(Fields.mRound);
				result = new int[rounds.length()];
				for(int i=0;i<rounds.length();i++)
				{
					result[i] = Integer.parseInt(rounds.substring(i,i+1));
				}
			}
			catch(Exception e)
			{
				result = null;
			}
			return result;
		}

		public String getCurrentRoundString()
		{
			String result="";
			try
			{
				int[] rounds = getCurrentRounds();
				// Names the last round listed, e.g. "34" gives "ROUND 4". An empty or unparsable
				// round field leaves the empty string.
				result = "ROUND "+Integer.toString(rounds[rounds.length-1]);
			}
			catch(Exception e)
			{}
			return result;
		}
	}
}
