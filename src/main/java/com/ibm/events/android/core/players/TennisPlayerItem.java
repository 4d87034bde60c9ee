/*
 * Holds one player's fields as strings keyed by the Fields enum. Built from a char, it also serves
 * as a single-letter header row. The feed handler fills names, country, sex and seed, calls
 * buildBioUrl, then calls makeSortable. makeSortable derives the sort letter and the upper-case
 * sort name that toString returns. Filter helpers compare the sex and seed fields with the public
 * constants. The Parcelable creator rebuilds items through the Parcel constructor.
 */
package com.ibm.events.android.core.players;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class TennisPlayerItem extends GenericStringsItem {
  public enum Fields {
    mPlayerID, mFirstName, mLastName, mSortLetter, mSortName, mBioUrl, mSex, mCountry, mCountryName, mSeed, mDisplayName
  }

  public static final String SEED_FLAG = "true";
  public static final String SEX_MALE = "M";
  public static final String SEX_FEMALE = "F";
  public static final String SEX_ALPHA = "alpha";

  public TennisPlayerItem(Parcel in) {
    super(in);
  }

  public TennisPlayerItem() {
  }

  public TennisPlayerItem(ArrayList newstuff) {
    super(newstuff);
  }

  public TennisPlayerItem(String playerid) {
    setField(Fields.mPlayerID, playerid);
  }

  public TennisPlayerItem(Vector<String> newstuff) {
    super(newstuff);
  }

  /**
   * Header rows store the letter in the player ID slot, and isAlpha later recognises it by its
   * length of one.
   */
  public TennisPlayerItem(char alphachar) {
    setField(Fields.mPlayerID, String.valueOf(alphachar));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int getFieldCount() {
    return Fields.values().length;
  }

  /**
   * subclasses of GenericListItem need to be able to create their own null items
   */
  public static TennisPlayerItem createNullItem() {
    return new TennisPlayerItem();
  }

  public boolean isAlpha() {
    // Any item whose first field is exactly one character long counts as a header, including a
    // player with a one-character ID.
    return mFields[0] != null && mFields[0].length() == 1;
  }

  public String getAlpha() {
    String ret = null;

    if (isAlpha())
      ret = mFields[0].toUpperCase();

    return ret;
  }

  public String getDisplayName() {
    String ret = getField(Fields.mDisplayName);
    // Falls back to "Last, First" when no display name has been set.
    if (ret.length() < 1) ret = getDisplayNameLastFirst();
    return ret;
  }

  public String getDisplayNameLastFirst() {
    return getField(Fields.mLastName) + ", " + getField(Fields.mFirstName);
  }

  public boolean isError() {
    boolean ret = getField(Fields.mSortName) != null && getField(Fields.mSortName).equals("error");
    return ret;
  }

  public String getBioFileName() {
    String ret = null;
    try {
      // An empty ID gives null; for ID 123 the file name is 123.html.
      ret = (getField(Fields.mPlayerID).length() < 1) ? null : getField(Fields.mPlayerID) + ".html";
    } catch (Exception e) {
    }
    return ret;
  }

  public void buildBioUrl(String baseurl) {
    try {
      String fname = getBioFileName();

      // With no ID the bio URL is blanked; otherwise a base of bios/ and ID 123 give
      // bios/123.html.
      if (fname == null)
        setField(Fields.mBioUrl, "");
      else
        setField(Fields.mBioUrl, baseurl + fname);
    } catch (Exception e) {
    }
  }

  public void makeSortable() {
    // For Smith, Ann this sets sort letter S and sort name SMITH, ANN; an empty last name makes
    // substring throw.
    setField(Fields.mSortLetter, getField(Fields.mLastName).toUpperCase().substring(0, 1));
    setField(Fields.mSortName, getField(Fields.mLastName).toUpperCase() + ", " + getField(Fields.mFirstName).toUpperCase());
  }

  public String toString() {
    String ret;
    if (isAlpha()) {
      ret = getAlpha();
    } else {
      // The sort name is only set by makeSortable, so items that have not been through it show
      // that field's unset value.
      ret = isNullItem() ? null : getField(Fields.mSortName);
    }

    return ret;
  }

  public boolean isMale() {
    // A null sex counts as male.
    return getField(Fields.mSex) == null || getField(Fields.mSex).equals(SEX_MALE);
  }

  public boolean isFemale() {
    // Returns true for any sex value other than M, including null.
    return getField(Fields.mSex) != null && getField(Fields.mSex).equals(SEX_MALE) ? false : true;
  }

  public boolean matchesSex(String filter) {
    boolean ret = true;
    // A null sex on the item, or a null filter, matches everything.
    if (getField(Fields.mSex) != null && filter != null) {
      ret = getField(Fields.mSex).equals(filter);
    }
    return ret;
  }

  public boolean isSeed() {
    String s = getField(Fields.mSeed);

    return s == null ? false : s.equalsIgnoreCase(SEED_FLAG);
  }

  public boolean matchesFilter(String filter) {
    // Filter "true" selects seeds, "M" and "F" select by sex, and any other value matches; the
    // filter must not be null.
    return filter.equals(SEED_FLAG) ? isSeed() : (filter.equals(SEX_MALE) ? isMale() : (filter.equals(SEX_FEMALE) ? isFemale() : true));
  }

  public static final Parcelable.Creator<TennisPlayerItem> CREATOR
          = new Parcelable.Creator<TennisPlayerItem>() {
    public TennisPlayerItem createFromParcel(Parcel in) {
      return new TennisPlayerItem(in);
    }

    public TennisPlayerItem[] newArray(int size) {
      return new TennisPlayerItem[size];
    }
  };

}
