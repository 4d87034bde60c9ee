package com.ibm.events.android.core.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class AudioItem extends GenericStringsItem {
  public enum Fields {
    /**
     * getFieldCount follows this enum's length, so adding a constant changes the count.
     */
    id, primary, order, dayid, preroll, shorttitle, abstractstring, mediaurl, mediatype, time, duration, date, sponsor
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public AudioItem() {
    super();
  }

  public AudioItem(String id) {
    super(id);
  }

  public AudioItem(Parcel in) {
    super(in);
  }

  public AudioItem(Vector<String> newstuff) {
    super(newstuff);
  }

  public AudioItem(ArrayList newstuff) {
    super(newstuff);
  }

  /**
   * subclasses of GenericListItems (or other, if you use something other than GenericListsAdapter) need to be able to
   * create their own null items
   */
  public static AudioItem createNullItem() {
    return new AudioItem();
  }

  /**
   * the name to display for this item; returns shorttitle.
   */
  public String getDisplayName() {
    return getField(Fields.shorttitle);
  }

  // drops a single leading zero from the duration
  public String getFormattedDuration() {
    String ret = getField(Fields.duration);
    // "05:32" becomes "5:32". "00:45" loses only one zero, giving "0:45".
    return ret.startsWith("0") ? ret.substring(1) : ret;
  }

  public String getSponsor() {
    return getField(Fields.sponsor);
  }

  @Override
  public int getFieldCount() {
    return Fields.values().length;
  }

  public android.net.Uri getUri() {
    android.net.Uri ret = null;
    try {
      // Null when parsing throws, e.g. for a missing URL.
      ret = android.net.Uri.parse(getField(Fields.mediaurl));
    } catch (Exception e) {
    }

    return ret;
  }

  public static final Parcelable.Creator<AudioItem> CREATOR
          = new Parcelable.Creator<AudioItem>() {
    public AudioItem createFromParcel(Parcel in) {
      return new AudioItem(in);
    }

    public AudioItem[] newArray(int size) {
      return new AudioItem[size];
    }
  };

}
