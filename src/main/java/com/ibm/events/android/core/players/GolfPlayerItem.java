package com.ibm.events.android.core.players;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Vector;

/**
 * holds data on an Golf player.  Includes ID, name, bio URL, profile image URL, and country.
 * fields initialized in setField/getField should be listed in Fields, above.
 */
public class GolfPlayerItem extends TennisPlayerItem {
  /**
   * Same eleven entries as TennisPlayerItem.Fields, with mFlags in mSeed's place, so the inherited
   * getFieldCount still holds. Keep both enums the same length.
   */
  public enum Fields { mPlayerID, mFirstName, mLastName, mSortLetter, mSortName, mBioUrl, mSex, mCountry, mCountryName, mFlags, mDisplayName }

  /**
   * Flag letters kept in the mFlags string. Each set flag appears there exactly once.
   */
  public static final char FLAG_ARTICLES = 'a';
  public static final char FLAG_PHOTOS = 'p';
  public static final char FLAG_HISTORY = 'h';
  public static final char FLAG_STATS = 's';
  public static final char FLAG_VIDEO = 'v';

  public GolfPlayerItem() {
    super();
  }

  public GolfPlayerItem(String playerid) {
    super(playerid);
  }

  public GolfPlayerItem(char alphachar) {
    super(alphachar);
  }

  public GolfPlayerItem(Vector<String> newstuff) {
    super(newstuff);
  }

  public GolfPlayerItem(ArrayList newstuff) {
    super(newstuff);
  }

  /** for use from Parcelable code only */
  public GolfPlayerItem(Parcel in) {
    super(in);
  }

  public void blankUnusedFields() {
    // Sex becomes "", which isFemale counts as female. Against a non-null filter, matchesSex then
    // matches only "".
    setField(GolfPlayerItem.Fields.mSortLetter, "");
    setField(GolfPlayerItem.Fields.mSortName, "");
    setField(GolfPlayerItem.Fields.mSex, "");
  }

  /** optional method to generate a url for the media associated with this item... override/implement if desired */
  public String getImageFileURL(String base) {
    String ret = null;
    try {
      // Adds the slash only when base lacks one: "img" or "img/" with id 7 both give "img/7.jpg".
      // Any exception yields null.
      ret = base.endsWith("/") ? base + getField(GolfPlayerItem.Fields.mPlayerID) + ".jpg" : base + "/" + getField(GolfPlayerItem.Fields.mPlayerID) + ".jpg";
    } catch (Exception e) {}
    return ret;
  }

  /** a friendly filename for the locally stored media.  no real requirement to store locally, of course. */
  public String getImageFileName() {
    String ret = null;

    try {
      // The runtime class name prefixes the id, e.g. "...GolfPlayerItem7.jpg", so item types
      // sharing an id get different files.
      ret = getClass().getName() + getField(GolfPlayerItem.Fields.mPlayerID) + ".jpg";
    } catch (Exception e) {}

    return ret;
  }

  public boolean getFlag(char letter) {
    return getField(GolfPlayerItem.Fields.mFlags).indexOf(letter) >= 0;
  }

  public void setFlag(char letter, String onoff) {
    try {
      // "1" sets the flag and "0" or "-2" clears it. Non-numbers fall back to parseBoolean, where
      // only "true" in any case sets it.
      setFlag(letter, Integer.parseInt(onoff) > 0);
    } catch (Exception e) {
      try {
        setFlag(letter, Boolean.parseBoolean(onoff));
      } catch (Exception f) {}
    }
  }

  public void setFlag(char letter, boolean onoff) {
    String current = getField(GolfPlayerItem.Fields.mFlags);
    int curindex = current.indexOf(letter);
    boolean oncurrently = curindex >= 0;

    if (onoff != oncurrently) { // only change if it's different
      if (curindex < 0) {
        current = current + letter;
      } else {
        // String.replace has no char-deleting overload, so the letter is wrapped as a
        // CharSequence; e.g. "aps" without 'p' gives "as".
        current = current.replace(CharBuffer.wrap(new char[] { letter }), "");
      }
      setField(GolfPlayerItem.Fields.mFlags, current);
    }
  }

  public static final Parcelable.Creator<GolfPlayerItem> CREATOR
          = new Parcelable.Creator<GolfPlayerItem>() {
    public GolfPlayerItem createFromParcel(Parcel in) {
      return new GolfPlayerItem(in);
    }

    public GolfPlayerItem[] newArray(int size) {
      return new GolfPlayerItem[size];
    }
  };
}
