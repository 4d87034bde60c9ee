/*
 * SAX handler that collects the two score rows of a match from a score feed. Each row element
 * starts a new ScoreRow, and the trimmed text of the player, sets, games, points, set and tie
 * elements inside it fills that row's fields. Only two rows are kept: row1 keeps the first row
 * seen and row2 always holds the latest, and getItems returns them in that order.
 */
package com.ibm.events.android.wimbledon.base;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Arrays;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX handler that collects the two score rows of a tennis match.
 */
public class TennisScoreFeedSubHandler extends BaseDefaultHandler {
	
	/**
	 * Element names are compared case-insensitively against localName.
	 */
	private static String ROW = "row";
	private static String SET = "set";
	private static String PLAYER = "player";
	private static String SETS = "sets";
	private static String GAMES = "games";
	private static String POINTS = "points";
	private static String ICON = "icon";
	private static String TIE = "tie";

    /**
     * After one row only row2 is set; after three rows row1 still holds the first one and the
     * second has been replaced.
     */
    private ScoreRow row1,row2;
	
	@Override
	public void startElement ( final String uri, final String localName, final String qName, final Attributes attributes ) throws SAXException {
        super.startElement(uri,localName,qName,attributes);
		try {
			if (localName.equalsIgnoreCase(ROW)) {
				// Moves row2 into row1 only while row1 is empty, so once row1 is set, each later
				// row just replaces row2.
				if (row1 == null)
					row1 = row2;
				row2 = new ScoreRow();
				row2.icon = attributes.getValue(ICON);
				// A row with no icon attribute gets an empty string, so readers never see null for
				// the icon.
				if (row2.icon == null)
					row2.icon="";
			}
		} catch (Exception e) { }
	}
	
	/** @inheritDoc */
	public void characters ( final char ch[], final int start, final int length ) throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	/** @inheritDoc */
	public void startDocument() throws SAXException {
		super.startDocument();
		// A new builder per document, so text cannot carry over from one parse to the next.
		builder = new StringBuilder();
	}
	
	/** @inheritDoc */
	public void endElement ( final String uri, final String localName, final String name ) throws SAXException {
		super.endElement(uri, localName, name);
		try {
			// Text closing outside any row is dropped, but the builder is still reset below.
			if (row2 != null) {
				if (localName.equalsIgnoreCase(SETS)) {
					row2.totalsets = builder.toString().trim();
				} else if (localName.equalsIgnoreCase(PLAYER)) {
					row2.player = builder.toString().trim();
				} else if (localName.equalsIgnoreCase(GAMES)) {
					row2.games = builder.toString().trim();
				} else if (localName.equalsIgnoreCase(POINTS)) {
					row2.points = builder.toString().trim();
				} else if (localName.equalsIgnoreCase(SETS)) { // end of sets list
					row2.totalsets = builder.toString().trim();
				} else if (localName.equalsIgnoreCase(SET)) { // store in the first free set slot
					// Sets fill the first null slot in order, so the first set goes to sets[0] and
					// the second to sets[1]; with five slots, a sixth set is ignored.
					for (int i=0;i<row2.sets.length;i++)
						if (row2.sets[i] == null) {
							row2.sets[i] = builder.toString().trim();
							break;
						}
				} else if (localName.equalsIgnoreCase(TIE)) {
					// Tie-break scores use the same first-free-slot rule across five slots.
					for (int i=0;i<row2.ties.length;i++)
						if (row2.ties[i] == null) {
							row2.ties[i] = builder.toString().trim();
							break;
						}
				}
			}
			
			// Clears text after every end tag so one element's text does not leak into the next.
			builder.setLength(0); // reset
		} catch (Exception e) { }
	}
	
	/** @inheritDoc */
	public Vector<?> getItems() {
		// Either entry may be null, for example row1 when the feed held only one row.
		Vector<ScoreRow> ret = new Vector<ScoreRow>(2);
		ret.add(row1);
		ret.add(row2);
		return ret;
	}
	
	public static class ScoreRow {
		public String player, icon, games, points, totalsets;
		public String[] sets = new String[5];
		public String[] ties = new String[5];
		public ScoreRow () { 
			Arrays.fill(sets, null);
			Arrays.fill(ties, null);
		}
	}
	
}
