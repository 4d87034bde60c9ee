package com.ibm.events.android.core;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

/**
 * Abstract class that holds a lit of string fields that represents a list item.
 * A generic user identifier will be held in position zero (which will at a minimum
 * contain a unique key for this item in the list)
 *
 */
public abstract class GenericStringsItem implements Parcelable {

	/**
	 * Returns 0
	 * @return 0
	 */
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes exactly getFieldCount() strings in index order, which is the order the Parcel
		// constructor and readFromParcel read back.
		for (int i=0; i<getFieldCount(); i++)
			out.writeString(mFields[i]);
	}

	/**
	 * Initializes the current number of fields
	 */
	protected void initializeFields() {
		// Runs from the base constructors, before subclass field initializers, so getFieldCount()
		// must not depend on subclass instance fields.
		mFields=new String[getFieldCount()];
		//clear field
		Arrays.fill(mFields, "");
	}

	/**
	 * Returns the number of fields in the current instance
	 * @return the number of fields in the current instance
	 */
	public abstract int getFieldCount();

	/**
	 * Array of fields in a string
	 */
	public String mFields[];

	public String[] getFields() { return mFields; }

	@SuppressLint("NewApi")
	protected void copy(String newfields[]) {
		// Arrays.copyOf needs API 9; below that the array is shared, so later writes through
		// either item show in both. The length follows the source array, not getFieldCount().
		if (Build.VERSION.SDK_INT>=9)
			mFields=Arrays.copyOf(newfields, newfields.length);
		else
			mFields=newfields;
	}

	public void copy(GenericStringsItem newitem) {
		copy(newitem.getFields());
	}

	/**
	 * Constructor
	 */
	public GenericStringsItem() {
		initializeFields();
	}
	/**
	 * Constructor
	 * @param id Initializes the first field with the Server UniqueID for this item
	 */
	public GenericStringsItem(final String id) {
		initializeFields();
		mFields[0]=id;
	}

	/**
	 * Constructor from parcelable
	 * @param in
	 */
	public GenericStringsItem(final Parcel in) {
		try {
			initializeFields();
			// Reads fields in writeToParcel order and stops early once the parcel runs out, so a
			// shorter parcel leaves the remaining fields as "". Any exception is swallowed and
			// keeps the fields read so far.
			for (int i=0; ((i<getFieldCount()) && (in.dataAvail()>0)); i++)
				mFields[i]=in.readString();
		} catch (Exception e) {}
	}

	/**
	 * Constructor from a vector; consumes the vector's elements
	 * @param vec
	 */
	public GenericStringsItem(final Vector<String> vec) {
		try {
			initializeFields();
			// Removes elements from the front, so the caller's vector shrinks by up to
			// getFieldCount() entries and the rest stay for the next item. For example, 7 elements
			// with 3 fields leaves 4.
			for (int i=0; ((i<getFieldCount()) && (vec.size()>0)); i++)
				mFields[i]=vec.remove(0);
		} catch (Exception e) {}
	}

	/**
	 * Constructor from a list; consumes the list's elements
	 * @param al
	 */
	public GenericStringsItem(final ArrayList al) {
		try {
			initializeFields();
			// Consumes the list the same way as the vector constructor. Each element is stored via
			// toString(), so a null element stops the loop through the swallowed exception.
			for (int i=0; ((i<getFieldCount()) && (al.size()>0)); i++)
				mFields[i]=al.remove(0).toString();
		} catch (Exception e) {}
	}


	/**
	 * Checks if the current item is the null item item. That is, checks if item index 0 is set to null
	 * @return true if the current item is a null item, false otherwise.
	 */
	public boolean isNullItem() { return ((mFields[0]==null) || (mFields[0].length()<1)); }

	public static class NullItemException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Converts the current item into a vector
	 * @return
	 */
	public Vector<String> toVector() {
		Vector<String> ret=new Vector<String>();
		for (int i=0; (i<getFieldCount()); i++)
			ret.add(mFields[i]);
		return ret;
	}

	/**
	 * Checks if an error has occurred
	 * @return true if the field at position 0 is set to "error", false otherwise
	 */
	public boolean isError() {
		return ((mFields[0]!=null) && (mFields[0].equals("error")));
	}

	/**
	 * Returns the integer value of the field at position index.
	 * @param index Index of the field whose integer value will be returned
	 * @return The integer value of the field at position index.
	 */
	public int getFieldInt(final int index) throws NumberFormatException {
		return Integer.parseInt(mFields[index]);
	}

	/**
	 * Returns the integer value of the field at position index.
	 * @param index Index of the field whose integer value will be returned
	 * @param defaultval Value to return in case of error
	 * @return The integer value of the field at position index.
	 */
	public int getFieldInt(final int index, int defaultval) {
		try {
			// Keeps defaultval when the field is null, not numeric, or the index is out of range.
			defaultval=getFieldInt(index);
		} catch (Exception e) {}
		return defaultval;
	}

	/**
	 * Returns the boolean value of the field at position index.
	 * @param index Index of the field whose boolean value will be returned
	 * @return The boolean value of the field at position index.
	 */
	public boolean getFieldBool(final int index) {
		try {
			// A numeric field is true when nonzero, so "1" and "-3" are true and "0" is false.
			// Otherwise "true" in any case is true, and anything else, including null, is false.
			return (getFieldInt(index)!=0);
		} catch (Exception e) {
			try {
				return Boolean.parseBoolean(mFields[index]);
			} catch (Exception e1) {
				return false;
			}
		}
	}

	/**
	 * Returns the field at position index
	 * @param index The field number to return (starting with zero)
	 * @return The string value of the field at position index, or null
	 * in case of error
	 */
	public String getField(final int index) {
		try {
			return mFields[index];
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the field at position [item.ordinal]
	 * @param item The enum whose ordinal represents the index to return
	 * @return The string value of the field at position {@link index}, or null
	 * in case of error
	 */
	public String getField(final Enum<?> item) {
		try {
			return mFields[item.ordinal()];
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the boolean value of the field at position [item.ordinal]
	 * @param item The enum whose ordinal represents the index to return
	 * @return The boolean value of the field at position {@link index}
	 */
	public boolean getFieldBool(final Enum<?> item) {
		return getFieldBool(item.ordinal());
	}

	/**
	 * Returns the integer value of the field at position [item.ordinal]. Will return
	 * defaultval in case of error
	 * @param item The enum whose ordinal represents the index to return
	 * @param defaultval Value to return in case of error
	 * @return The integer value of the field at position {@link index}
	 */
	public int getFieldInt(final Enum<?> item, final int defaultval) {
		return getFieldInt(item.ordinal(), defaultval);
	}

	/**
	 * Sets the value of the field at position index
	 * @param index The position of the field to set
	 * @param value The value to set to
	 */
	public void setField(final int index, final String value) {
		try {
			String s;
			// Null is stored as "", so a cleared field counts as a null item in field 0. An
			// out-of-range index is silently ignored.
			if (value==null)
				s="";
			else
				s=value;
			mFields[index]=s;
		} catch (Exception e) {}
	}

	/**
	 * Sets the value of a field
	 * @param item The enum whose ordinal represents the index to return
	 * @param value The value to set to
	 */
	public void setField(final Enum<?> item, final String value) {
		setField(item.ordinal(), value);
	}

	/**
	 * If an error occurred, returns the error message associated with it. Returns an empty string
	 * if no error occurred or the empty string did occur.
	 * @return If an error occurred, returns the error message associated with it.
	 */
	public String getErrorMessage() {
		try {
			// Returns field 1 only when field 0 is "error". With fewer than two fields the
			// exception yields null.
			return isError()?mFields[1]:"";
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Sets the current item to be an error item
	 * @param errormessage The message associated with the error
	 */
	public void setErrorMessage(final String errormessage) {
		try {
			// With only one field, field 0 is already "error" before the exception, so the item
			// reads as an error with no message.
			mFields[0]="error";
			mFields[1]=errormessage;
		} catch (Exception e) {}
	}

	/**
	 * Loads the current item from a parcelable instance
	 * @param in The parcelable to read from
	 */
	public void readFromParcel(final Parcel in) {
		int fcount=getFieldCount();
		for (int i=0; i<fcount; i++)
			setField(i, in.readString());
	}

	/**
	 * Loads the data for this field from a cursor
	 * @param c The cursor to load data from
	 */
	public void loadCursor(final Cursor c) {
		try {
			int max=c.getColumnCount();
			// Columns beyond getFieldCount() are ignored, and fields past the cursor's column
			// count keep their previous values.
			if (max>getFieldCount())
				max=getFieldCount();
			for (int i=0; i<max; i++) {
				String temp=c.getString(i);
				setField(i, temp);
			}
		} catch (Exception e) {}
	}

	/**
	 * Row cursor constructor - constructs a GenericStringsItem associated with a database row
	 * @return The created item
	 */
	public static GenericStringsItem createInstanceFromCursor(final Class<?> myclass, final Cursor cursor) {
		GenericStringsItem ret;
		Class<?> classParm[];
		Object objectParm[];
		try {
			//first try constructor with a cursor
			classParm=new Class[] { Cursor.class };
			objectParm=new Object[] { cursor };
			Constructor<?> c=myclass.getConstructor(classParm);
			ret=(GenericStringsItem)c.newInstance(objectParm);
		} catch (Exception e) {
			try {
				//now try without the cursor
				classParm=null;
				objectParm=null;
				Constructor<?> c=myclass.getConstructor(classParm);
				ret=(GenericStringsItem)c.newInstance(objectParm);
				//and load cursor data
				ret.loadCursor(cursor);
			} catch (Exception e1) {
				ret=null;
			}
		}
		return ret;
	}

	public ContentValues getAsContentValues(final Enum[] fieldnamesenum, final Class itemclass, final int index) {
		ContentValues ret=new ContentValues(fieldnamesenum.length);
		String prefix=itemclass.getSimpleName()+"_";
		// Keys are the simple class name, "_" and the enum name, e.g. "Item_TITLE". The value is
		// taken by array position i, not by ordinal.
		for (int i=0; i<fieldnamesenum.length; i++)
			ret.put(prefix+fieldnamesenum[i].name(), getField(i));
		// The row id is stored as a string.
		ret.put("_id", Integer.toString(index));
		return ret;
	}

	public ContentValues getAsContentValues(final Enum[] fieldnamesenum, final Class itemclass) {
		ContentValues ret=new ContentValues(fieldnamesenum.length);
		String prefix=itemclass.getSimpleName()+"_";
		for (int i=0; i<fieldnamesenum.length; i++)
			ret.put(prefix+fieldnamesenum[i].name(), getField(i));
		return ret;
	}

	/**
	 * Writes the current instance to a set of shared preferences
	 * @param sp Shared preferences to write to
	 */
	public void writeToSharedPrefs(final SharedPreferences sp, final String prefix) {
		// commit() writes synchronously.
		writeToSharedPrefs(sp.edit(), prefix).commit();
	}

	/**
	 * Writes the current instance to a set of shared preferences
	 * @param sp Shared preferences to write to
	 */
	public SharedPreferences.Editor writeToSharedPrefs(final SharedPreferences.Editor e, final String prefix) {
		final String s;
		if (prefix==null)
			s=getClass().getSimpleName();
		else
			s=prefix+"_"+getClass().getSimpleName();
		// Keys are the optional prefix plus "_", the simple class name, and the field index, e.g.
		// "p_Foo0". readFromSharedPrefs must build the same keys.
		for (int i=0; i<getFieldCount(); i++)
			e.putString(s+i, getField(i));
		return e;
	}

	private void readFromSharedPrefs(final SharedPreferences sp, final String prefix) {
		final String s;
		if (prefix==null)
			s=getClass().getSimpleName();
		else
			s=prefix+"_"+getClass().getSimpleName();
		// Missing keys read back as "".
		for (int i=0; i<getFieldCount(); i++)
			setField(i,sp.getString(s+i, ""));
	}

	public static GenericStringsItem createInstanceFromSharedPrefs(final Class<?> myclass, final SharedPreferences sp, final String prefix) {
		GenericStringsItem item;
		try {
			// Needs an accessible no-argument constructor; any failure returns null.
			item=(GenericStringsItem)myclass.newInstance();
			item.readFromSharedPrefs(sp,prefix);
		} catch (Exception e) {
			item=null;
		}
		return item;
	}

}
