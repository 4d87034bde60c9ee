/*
 * Parses the widget leaderboard feed, where each player record arrives as the text of one element
 * and is turned into a LeaderboardItem together with the key given at construction. Text builds up
 * in the inherited builder, and each end tag reads it and then clears it. Status and header
 * elements yield the current round and a formatted date, which getProperties publishes.
 * startDocument must run before the other callbacks, since it creates the vector and the builder.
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
 * This class gets the key data for scores from the widget score feed.
 */
public class LeaderboardFeedHandlerWidget extends BaseDefaultHandler
{
	private static String ITEM = "p";
	private static String STATUS = "d";
	private static String HEADER = "h";
	
	private LeaderboardItem mCurrentItem;
	private Vector<LeaderboardItem> mItemVector;

	private String encryptionkey;
	private String mDate = "";
	/**
	 * Stays -1 until a status line has a '1' in its first field.
	 */
	private int mRound  = -1;
	
	public LeaderboardFeedHandlerWidget(String k)
	{
		encryptionkey = k;
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	@Override
	public void startDocument() throws SAXException
	{
		super.startDocument();
		mItemVector = new Vector<LeaderboardItem>();
		builder = new StringBuilder();
	}	
	
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(ITEM))
		{
			for (int i = 0; i < attributes.getLength(); i++)
			{
				String type = attributes.getType(i);
				if (type.equals("CDATA"))
				{
					break;
				}
			}				
		}
	}
	
	/**
	 * The last '1' in the first '|' field sets the round to its one-based position, so "1100"
	 * gives 2; any exception leaves the round unchanged.
	 */
	private void readStatusLine(String status)
	{
		String[] ss = status.split("\\|");
		try
		{
			// Pos 1 = round
			String rounds = ss[0];
			for (int i = 0; i < rounds.length(); i++)
			{
				if (rounds.charAt(i) == '1')
				{
					mRound = (i + 1);
				}
			}
		}
		catch (Exception e)
		{
			
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException
	{
		super.endElement(uri, localName, name);
		
		if (localName.equalsIgnoreCase(ITEM))
		{
			// The whole trimmed text is passed to the constructor with the key; no child tags are
			// read.
			mCurrentItem = new LeaderboardItem(builder.toString().trim(),encryptionkey);
			mItemVector.add(mCurrentItem);
		}
		else if (localName.equalsIgnoreCase(STATUS))
		{
			readStatusLine(builder.toString().trim());
		}		
		else if (localName.equalsIgnoreCase(HEADER))
		{
			readHeaderLine(builder.toString().trim());
		}
		
	    builder.setLength(0);		
	}	
	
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
	public Vector<LeaderboardItem> getItems()
	{
		return mItemVector;
	}	
	
	@Override	
	public Properties getProperties() 
	{
		setProperty("date", mDate);
		// Written with a "ROUND " prefix, so round 3 gives "ROUND 3" and an unset round gives
		// "ROUND -1".
		setProperty("round", "ROUND " + Integer.toString(mRound));		
		return super.getProperties();
	}	
}
