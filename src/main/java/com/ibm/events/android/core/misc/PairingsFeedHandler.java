/*
 * Parses a pairings feed into PairingsItem groups. Start tags set the default round and open
 * rounds, groups and players. End tags copy element text into the open group or player, attach
 * valid players, and on each group end stamp the current round, day and default round. The players
 * are then collapsed into text and the group is stored. Group ends also write round and
 * roundsavailable into properties. processStartElement and processEndElement are public so
 * subclasses can change the element handling.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PairingsFeedHandler extends BaseDefaultHandler {

	public PairingsFeedHandler() {
	}

	public PairingsFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
	}


	public static final String PAIRINGS = "pairings";
	public static final String DEFAULT = "default";
	
	public static final String DAY = "day";
	public static final String GROUP = "group";
	public static final String NUMBER = "number";
	public static final String TEE = "tee";
	public static final String TIME = "time";
	public static final String PLAYER = "player";
	public static final String NAME = "name";
	public static final String COUNTRY = "country";
	public static final String COUNTRYCODE = "country_code";
	public static final String ID = "id";
	public static final String ROUND = "round";
	public static final String ROUNDSAVAILABLE = "roundsavailable";

	protected PairingsItem.PairingsPlayer mCurrentPlayer = null;
	protected PairingsItem mCurrentItem;
	/**
	 * Set from each round element's id attribute; it stays in force for later groups until the
	 * next round element.
	 */
	protected String mCurrentRound = null;
	/**
	 * Set when a day element closes; it applies to every later group until another day element
	 * closes.
	 */
	protected String mCurrentDay = null;
	
	protected String mDefaultRound = null;
	/**
	 * Snapshot of the current round when a group opens, so it ends up as the round that held the
	 * last group seen.
	 */
	protected String mHighestAvailableRound = null;

	protected Vector<PairingsItem> mPairingsItems = new Vector<PairingsItem>();

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);

		processStartElement(uri, localName, name, attributes);

		// Replacing the buffer after processing means an override of processStartElement sees the
		// previous buffer.
		builder = new StringBuilder();
	}

	/**
	 * Process a start element. Override when need arises
	 * 
	 * @throws SAXException
	 */
	public void processStartElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase(PAIRINGS)) {
			mDefaultRound=attributes.getValue(DEFAULT);
		} else if (localName.equalsIgnoreCase(GROUP)) {
			mCurrentItem = new PairingsItem();
			mHighestAvailableRound = mCurrentRound;
		} else if (localName.equalsIgnoreCase(PLAYER)) {
			mCurrentPlayer = new PairingsItem.PairingsPlayer();
		} else if (localName.equalsIgnoreCase(ROUND)) {
			mCurrentRound = attributes.getValue(ID);
		}

	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);

		try {
			processEndElement(uri, localName, name);

			// Runs only when processEndElement returns normally; processEndElement also clears the
			// buffer itself.
			builder.setLength(0);
		} catch (Exception e) {

		}
	}

	/**
	 * Process an end element. Override when need arises
	 * 
	 * @throws SAXException
	 */
	public void processEndElement(String uri, String localName, String name)
			throws SAXException {
		try {
			if (localName.equalsIgnoreCase(GROUP)) {
				if (mCurrentItem != null) {
					// Add the current round
					mCurrentItem.setField(PairingsItem.Fields.mRound, mCurrentRound);
					
					// Add the current day
					mCurrentItem
							.setField(PairingsItem.Fields.mDay, mCurrentDay);
					
					// Add the current default round
					mCurrentItem.setField(PairingsItem.Fields.mDefaultRound, mDefaultRound);

					// Writes the player list into the mPlayers text field, so the stored item
					// carries its players as text.
					mCurrentItem.collapsePlayers();
					mPairingsItems.add(mCurrentItem);
					mCurrentItem = null;
					
					// If the default round is a valid integer, we use it. Otherwise, the current round.
					try {
						// Example: default "2" makes the round property "2". A default of
						// "latest", or none at all, makes parseInt throw, so the current round is
						// used.
						Integer.parseInt(mDefaultRound);
						properties.setProperty(ROUND, mDefaultRound);
					} catch (Exception e) {
						properties.setProperty(ROUND, mCurrentRound);
					}
					
					// Store the highest available round
					if (mHighestAvailableRound != null)
						properties.setProperty(ROUNDSAVAILABLE, mHighestAvailableRound);
				}
			} else if (localName.equalsIgnoreCase(PLAYER)) {
				// Players with a missing or empty id are dropped. A player element outside a group
				// throws here, and the catch below drops it.
				if (mCurrentPlayer.isValid())
					mCurrentItem.mPlayers.add(mCurrentPlayer);

				mCurrentPlayer = null;
			} else if (localName.equalsIgnoreCase(DAY)) {
				mCurrentDay = builder.toString().trim();
			} else if (localName.equalsIgnoreCase(NUMBER)) {
				// Number, tee and time go to the open group; name, country, country code and id go
				// to the open player.
				mCurrentItem.setField(PairingsItem.Fields.mNumber, builder
						.toString().trim());
			} else if (localName.equalsIgnoreCase(TEE)) {
				mCurrentItem.setField(PairingsItem.Fields.mTee, builder
						.toString().trim());
			} else if (localName.equalsIgnoreCase(TIME)) {
				mCurrentItem.setField(PairingsItem.Fields.mTime, builder
						.toString().trim());
			} else if (localName.equalsIgnoreCase(NAME)) {
				mCurrentPlayer.setField(PairingsItem.PairingsPlayer.Fields.name, builder
						.toString().trim());
			} else if (localName.equalsIgnoreCase(COUNTRY)) {
				mCurrentPlayer.setField(PairingsItem.PairingsPlayer.Fields.country, builder
						.toString().trim());
			} else if (localName.equalsIgnoreCase(COUNTRYCODE)) {
				mCurrentPlayer.setField(PairingsItem.PairingsPlayer.Fields.countrycode,
						builder.toString().trim());
			} else if (localName.equalsIgnoreCase(ID)) {
				mCurrentPlayer
						.setField(PairingsItem.PairingsPlayer.Fields.id, builder.toString().trim());
			}
		} catch (Exception e) {
		}

		// Runs even when a branch above threw, because the exception is caught first.
		builder.setLength(0);
	}

	@Override
	public Vector<PairingsItem> getItems() {
		// Returns the handler's own vector, not a copy.
		return mPairingsItems;
	}
}
