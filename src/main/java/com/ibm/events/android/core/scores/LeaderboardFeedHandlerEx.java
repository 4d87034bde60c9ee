/*
 * Parses a leaderboard XML feed through SAX callbacks into a Vector of LeaderboardItem objects
 * plus a few feed-wide properties. Character data builds up in the inherited builder, and each end
 * tag reads it and then clears it. A player element opens a new item. readSubElement copies each
 * child element into that item's fields, flags or extras, and the player's closing tag derives
 * per-round active flags, writes extras and appends the item. Outside a player, the status and
 * header elements set the current round, the playoff state and a formatted date, which
 * getProperties publishes. startDocument must run first, since it creates the vector and the
 * builder.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class gets the key data for scores from the score feed.
 * This class is designed for leaderboard scores.
 */
public class LeaderboardFeedHandlerEx extends BaseDefaultHandler
{
	/**
	 * An id whose text equals this value is stored as LeaderboardItem.CUT instead of as a player
	 * id.
	 */
	private static final String CUTID = "999999";
	
	/**
	 * These element names are matched case-insensitively against a player's child tags; for the
	 * ones routed to setExtra, the tag name as written becomes the extra's key.
	 */
	public static final String PLAYER_LIVE = "live";	
	public static final String PLAYER_VIDEO = "video";
	
	public static final String PLAYER_US = "us";
	public static final String PLAYER_INTL = "intl";
	public static final String PLAYER_AMATEUR = "amateur";
	public static final String PLAYER_FIRSTTIMER = "firsttimer";
	public static final String PLAYER_FIRST = "first";
	public static final String PLAYER_LAST = "last";
	public static final String PLAYER_ID = "id";
	public static final String PLAYER_NAME = "name";
	public static final String PLAYER_PAST = "past";
	public static final String PLAYER_POS = "pos";	
	public static final String PLAYER_R1 = "r1";
	public static final String PLAYER_R2 = "r2";
	public static final String PLAYER_R3 = "r3";
	public static final String PLAYER_R4 = "r4";
	public static final String PLAYER_STATUS = "status";
	public static final String PLAYER_TOTAL = "total";
	public static final String PLAYER_TODAY = "today";
	public static final String PLAYER_THRU = "thru";
	public static final String PLAYER_TOPAR = "topar";
	public static final String PLAYER_SORT = "sort_order";
	
	public static final String PLAYER_TEETIME = "teetime";
	public static final String PLAYER_TEEPOS = "tee_pos";
	public static final String PLAYER_START = "start";
	public static final String PLAYER_GROUP = "group";
	
	public static final String PLAYER_THRUHISTORY = "thruHistory";
	public static final String PLAYER_POSHISTORY = "posHistory";
	
	public static final String PLAYER_COUNTRY = "country";		
	public static final String PLAYER_COUNTRYCODE = "country_code";

	public static final String PROJECTED_CUT = "projcut";
	/**
	 * Keys under which getProperties publishes the round, the date and the playoff state.
	 */
	public static final String ROUND = "round";
	public static final String DATE = "date";
	public static final String INVALID = "invalid";
	public static final String FALSE = "false";
	public static final String PLAYOFF = "playoff";
	
