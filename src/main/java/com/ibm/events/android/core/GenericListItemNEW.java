/*
 * List entry stored as a set of string fields addressed through the Fields enum, with helpers that
 * derive its action type, message, and visible and enabled flags from those strings. It is
 * Parcelable through CREATOR, which rebuilds it with the Parcel constructor.
 */
package com.ibm.events.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

public class GenericListItemNEW extends GenericStringsItem
{
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_MESSAGE = 3;
    
    /**
     * getFieldCount reports the number of these constants, six, so adding a constant changes the
     * field count.
     */
    public enum Fields {
        name,
        enabled,
        visible,
        message,
        activity,
        url,
    }
    
    @Override
    public int getFieldCount() {
        return Fields.values().length;
    }
    
    /**
     * Non-empty fields are checked in priority order url, activity, message. An item with an empty
     * url and activity "Home" gives TYPE_ACTIVITY, and one with both url and message set gives
     * TYPE_URL.
     */
    public int getItemType()
    {
        String s;
        s=getField(Fields.url);
        if ((s!=null)&&(s.length()>0))
            return TYPE_URL;
        s=getField(Fields.activity);
        if ((s!=null)&&(s.length()>0))
            return TYPE_ACTIVITY;
        s=getField(Fields.message);
        if ((s!=null)&&(s.length()>0))
            return TYPE_MESSAGE;
        return TYPE_INVALID;
    }
    public String getMessage(String defaultmessage)
    {
        String s=getField(Fields.message);
        if ((s==null)||(s.length()<1))
        {
            s=defaultmessage;
        }
        return s;
    }
    /**
     * Any non-zero integer means true and 0 means false. A null or non-numeric value fails to
     * parse and falls back to true, so "2" gives true and "off" also gives true; isEnabled follows
     * the same rule.
     */
    public boolean isVisible()
    {
        try{
            return Integer.parseInt(getField(Fields.visible))!=0;
        }catch(Exception e){}
        return true;
    }
    public boolean isEnabled()
    {
        try{
            return Integer.parseInt(getField(Fields.enabled))!=0;
        }catch(Exception e){}
        return true;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public GenericListItemNEW() {
        super();
    }

    public GenericListItemNEW(String name) {
        super(name);
    }
    
    public GenericListItemNEW(Parcel in) {
        super(in);
    }

    public GenericListItemNEW(Vector<String> vec) {
        super(vec);
    }

    public GenericListItemNEW(ArrayList al) {
        super(al);
    }
  
    public static GenericListItemNEW createNullItem()
    {
        return new GenericListItemNEW();
    }
    
    public static final Parcelable.Creator<GenericListItemNEW> CREATOR = new Parcelable.Creator<GenericListItemNEW>() {
        public GenericListItemNEW createFromParcel(Parcel in) {
            return new GenericListItemNEW(in);
        }

        public GenericListItemNEW[] newArray(int size) {
            return new GenericListItemNEW[size];
        }
    };
}
