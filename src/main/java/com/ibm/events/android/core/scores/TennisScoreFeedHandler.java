/*
 * Parses a flat scores feed in which each "Court" element carries a whole match as attributes.
 * Each element becomes one TennisScoreItem that is added to the list straight away. startDocument
 * starts a new list and text buffer for each parse.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TennisScoreFeedHandler extends BaseDefaultHandler {

	private TennisScoreItem mCurrentItem;
	private Vector<GenericStringsItem> mTennisScoreItems;

	private static String ITEM = "Court";
	/**
	 * The position of each entry is the field index it fills, and entry 0 gives the item
	 * identifier. Names are read for every position, including the empty ones.
	 */
	private String xmlattributes[] = { "Match_ID", "", "Court_ID",
			"Server", "Team1a", "Team1a_id", "Team1b", "Team1b_id", "Team2a",
			"Team2a_id", "Team2b", "Team2b_id", "sets_won_1", "sets_won_2",
			"Game_1", "Game_2", "", "Name", "Event", "Round", "statusLong",
			"HasStats", "Nation1a", "Nation1b", "Nation2a", "Nation2b",
			"Seed1", "Seed2", "Winner", "Set_1_1", "Set_2_1", "Set_3_1",
			"Set_4_1", "Set_5_1", "Set_1_2", "Set_2_2", "Set_3_2", "Set_4_2",
			"Set_5_2" };

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (localName.equalsIgnoreCase(ITEM)) {
			try {
				mCurrentItem = new TennisScoreItem(attributes.getValue(xmlattributes[0])) {};
				for (int i = 1; i < xmlattributes.length; i++) {
					mCurrentItem.setField(i, attributes.getValue(xmlattributes[i]));
				}
				// The item is added as soon as its attributes are copied. If anything throws, that
				// court is skipped and the list is left as it was.
				mTennisScoreItems.add(mCurrentItem);
			} catch (Exception e) {
				// item is skipped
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
		// Text collected by characters is thrown away at every end tag.
		builder.setLength(0);
	}

	@Override
	public Vector<?> getItems() {
		return mTennisScoreItems;
	}

}
