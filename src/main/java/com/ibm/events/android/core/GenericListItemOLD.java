/*
 * Older list entry that keeps its six values as public string fields rather than as an indexed
 * field set. The field order name, enabled, visible, message, activity, url is shared by the
 * Parcel, list and vector constructors, by writeToParcel and by toVector, so these must stay
 * aligned for round trips. A null name marks the null item. Errors are encoded by setting message
 * to "error" and placing the text in url.
 */
package com.ibm.events.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

@Deprecated
public class GenericListItemOLD implements Parcelable {

    public static final int TYPE_INVALID = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_MESSAGE = 3;

    public String name=null;
    public String enabled=null;
    public String visible=null;
    public String message=null;
    public String activity=null;
    public String url=null;

    
    public int getItemType()
    {
        if ((url!=null)&&(url.length()>0))
            return TYPE_URL;
        if ((activity!=null)&&(activity.length()>0))
            return TYPE_ACTIVITY;
        if ((message!=null)&&(message.length()>0))
            return TYPE_MESSAGE;
        return TYPE_INVALID;
    }
    public String getMessage(String defaultmessage)
    {
        String s=message;
        if ((s==null)||(s.length()<1))
        {
            s=defaultmessage;
        }
        return s;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public GenericListItemOLD(String itemname) {
        name=itemname;
        enabled="";
        visible="";;
        message="";;
        activity="";;
        url="";;
    }

    /**
     * Six entries are taken from the front of the caller's list, which loses each entry taken. If
     * the list runs out or holds a null, the exception is swallowed and the remaining fields keep
     * their null default.
     */
    public GenericListItemOLD(ArrayList al) {
        try{
            name=al.remove(0).toString();
            enabled=al.remove(0).toString();
            visible=al.remove(0).toString();
            message=al.remove(0).toString();
            activity=al.remove(0).toString();
            url=al.remove(0).toString();
        }catch(Exception e){}
    }
    
    public GenericListItemOLD(Vector<String> vec) {
        try{
            name=vec.remove(0);
            enabled=vec.remove(0);
            visible=vec.remove(0);
            message=vec.remove(0);
            activity=vec.remove(0);
            url=vec.remove(0);
        }catch(Exception e){}
    }
    
    /**
     * Reads must follow the order used in writeToParcel, or values land in the wrong fields.
     */
    public GenericListItemOLD(Parcel in) {
        try{
            name= in.readString();
            enabled= in.readString();
            visible= in.readString();
            message= in.readString();
            activity= in.readString();
            url= in.readString();
        }catch(Exception e){}
    }

    /**
     * A null name makes isNullItem true while the other fields start empty; createNullItem returns
     * this form.
     */
    public GenericListItemOLD() {
        name = null;
        enabled = "";
        visible = "";;
        message = "";;
        activity = "";;
        url = "";;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(enabled);
        out.writeString(visible);
        out.writeString(message);
        out.writeString(activity);
        out.writeString(url);
    }

    /**
     * name is left untouched, so a null item still reports isNullItem after this call.
     */
    public void clearNulls()
    {
        enabled=clearNull(enabled);
        visible=clearNull(visible);
        message=clearNull(message);
        activity=clearNull(activity);
        url=clearNull(url);
    }
    private static String clearNull(String param)
    {
        if (param==null)
            return "";
        return param;
    }
    
    /**
     * A null, empty or non-numeric value counts as true, and only a value that parses to 0 gives
     * false; isEnabled applies the same rule.
     */
    public boolean isVisible()
    {
        try{
            return Integer.parseInt(visible)!=0;
        }catch(Exception e){}
        return true;
    }
    public boolean isEnabled()
    {
        try{
            return Integer.parseInt(enabled)!=0;
        }catch(Exception e){}
        return true;
    }

    public static GenericListItemOLD createNullItem()
    {
        return new GenericListItemOLD(); 
    }
    public boolean isNullItem()
    {
        return name==null;
    }
    
    public Vector<String> toVector()
    {
        Vector<String> ret=new Vector<String>();
        ret.add(name);
        ret.add(enabled);
        ret.add(visible);
        ret.add(message);
        ret.add(activity);
        ret.add(url);
        return ret;
    }
    
    public String getDisplayName()
    {
        return name;
    }

    public static final Parcelable.Creator<GenericListItemOLD> CREATOR = new Parcelable.Creator<GenericListItemOLD>() {
        public GenericListItemOLD createFromParcel(Parcel in) {
            return new GenericListItemOLD(in);
        }

        public GenericListItemOLD[] newArray(int size) {
            return new GenericListItemOLD[size];
        }
    };
    public boolean isError()
    {
        return ((message!=null)&&(message.equals("error")));
    }
    public String getErrorMessage()
    {
        if (!isError())
        {
            return null;
        }
        return url;
    }
    /**
     * Because the text lands in url, getItemType on an error item with non-empty text returns
     * TYPE_URL. getErrorMessage reads the text back only while message is exactly "error".
     */
    public void setErrorMessage(String errormessage)
    {
        url=errormessage;
        message="error";
    }
}
