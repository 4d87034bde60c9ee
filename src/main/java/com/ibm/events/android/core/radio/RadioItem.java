/*
 * Deprecated holder for one radio stream's string fields, indexed by the Fields enum: id, name,
 * on-air flag values and stream URL. It can be built by the feed handler or from a Parcel, lists
 * of strings or a Properties object. It exposes the stream as a Uri and the on-air state as a
 * boolean.
 */
package com.ibm.events.android.core.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

@Deprecated public class RadioItem extends GenericStringsItem {
  public enum Fields {
    id, name, radioIsOn_0, radioIsOn_1, url
  }

  public static final int STATE_INVALID = 0;
  public static final int STATE_BUFFERING = 1;
  public static final int STATE_STOPPED = 2;
  public static final int STATE_PLAYING = 3;

  @Deprecated public RadioItem(java.util.Properties props) {
    // Each field is read from the property named after its enum constant, with an empty string
    // when the key is absent.
    for (Fields field : Fields.values()) setFieldFromProperties(field, props);
  }

  private void setFieldFromProperties(Enum<Fields> field, java.util.Properties
          props) {
    setField(field, props.getProperty(field.name(), ""));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public RadioItem() {
    super();
  }

  public RadioItem(String id) {
    super(id);
  }

  public RadioItem(Parcel in) {
    super(in);
  }

  public RadioItem(Vector<String> newstuff) {
    super(newstuff);
  }

  public RadioItem(ArrayList newstuff) {
    super(newstuff);
  }

  /**
   * subclasses of GenericListItems (or other, if you use something other than GenericListsAdapter) need to be able to
   * create their own null items
   */
  public static RadioItem createNullItem() {
    return new RadioItem();
  }

  @Override
  public int getFieldCount() {
    return Fields.values().length;
  }

  public android.net.Uri getUri() {
    android.net.Uri ret = null;
    try {
      // Parse failures are swallowed, leaving the result null.
      ret = android.net.Uri.parse(getField(Fields.url));
    } catch (Exception e) {
    }

    return ret;
  }

  public boolean isOnAir() {
    // Only the radioIsOn_0 value is consulted: "true" in any letter case counts as on air, and
    // anything else as off.
    return getField(Fields.radioIsOn_0).equalsIgnoreCase("true");
  }

  public static final Parcelable.Creator<RadioItem> CREATOR
          = new Parcelable.Creator<RadioItem>() {
    public RadioItem createFromParcel(Parcel in) {
      return new RadioItem(in);
    }

    public RadioItem[] newArray(int size) {
      return new RadioItem[size];
    }
  };

}
