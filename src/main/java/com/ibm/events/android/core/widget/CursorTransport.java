/*
 * Pairs a Cursor with a type tag and an open Properties bag so a cursor can be passed along and
 * matched by tag; isType uses equals on the stored tag, so a null tag makes it throw.
 */
package com.ibm.events.android.core.widget;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Properties;

public class CursorTransport implements Parcelable {
	private Cursor cursor;
	private String type;
	public Properties properties = new Properties();
	public CursorTransport(Cursor c,String t) {cursor=c; this.type=t;}
	public boolean isType(String t) {return type.equals(t);}
	public Cursor getCursor() {return cursor;}

	// Parcelable code
	public int describeContents() { return 0;}
	public void writeToParcel(Parcel dest, int flags) {
		} // nothing is written
}
