/*
 * Holds one live update as indexed string fields: order, date, text, time and a derived id. The
 * parcel, row and id constructors hand their input to GenericListItem, and CREATOR rebuilds items
 * from a Parcel.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericListItem;

import java.util.ArrayList;
import java.util.Vector;

public class LiveUpdateItem extends GenericListItem {

   public enum Fields {
      order, date, text, time, id
   }

   @Override
   public int getFieldCount() {
      return Fields.values().length;
   }

   public LiveUpdateItem() {
      super();
   }

   public LiveUpdateItem(Parcel in) {
      super(in);
   }

   public LiveUpdateItem(String id) {
      super(id);
   }

   public LiveUpdateItem(Vector<String> row) {
      super(row);
   }

   public LiveUpdateItem(ArrayList row) {
      super(row);
   }

   public static final Parcelable.Creator<LiveUpdateItem> CREATOR = new Parcelable.Creator<LiveUpdateItem>() {
      public LiveUpdateItem createFromParcel(Parcel in) {
         return new LiveUpdateItem(in);
      }

      public LiveUpdateItem[] newArray(int size) {
         return new LiveUpdateItem[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }

   public String getLiveUpdate() {
      return getField(Fields.text);
   }

   public String getDate() {
      return getField(Fields.date);
   }

   public void buildId() {
      // The id joins the date with the text's hash. Example: date "X" and text "a" give "X-97".
      // Same-day items carry the date "null", so their ids look like "null-<hash>". Text must be
      // set before this is called.
      setField(Fields.id, getField(Fields.date) + "-" + getField(Fields.text).hashCode());
   }
}
