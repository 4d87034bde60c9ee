/*
 * Parses a draws XML feed with SAX into DrawsDetailItem objects, one per match element, and tracks
 * round totals across the document. startElement builds each item from its attributes and score
 * strings and then updates the round counters. endDocument publishes the counters as properties,
 * and getItems stamps them onto every item. Because of this, getItems gives complete items only
 * after parsing ends.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DrawsDetailFeedHandler extends BaseDefaultHandler {
	private static String ITEM = "match";
	private static String SCORE1 = "score1";
	private static String SCORE2 = "score2";
	
	private TennisScoreItem mCurrentItem;
	private Vector<GenericStringsItem> mTennisScoreItems;
	
	// attributes indicate the xml attribute to use as field 0-20 of DrawsDetailItem.
	// The event ID and round number are derived from the match id.
	private String [] xmlattributes = {"id", "", "", "",
			"P1ATV", "", "P1BTV", "",
			"P2ATV", "", "P2BTV", "",
			"", "", "", "",
			"", "", "", "",
			"mStatus"};
		
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (localName.equalsIgnoreCase(ITEM)) {
			// Any exception before the add drops that match silently. An example is a missing
			// score attribute, which setTeamScores rejects as null.
			try {
				// Index 0 of xmlattributes supplies the match id, and the loop copies the rest by
				// position, so the array order must follow the item's field order.
				mCurrentItem = new DrawsDetailItem(attributes.getValue(xmlattributes[0]));
				for (int i = 1, len = xmlattributes.length; i < len; i++)
					mCurrentItem.setField(i, attributes.getValue(xmlattributes[i]));
				((DrawsDetailItem) mCurrentItem).setTeamScores(1,  attributes.getValue(SCORE1));
				((DrawsDetailItem) mCurrentItem).setTeamScores(2,  attributes.getValue(SCORE2));
				((DrawsDetailItem) mCurrentItem).parseDerivedFields();
				mTennisScoreItems.add(mCurrentItem);
				
				// capture round info as well
				if (eventid < 0) eventid = mCurrentItem.getFieldInt(TennisScoreItem.Fields.eventID, -1);
				// eventid is taken from the first match only. rnum is the round that
				// parseDerivedFields derived from the match id.
				int rnum = mCurrentItem.getFieldInt(TennisScoreItem.Fields.roundName, -1);
				// A higher round resets winnercount to 1, and otherwise winnercount counts up. For
				// rounds 1, 1, 2 the end state is roundcount 2 and winnercount 1.
				if (rnum > roundcount) {
					roundcount = rnum;
					winnercount = 1;
				}
				else {
					winnercount += 1;
				}
				// A round becomes current only when both score strings are longer than one
				// character.
				if (rnum > currentround) {
					// we will consider this the current round if the scores are not blank at this point in the series
					if (attributes.getValue(SCORE1).length() > 1 && attributes.getValue(SCORE2).length() > 1) {
						currentround = rnum;
					}
				}
				
				
			}
			catch (Exception e) {
				
			}
		}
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
		mTennisScoreItems = new Vector<GenericStringsItem>();
		builder = new StringBuilder();
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		builder.setLength(0);
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
		// A document with no scored round still reports round 1.
		if (currentround < 1) currentround = 1;
		properties.setProperty(DrawsDetailItem.Fields.roundCount.name(), Integer.toString(roundcount));
		properties.setProperty(DrawsDetailItem.Fields.currentRound.name(), Integer.toString(currentround));
		properties.setProperty(DrawsDetailItem.Fields.winnerCount.name(), Integer.toString(winnercount));
	}

	@Override
	public Vector<?> getItems() {
		String rcount = Integer.toString(roundcount);
		String cround = Integer.toString(currentround);
		String wcount = Integer.toString(winnercount);
		// Each call rewrites the three round fields on every item with the current counters.
		for (int i = 0, len = mTennisScoreItems.size(); i < len; i++)
			((DrawsDetailItem) mTennisScoreItems.get(i)).addRoundInfo(rcount, cround, wcount);
		return mTennisScoreItems;
	}
	/**
	 * The counters start at -1 and are not reset in startDocument, so they carry over if this
	 * handler parses another document.
	 */
	private int roundcount = -1;
	private int eventid = -1;
	private int winnercount = -1;
	private int currentround = -1;

}
