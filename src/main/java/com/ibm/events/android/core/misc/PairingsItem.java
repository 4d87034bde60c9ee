/*
 * Holds one pairings group: number, round, day, tee, time and default round as string fields, plus
 * its players. Players live both in the mPlayers vector and in the mPlayers text field. In that
 * field each player is tab-separated and players are separated by newlines. collapsePlayers writes
 * the vector into the field, and expandPlayers rebuilds the vector from it. Parceling writes the
 * fields, then the player count as a string, then each player; loading a cursor rebuilds the
 * vector from the field.
 */
package com.ibm.events.android.core.misc;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.Vector;

public class PairingsItem extends GenericStringsItem {
	
	/**
	 * getType maps round "1" to "4" onto 0 to 3, and any other round onto -1.
	 */
	public static final int ITEM_TYPE_INVALID = -1;
	public static final int ITEM_TYPE_ROUND1 = 0;
	public static final int ITEM_TYPE_ROUND2 = 1;
	public static final int ITEM_TYPE_ROUND3 = 2;
	public static final int ITEM_TYPE_ROUND4 = 3;

	public static enum Fields {
		mNumber, mRound, mDay, mGroup, mTee, mTime, mPlayers, mDefaultRound
	}

	public static class PairingsPlayer extends GenericStringsItem {
		public static enum Fields {
			id, name, country, countrycode
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public boolean isValid() {
			// A player counts only if its id is non-null and at least one character long.
			return getField(Fields.id) != null
					&& getField(Fields.id).length() >= 1;
		}

		public PairingsPlayer(Parcel in) {
			super(in);
		}

		public PairingsPlayer() {
			super();
		}

		@Override
		public int getFieldCount() {
			return Fields.values().length;
		}

		public static PairingsPlayer fromString(String str) {
			PairingsPlayer item = null;

			try {
				// Fields are filled by index in enum order: id, name, country, countrycode. Extra
				// elements are ignored and missing ones stay unset. Example: "7\tP" sets id 7 and
				// name P.
				String[] elms = str.split("\\t");
				item = new PairingsPlayer();

				for (int i = 0; i < item.getFieldCount() && i < elms.length; i++)
					item.setField(i, elms[i]);

			} catch (Exception e) {
				item = null;
			}

			return item;
		}

		@Override
		public String toString() {
			String ret = null;

			try {
				String elms = "";
				for (int i = 0; i < getFieldCount(); i++)
					elms += getField(i) + "\t";
				// Trim drops the final tab. If the trailing fields are empty their tabs go too,
				// and fromString then leaves those fields unset.
				ret = elms.trim();
			} catch (Exception e) {
			}

			return ret;
		}
	}

	public Vector<PairingsPlayer> mPlayers = null;

	public PairingsItem(Parcel in) {
		super(in);
		mPlayers = new Vector<PairingsPlayer>();
		try {
			// The count is read as a string to match writeToParcel. If no players are read, the
			// vector is rebuilt from the text field. An exception stops reading and keeps the
			// players read so far.
			int pcount = Integer.parseInt(in.readString());
			for (int i = 0; i < pcount; i++)
				mPlayers.add(new PairingsPlayer(in));

			if (mPlayers.size() < 1)
				expandPlayers();
		} catch (Exception e) {
		}
	}

	public PairingsItem(PairingsItem item) {
		super();
		setField(Fields.mRound, item.getField(Fields.mRound));
		setField(Fields.mDay, item.getField(Fields.mDay));
		setField(Fields.mGroup, item.getField(Fields.mGroup));
		setField(Fields.mNumber, item.getField(Fields.mNumber));
		setField(Fields.mTee, item.getField(Fields.mTee));
		setField(Fields.mTime, item.getField(Fields.mTime));
		setField(Fields.mPlayers, item.getField(Fields.mPlayers));
		setField(Fields.mDefaultRound, item.getField(Fields.mDefaultRound));
		
		// The copy shares the source's vector, so changes to one list show in the other.
		mPlayers=item.mPlayers;
		
		if (mPlayers.size() < 1)
			expandPlayers();
	}

	public PairingsItem(String id) {
		super(id);
		mPlayers = new Vector<PairingsItem.PairingsPlayer>();
	}

