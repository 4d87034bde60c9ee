/*
 * Builds TennisScoreItems from a SAX feed of completed matches. A "match" element creates the
 * current item and copies its named attributes into fields by position. Nested "team" and "scores"
 * elements then fill the player fields and the score fields of that same item, and the item is
 * added to the list only when its "match" element closes. Because of this, team and scores data
 * are kept only while a match is open and its item was built without error. startDocument resets
 * the list and the text buffer for each parse.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TennisScoreCompletedFeedHandler extends BaseDefaultHandler {

	private TennisScoreItem mCurrentItem;
	private Vector<GenericStringsItem> mTennisScoreItems;

	private static String ITEM = "match";
	private static String TEAM = "team";
	private static String SCORES = "scores";
	private static String ID = "id";
	private static String NAMEA = "nameA";
	private static String NAMEB = "nameB";
	private static String IDA = "idA";
	private static String IDB = "idB";
	private static String SETSWON1 = "sets_won_1";
	private static String SETSWON2 = "sets_won_2";
	private static String POINTS1 = "game_1";
	private static String POINTS2 = "game_2";
	private static String NATIONA = "nationA";
	private static String NATIONB = "nationB";
	private static String SEED = "seed";
	private static String SERVER = "server";
	/**
	 * The position of each entry is the field index it fills. Entries with an empty name are
	 * skipped, and entry 0 supplies the item identifier.
	 */
	private String xmlattributes[] = { "id", "event_id", "court",
			"", "", "", "", "", "", "", "", 
			"", "", "", "", "", "", "courtName",
			"event", "round_name", "statusLong",
			"hasStats", "", "", "", "",
			"", "", "winner", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", 
			"", "","", "", "",
			"session", "sessionStart", "day" };
	/**
	 * Only the set and tie-break attribute names are filled in here. They are looked up with
	 * ordinals counted from team1SetScore1 and team1TieScore1, so their positions must match those
	 * field ordinals, with team 2's five entries placed five after team 1's.
	 */
	private String xmlattributes2[] = { "", "", "", "",
			"", "", "", "", "", "", "", 
			"", "", "", "", "", "", "",
			"", "", "", "", "",
			"", "", "", "", "", "",
			"set_1_1", "set_2_1", "set_3_1", "set_4_1", "set_5_1",
			"set_1_2", "set_2_2", "set_3_2", "set_4_2",	"set_5_2",
			"tie_1_1", "tie_2_1", "tie_3_1", "tie_4_1", "tie_5_1",
			"tie_1_2", "tie_2_2", "tie_3_2", "tie_4_2", "tie_5_2"};

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (localName.equalsIgnoreCase(TEAM)) {
			if (mCurrentItem != null) {
				// Team "2" shifts the player fields: by 4 for names and tour ids, by 2 for nation
				// codes and by 1 for the seed. For example, its seed goes to player1Seed.ordinal()
				// + 1.
				int offset = 0;
				if (attributes.getValue(ID).equals("2"))
					offset = 4;
				mCurrentItem.setField(TennisScoreItem.Fields.player1AName
						.ordinal() + offset, attributes.getValue(NAMEA));
				mCurrentItem
						.setField(
								TennisScoreItem.Fields.player1BName.ordinal()
										+ offset, attributes.getValue(NAMEB));
				mCurrentItem
						.setField(TennisScoreItem.Fields.player1ATourID
								.ordinal() + offset, attributes.getValue(IDA));
				mCurrentItem
						.setField(TennisScoreItem.Fields.player1BTourID
								.ordinal() + offset, attributes.getValue(IDB));
				offset /= 2;
				mCurrentItem.setField(TennisScoreItem.Fields.player1ACC
						.ordinal() + offset, attributes.getValue(NATIONA));
				mCurrentItem.setField(TennisScoreItem.Fields.player1BCC
						.ordinal() + offset, attributes.getValue(NATIONB));
				offset /= 2;
				mCurrentItem.setField(
						TennisScoreItem.Fields.player1Seed.ordinal() + offset,
						attributes.getValue(SEED));
			}
		} else if (localName.equalsIgnoreCase(ITEM)) {
			try {
				// If building the item fails, mCurrentItem becomes null. Later team and scores
				// elements are then ignored, and nothing is added when the match closes.
				mCurrentItem = new TennisScoreItem(attributes.getValue(xmlattributes[0])) {};
				for (int i = 1; i < xmlattributes.length; i++) {
					if (xmlattributes[i].length() > 0) {
						mCurrentItem.setField(i,
								attributes.getValue(xmlattributes[i]));
					}
				}
			} catch (Exception e) {
				// item is skipped
				mCurrentItem = null;
			}
		} else if (localName.equalsIgnoreCase(SCORES)) {
			if (mCurrentItem != null) {
				mCurrentItem.setField(TennisScoreItem.Fields.currentServer,
						attributes.getValue(SERVER));
				mCurrentItem.setField(TennisScoreItem.Fields.team1SetScores,
						attributes.getValue(SETSWON1));
				mCurrentItem.setField(TennisScoreItem.Fields.team2SetScores,
						attributes.getValue(SETSWON2));
				String team1value = attributes.getValue(POINTS1);
				String team2value = attributes.getValue(POINTS2);
				// A 0-0 game score is stored as two empty strings.
				if (team1value.equals("0") && team2value.equals("0")) {
					team2value = "";
					team1value = "";
				}
				mCurrentItem.setField(TennisScoreItem.Fields.team1Points, team1value);
				mCurrentItem.setField(TennisScoreItem.Fields.team2Points, team2value);

				// Covers the five sets. Team 2's value for each set is stored five fields after
				// team 1's, and a 0-0 set is left empty.
				for (int i = TennisScoreItem.Fields.team1SetScore1.ordinal(); i < TennisScoreItem.Fields.team1SetScore1.ordinal()+5; i++) {
					team1value = attributes.getValue(xmlattributes2[i]);
					team2value = attributes.getValue(xmlattributes2[i+5]);
					if (team1value.equals("0") && team2value.equals("0")) {
						team2value = "";
						team1value = "";
					}
					mCurrentItem.setField(i, team1value);
					mCurrentItem.setField(i+5, team2value);
				}
				// Covers the five tie-breaks with the same layout and the same rule for blanking
				// 0-0.
				for (int i = TennisScoreItem.Fields.team1TieScore1.ordinal(); i < TennisScoreItem.Fields.team1TieScore1.ordinal()+5; i++) {
					team1value = attributes.getValue(xmlattributes2[i]);
					team2value = attributes.getValue(xmlattributes2[i+5]);
					if (team1value.equals("0") && team2value.equals("0")) {
						team2value = "";
						team1value = "";
					}
					mCurrentItem.setField(i, team1value);
					mCurrentItem.setField(i+5, team2value);
				}
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Text is buffered here until the next end tag clears it.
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
		if (localName.equalsIgnoreCase(ITEM)) {
			if (mCurrentItem != null) {
				// The item is added only here, after its team and scores children have filled it.
				mTennisScoreItems.add(mCurrentItem);
				mCurrentItem = null;
			}
		}
		builder.setLength(0);
	}

	@Override
	public Vector<?> getItems() {
		// Returns null if no document has been started.
		return mTennisScoreItems;
	}

}
