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
 * Leaderboard parser: "p" elements become items, "d" holds round and playoff status, and "h" holds
 * the date.
 */
public class LeaderboardFeedHandler extends BaseDefaultHandler {

    /** Property names and values.
     * 
     */
    public static final String DATE = "date";
    public static final String ROUND = "round";
    public static final String PROJECTED_CUT = "projcut";
    public static final String FALSE = "false";
    public static final String INVALID = "invalid";
    public static final String PLAYOFF = "playoff";
    
	private static String ITEM = "p";
	private static String STATUS = "d";
	private static String HEADER = "h";
	
	private LeaderboardItem mCurrentItem;
	
	private Vector<LeaderboardItem> mItemVector;
	private String mDate = "";
	private String mRound = "";
	private boolean mPlayoff = false;
	private String encryptionkey;
	
	public LeaderboardFeedHandler(String eventID) {
		super();
		// The event ID is kept as the key handed to every LeaderboardItem.
		this.encryptionkey = eventID;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		mItemVector = new Vector<LeaderboardItem>();
		builder = new StringBuilder();
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		
		boolean foundType = false;
		if (localName.equalsIgnoreCase(ITEM)) {
			// check whether an attribute has the CDATA type
			for (int i = 0; i < attributes.getLength() && !foundType; i++) {
				if (attributes.getType(i).equals("CDATA"))
					foundType = true;
			}
		}
	}

	// read and set status line
	private void readStatusLine(String statusLine) {
		String[] values = statusLine.split("\\|");
		try {
			// values[0] = Current Round
			String currentRound = values[0];
			// The last '1' wins and positions are 1-based, so "0110" gives round "3". With no '1'
			// the round stays unchanged.
			for (int i = 0, len = currentRound.length(); i < len; i++) {
				if (currentRound.charAt(i) == '1') {
					mRound = Integer.toString(i+1);
				}
			}
			
			// values[6] = isPlayoff
			String isPO = values[6];
			// split drops trailing empty fields, so a line with fewer than seven values throws
			// here. The round set above is kept and playoff stays false.
			if (values[6] != null && values[6].equals("1"))
				mPlayoff = true;
		}
		catch (Exception e) {
			// should not be thrown.  If it were, there is nothing we can do about it.  Just don't process the metadata
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		
		if (localName.equalsIgnoreCase(ITEM)) {
			// Text is trimmed; builder holds only text gathered since the previous end tag.
			mCurrentItem = new LeaderboardItem(builder.toString().trim(), encryptionkey);
			mItemVector.add(mCurrentItem);
		}
		else if (localName.equalsIgnoreCase(STATUS)) {
			readStatusLine(builder.toString().trim());
		}
		else if (localName.equalsIgnoreCase(HEADER)) {
			readHeaderLine(builder.toString().trim());
		}
		builder.setLength(0);
	}

	// header line: the first value is the date in seconds since the epoch
	private void readHeaderLine(String headerline) {
		String[] values = headerline.split("\\|");
		try {
			// Seconds are multiplied by 1000 for Date: 86400 becomes 86,400,000 ms, one day after
			// the epoch.
			long datelong = Long.parseLong(values[0]);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG);
			// Dates are formatted in a fixed GMT-5 zone, not the device zone. An unparsable header
			// leaves mDate unchanged.
			formatter.setTimeZone(TimeZone.getTimeZone("GMT-5"));
			mDate = formatter.format(new Date(datelong*1000));
		} catch (Exception e) {
			// should not be thrown.  If it were, there is nothing we can do about it.  Just don't process the metadata
		}
	}

	@Override
	public Vector<?> getItems() {
		return mItemVector;
	}

	@Override
	public Properties getProperties() {
		// Values are copied on every call, so call this only after parsing has finished.
		setProperty(DATE, mDate);
		setProperty(ROUND, mRound);
		setProperty(PLAYOFF, Boolean.toString(mPlayoff));
		return super.getProperties();
	}
	
	
}
