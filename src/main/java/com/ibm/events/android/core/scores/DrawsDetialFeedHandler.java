/*
 * Turns each match element into a DrawsDetailItem and collects the items in a vector created by
 * startDocument. While parsing, it tracks the event id, the highest round, a count of matches
 * since that round first appeared and the highest round that has scores. getItems appends one
 * summary item carrying these values and returns the vector.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.GenericStringsItemVector;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DrawsDetialFeedHandler extends BaseDefaultHandler {

    private static String ITEM = "match";
    private static String SCORE1 = "score1";
    private static String SCORE2 = "score2";
    
    private TennisScoreItem mCurrentItem;
    private GenericStringsItemVector mTennisScoreItems;
    /**
     * Position i names the attribute copied into field i of the item, and position 0 is the id
     * given to the constructor, so reordering entries changes which field receives each value.
     */
    private String[] xmlattributes = {"id", "", "", "", "P1ATV", "P1BTV", "P2ATV", "P2BTV", "", "", "", "", "", "", "", "", "mStatus"};
    
    /**
     * These counters start at -1 and are set only here, not in startDocument, so they carry over
     * if one instance parses several documents.
     */
    private int roundcount = -1;
    private int eventid = -1;
    private int winnercount = -1;
    private int currentround = -1;
    
    public DrawsDetialFeedHandler(AppSettingsAcceptor acceptor) {
        super();
        mAcceptor = acceptor;
    }
    
	@Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (localName.equalsIgnoreCase(ITEM)) {
        	try {
        		mCurrentItem = new DrawsDetailItem(attributes.getValue(xmlattributes[0]));
        		for(int i =1; i<xmlattributes.length; i++) {
        			mCurrentItem.setField(i, attributes.getValue(xmlattributes[i]));
        		}
        		((DrawsDetailItem)mCurrentItem).setTeamScores(1, attributes.getValue(SCORE1));
        		((DrawsDetailItem)mCurrentItem).setTeamScores(2, attributes.getValue(SCORE2));
        		((DrawsDetailItem)mCurrentItem).parseDerivedFields();
        		mTennisScoreItems.add(mCurrentItem);
        		// Keeps the first event id that parses to a non-negative value; later matches do
        		// not change it.
        		if(eventid<0) {
        			eventid = mCurrentItem.getFieldInt(TennisScoreItem.Fields.eventID, -1);
        		}
        		int round = mCurrentItem.getFieldInt(TennisScoreItem.Fields.roundName, -1);
        		// winnercount restarts at 1 whenever a higher round appears and otherwise grows by
        		// one; e.g. rounds 1, 1, 2, 2, 2 end with roundcount 2 and winnercount 3.
        		if (round > roundcount) {
        			roundcount = round;
        			winnercount = 1;
        		}
        		else {
        			winnercount++;
        		}
        		// Only a match whose two score attributes are both longer than one character can
        		// raise currentround. Reaching this check with a missing score attribute throws,
        		// and the catch drops the rest of this element's processing.
        		if(round > currentround && attributes.getValue(SCORE1).length()>1 && attributes.getValue(SCORE2).length()>1) {
        			currentround = round;
        		}
        	} catch (Exception e) {
        		
        	}
        }
	}

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        builder.append(ch, start, length);
    }

    /**
     * sets up a new vector of draws items and string builder
     */
	@Override
	public void startDocument() throws SAXException {
		 super.startDocument();
		 mTennisScoreItems = new GenericStringsItemVector();
	     builder = new StringBuilder();
	}
	
	@Override
    public void endElement(String uri, String localName, String name)
    throws SAXException {
        super.endElement(uri, localName, name);
        builder.setLength(0); // clear the string builder for next text
    }

	@Override
	public Vector<?> getItems() {
	     // Needs startDocument to have run first. Each call appends another summary item with an
	     // empty id, and the values stay -1 when no match was read.
	     mCurrentItem = new DrawsDetailItem("");
	     mCurrentItem.setField(TennisScoreItem.Fields.eventID, Integer.toString(eventid));
	     ((DrawsDetailItem)mCurrentItem).setFieldEx(DrawsDetailItem.ExtraFields.roundCount, Integer.toString(roundcount));
	     ((DrawsDetailItem)mCurrentItem).setFieldEx(DrawsDetailItem.ExtraFields.currentRound, Integer.toString(currentround));
	     ((DrawsDetailItem)mCurrentItem).setFieldEx(DrawsDetailItem.ExtraFields.winnerCount, Integer.toString(winnercount));
	     mTennisScoreItems.add(mCurrentItem);
	     return mTennisScoreItems;
	}
	
}