	public PairingsItem() {
		super();
		mPlayers = new Vector<PairingsItem.PairingsPlayer>();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Collapsing first makes the field written by the superclass match the vector.
		collapsePlayers();
		super.writeToParcel(dest, flags);

		dest.writeString(String.valueOf(mPlayers.size()));
		for (int i = 0; i < mPlayers.size(); i++)
			mPlayers.get(i).writeToParcel(dest, flags);
	}

	protected void collapsePlayers() {
		String p = "";
		for (int i = 0; i < mPlayers.size(); i++)
			p += mPlayers.get(i).toString() + "\n";
		// Example: two players give "1\tA\tX\tXX\n2\tB\tY\tYY" once the last newline is trimmed.
		setField(Fields.mPlayers, p.trim());
	}

	private void expandPlayers() {
		// An empty field splits into one empty element, which adds one player with an empty id.
		String[] elms = (getField(Fields.mPlayers).trim().split("\\n"));

		mPlayers.removeAllElements();
		for (String elm : elms)
			mPlayers.add(PairingsPlayer.fromString(elm));
	}

	public int getPlayersCount() {
		return mPlayers.size();
	}

	public static PairingsItem createNullItem() {
		return new PairingsItem();
	}

	@Override
	public void loadCursor(Cursor c) {
		super.loadCursor(c);
		// After loading a cursor only the text field is filled, so the vector is rebuilt from it.
		expandPlayers();
	}

	public String getDisplayName() {
		return "GROUP " + getField(Fields.mNumber);
	}

	public String getImageFileURL(int playerindex, String link) {
		String ret = null;

		try {
			// Example: link "pics" and id 12 give "pics/12.jpg"; with link "pics/" no second slash
			// is added.
			ret = (link.endsWith("/")) ? (link + mPlayers.get(playerindex).getField(
					PairingsPlayer.Fields.id) + ".jpg") : (link + "/"
					+ mPlayers.get(playerindex).getField(PairingsPlayer.Fields.id) + ".jpg");
		} catch (Exception e) {

		}

		return ret;
	}

	/**
	 * This getter and the ones below return null for an index out of range, because the exception
	 * is caught.
	 */
	public String getPlayerId(int playerindex) {
		String ret = null;

		try {
			ret = mPlayers.get(playerindex).getField(PairingsPlayer.Fields.id);
		} catch (Exception e) {

		}

		return ret;
	}

	public String getPlayerName(int playerindex) {
		String ret = null;

		try {
			ret = mPlayers.get(playerindex)
					.getField(PairingsPlayer.Fields.name);
		} catch (Exception e) {

		}

		return ret;
	}

	public String getPlayerCountry(int playerindex) {
		String ret = null;

		try {
			ret = mPlayers.get(playerindex).getField(
					PairingsPlayer.Fields.country);
		} catch (Exception e) {

		}

		return ret;
	}

	public String getPlayerCountryCode(int playerindex) {
		String ret = null;

		try {
			ret = mPlayers.get(playerindex).getField(
					PairingsPlayer.Fields.countrycode);
		} catch (Exception e) {

		}

		return ret;
	}

	public String getImageFileName(int playerindex) {
		String ret = null;

		try {
			// Prefixes the runtime class name. Example: id 12 on a PairingsItem gives
			// "com.ibm.events.android.core.misc.PairingsItem12.jpg".
			ret = getClass().getName()
					+ mPlayers.get(playerindex).getField(PairingsPlayer.Fields.id)
					+ ".jpg";
		} catch (Exception e) {

		}

		return ret;
	}
	
	public int getType() {
		// Example: round "3" gives ITEM_TYPE_ROUND3 (2), while "5" gives ITEM_TYPE_INVALID.
		return	getField(Fields.mRound).equals("1")?ITEM_TYPE_ROUND1:
				getField(Fields.mRound).equals("2")?ITEM_TYPE_ROUND2:
				getField(Fields.mRound).equals("3")?ITEM_TYPE_ROUND3:
				getField(Fields.mRound).equals("4")?ITEM_TYPE_ROUND4:ITEM_TYPE_INVALID;
	}

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public static final Parcelable.Creator<PairingsItem> CREATOR = new Parcelable.Creator<PairingsItem>() {
		public PairingsItem createFromParcel(Parcel in) {
			return new PairingsItem(in);
		}

		public PairingsItem[] newArray(int size) {
			return new PairingsItem[size];
		}
	};
}