	/**
	 * Tag names for a player record, the feed status line and the header line.
	 */
	private static String ITEM = "player";
	private static String STATUS = "currentStatus";
	private static String HEADER = "h";	
	/**
	 * Non-null only between a player start tag and its end tag; endElement uses this to tell a
	 * player's children from top-level elements.
	 */
	private LeaderboardItem mCurrentItem;
	private Vector<LeaderboardItem> mItemVector;	
	/**
	 * Feed-wide values parsed from the header and status lines; each keeps its last value if a
	 * later line fails to parse, and mPlayoff is never set back to false once set.
	 */
	private String mDate = "";
	private String mRound = "";
	private boolean mPlayoff = false;
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		// SAX may deliver one element's text in several chunks, so the chunks are appended rather
		// than replaced.
		builder.append(ch, start, length);
	}

	@Override		
	public void startDocument() throws SAXException
	{
		super.startDocument();
		// New containers are created for each document, so getItems returns a new vector after
		// each parse.
		mItemVector = new Vector<LeaderboardItem>();
		builder = new StringBuilder();
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(ITEM))
		{
			// builder is not cleared here; whitespace picked up before a child's text is removed
			// by the trim in each read.
			mCurrentItem = new LeaderboardItem();
		}
	}
	
	/**
	 * Splits the status text on '|'. In the first field, the last '1' character sets the round to
	 * its one-based position, so "0110" gives "3"; with no '1' the round is unchanged. A seventh
	 * field equal to "1" marks a playoff. A line with fewer than seven fields throws after the
	 * round is set, and the exception is dropped, which leaves the playoff state as it was.
	 */
	private void readStatusLine(String status)
	{
		String[] elems = status.split("\\|");
		try
		{
			// Pos 1 = round
			String rounds = elems[0];
			for (int i = 0; i < rounds.length(); i++)
			{
				if (rounds.charAt(i) == '1')
				{
					mRound = Integer.toString(i + 1);
				}
			}
			
			String s = elems[6];
			if ((elems[6] != null) && (elems[6].equals("1")))
			{
				mPlayoff = true;
			}
			
		}
		catch (Exception e)
		{
		}		
	}
	
	/**
	 * Called once per round for a player whose status is "A"; it only ever sets the flag to true
	 * and never clears it.
	 */
	private void setActiveFlagFromScores(LeaderboardItem item, int round, char flag)
	{
		byte[] scores =  item.getRoundScores(round);
		
		// A full 18-hole array marks the round active only while a hole is still unscored (-1).
		if (scores.length >= 18)
		{
			for (byte score : scores)
			{
				// If any score is a -1, the player is still playing
				if (score == -1)
				{
					item.setFlag(flag, true);
					break;
				}
			}
		}
		else
		{
			// If our array is not complete, we can say it's "active" no matter what
			item.setFlag(flag, true);
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException
	{
		super.endElement(uri, localName, name);	
		
		if (mCurrentItem != null)
		{
			if (localName.equalsIgnoreCase(ITEM))
			{
				// Make up "active" statuses based on score array info if in play
				try
				{
					// All four rounds are checked inside one try, so an exception while reading
					// one round skips the flagging of every later round; the item is still written
					// and added below.
					if (mCurrentItem.getField(LeaderboardItem.Fields.mStatus).equals("A"))
					{
						setActiveFlagFromScores(mCurrentItem, 1, '1');
						setActiveFlagFromScores(mCurrentItem, 2, '2');
						setActiveFlagFromScores(mCurrentItem, 3, '3');
						setActiveFlagFromScores(mCurrentItem, 4, '4');
					}
				}
				catch (Exception e)
				{				
				}

				// Extras are written before the item is stored, and clearing mCurrentItem sends
				// the following tags back to the top-level branch.
				mCurrentItem.writeExtras();
				mItemVector.add(mCurrentItem);
			    mCurrentItem = null;	
			}
			else
			{
				readSubElement(uri, localName, name);
			}
		}
		else
		{
			// Outside a player only the status and header tags are read; the text of any other tag
			// is discarded.
			if (localName.equalsIgnoreCase(STATUS))
			{
				readStatusLine(builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(HEADER))
			{
				readHeaderLine(builder.toString().trim());
			}
		}
	    // Clearing after every end tag keeps one element's text from leaking into the next
	    // element's value.
	    builder.setLength(0);		
	}
	
	/**
	 * Copies the trimmed text of one player child into the current item as a field, a flag or an
	 * extra. Tags not listed are ignored, and any exception from a setter is swallowed, so one bad
	 * value does not stop the parse.
	 */
	private void readSubElement(String uri, String localName, String name) throws SAXException
	{
		try
		{
			if (localName.equalsIgnoreCase(PLAYER_ID))
			{
				String id = builder.toString().trim();
				// Deal with silly "cut id".
				if (id.equals(CUTID))
				{
					mCurrentItem.setField(LeaderboardItem.Fields.mID, LeaderboardItem.CUT);
				}
				else
					mCurrentItem.setField(LeaderboardItem.Fields.mID, id);
			}
			else if (localName.equalsIgnoreCase(PLAYER_NAME))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_FIRST))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_LAST))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}			
			else if (localName.equalsIgnoreCase(PLAYER_COUNTRY))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_COUNTRYCODE))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}			
			else if (localName.equalsIgnoreCase(PLAYER_LIVE))
			{
				String l = builder.toString().trim();
				// An empty live value clears the 'l' flag, while the text is still kept as an
				// extra.
				mCurrentItem.setFlag('l', (l.length() > 0));
				mCurrentItem.setExtra(PLAYER_LIVE, l);
			}
			else if (localName.equalsIgnoreCase(PLAYER_VIDEO))
			{
				mCurrentItem.setFlag('v', builder.toString().trim());
			}			
			else if (localName.equalsIgnoreCase(PLAYER_POS))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mPosition, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_AMATEUR))
			{
				mCurrentItem.setFlag('a', builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_PAST))
			{
				mCurrentItem.setFlag('p', builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_FIRSTTIMER))
			{
				mCurrentItem.setFlag('f', builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_STATUS))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mStatus, builder.toString().trim());
			}		
			else if (localName.equalsIgnoreCase(PLAYER_US))
			{
				mCurrentItem.setFlag('u', builder.toString().trim());
			}		
			else if (localName.equalsIgnoreCase(PLAYER_INTL))
			{
				mCurrentItem.setFlag('i', builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_TEETIME))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_TEEPOS))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_START))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_GROUP))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_TODAY))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mRoundScore, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_THRU))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			
			else if (localName.equalsIgnoreCase(PLAYER_THRUHISTORY))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}				
			else if (localName.equalsIgnoreCase(PLAYER_TOPAR))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mTotalScore, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_TOTAL))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mTotalShots, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_R1))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mRoundScores1, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_R2))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mRoundScores2, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_R3))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mRoundScores3, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_R4))
			{
				mCurrentItem.setField(LeaderboardItem.Fields.mRoundScores4, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_POSHISTORY))
			{
				mCurrentItem.setExtra(localName, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(PLAYER_SORT))
			{
				mCurrentItem.setSortOrder(builder.toString().trim());
			}
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * The first '|' field is read as seconds since the epoch, multiplied by 1000 to get
	 * milliseconds, and formatted as a long date in the GMT-5 zone; a non-numeric field leaves
	 * mDate as it was.
	 */
	private void readHeaderLine(String header)
	{
		String[] ss = header.split("\\|");
		try
		{
			long date = Long.parseLong(ss[0]);
			DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
			df.setTimeZone(TimeZone.getTimeZone("GMT-5"));
			mDate = df.format(new Date(1000L * date));
		}
		catch (Exception e)
		{
		}
	}
	
	@Override
	public Vector<?> getItems()
	{
		// Returns the same vector this handler fills; it is null before startDocument.
		return mItemVector;
	}
	
	@Override	
	public Properties getProperties() 
	{
		// Each call stores the current parsed values into the base properties again before
		// returning them; playoff is written as "true" or "false".
		setProperty(DATE, mDate);
		setProperty(ROUND, mRound);		
		setProperty(PLAYOFF, Boolean.toString(mPlayoff));
		return super.getProperties();
	}
}
