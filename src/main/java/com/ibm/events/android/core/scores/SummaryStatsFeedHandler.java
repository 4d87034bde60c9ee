/*
 * Parses a stats XML feed with SAX into SummaryStatsItem rows, which getItems returns. A stat or
 * teams element opens an item, and its name, short-name, team-one and team-two children fill the
 * item's fields with their trimmed text. Closing the element adds the item to the list. A teams
 * item is marked by the short name header.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SummaryStatsFeedHandler extends BaseDefaultHandler {

	private SummaryStatsItem mCurrentItem=null;
	private Vector<SummaryStatsItem> mItems = new Vector<SummaryStatsItem>();
	public static final String ITEM = "stat";
	public static final String TEAMS = "teams";
	public static final String NAME = "name";
	public static final String SHORTNAME = "short-name";
	public static final String TEAM1 = "team-one";
	public static final String TEAM2 = "team-two";
	
	@Override
	public void characters(char[] chars, int arg1, int arg2)
			throws SAXException 
	{
		super.characters(chars, arg1, arg2);
		// Text is accumulated in the inherited builder, which startElement and endElement reset.
		builder.append(chars,arg1,arg2);
	}

	@Override
	public void startElement(String uri, String localname, String name,
			Attributes attrs) throws SAXException 
	{
		super.startElement(uri, localname, name, attrs);
		// The buffer is reset at every start tag and again after every end tag, so each end tag
		// sees only the text since the previous tag.
		builder = new StringBuilder();
		try
		{
			if (name.equalsIgnoreCase(ITEM))
				{
				mCurrentItem = new SummaryStatsItem();				
			}
			else if (name.equalsIgnoreCase(TEAMS))
			{
				mCurrentItem = new SummaryStatsItem();
				mCurrentItem.setField(SummaryStatsItem.Fields.shortname, "header");
			}
		}
		catch(Exception e)
		{}
	}

	@Override
	public void endElement(String uri, String localname, String name)
			throws SAXException 
	{
		super.endElement(uri, localname, name);
		try
		{
			// Tags that arrive while no item is open are ignored.
			if (mCurrentItem!=null)
			{
				if (	localname.equalsIgnoreCase(ITEM)	||
						localname.equalsIgnoreCase(TEAMS)	)
				{
					// The item is added only when its own element closes, and clearing it stops
					// later tags from writing into it.
					mItems.add(mCurrentItem);
					mCurrentItem=null;
				}
				else if (localname.equalsIgnoreCase(NAME))
				{
					mCurrentItem.setField(SummaryStatsItem.Fields.name,builder.toString().trim());
				}
				else if (localname.equalsIgnoreCase(SHORTNAME))
				{
					// A short-name child of a teams element replaces the header marker.
					mCurrentItem.setField(SummaryStatsItem.Fields.shortname,builder.toString().trim());
				}
				else if (localname.equalsIgnoreCase(TEAM1))
				{
					mCurrentItem.setField(SummaryStatsItem.Fields.team1stat,builder.toString().trim());
				}
				else if (localname.equalsIgnoreCase(TEAM2))
				{
					mCurrentItem.setField(SummaryStatsItem.Fields.team2stat,builder.toString().trim());
				}
			}
			builder.setLength(0);
		}
		catch(Exception e)
		{}
	}

	@Override
	public Vector<?> getItems() {
		return mItems;
	}
}
