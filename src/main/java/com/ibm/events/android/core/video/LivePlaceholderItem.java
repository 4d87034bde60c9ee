package com.ibm.events.android.core.video;

import android.database.Cursor;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.radio.RadioItem;

/**
 * One row layout that can hold either a RadioItem or a VideoLiveItem. The type name sits after the
 * longer of the two field lists.
 */
public class LivePlaceholderItem extends GenericStringsItem {

    @Override
    public int getFieldCount() {
        // All item fields plus the type column.
        return getTypeFieldIndex() + 1;
    }

    // classname/type lookup table
    // perform lookup and return the item class, if appropriate
    public Class<?> getType() {
        // Returns null when the stored type matches neither class or cannot be read.
        try {
            String type = getField(getTypeFieldIndex());
            if (type.equals(RadioItem.class.getSimpleName())) {
                return RadioItem.class;
            }
            if (type.equals(VideoLiveItem.class.getSimpleName())) {
                return VideoLiveItem.class;
            }
        } catch (Exception e) {
            // unhandled errors are OK
        }
        return null;
    }

    // return the index of the type field in the fields array
    public static int getTypeFieldIndex() {
        // set field count to the max value of all possible sub-field counts
        int rcount = RadioItem.Fields.values().length;
        int vcount = VideoLiveItem.Fields.values().length;
        return vcount > rcount ? vcount : rcount;
    }

    public enum Fields {
        itemtype
    };

    /**
     * Column names line up with getTypeFieldIndex: the longer Fields list fills 0..n-1 and
     * itemtype is at n.
     */
    public static Enum[] getGenericFields() {
        Enum[] rvals = RadioItem.Fields.values();
        Enum[] vvals = VideoLiveItem.Fields.values();
        Enum[] vals = vvals.length > rvals.length ? vvals : rvals;
        // allocate space for one extra field
        Enum[] ret = new Enum[vals.length + 1];
        // copy all field names to new class
        for (int i = 0; i < vals.length; i++) {
            ret[i] = vals[i];
        }
        // add one extra field
        ret[vals.length] = Fields.values()[0];

        return ret;
    }

    // element type independent cursor deserialization
    public static GenericStringsItem createInstanceFromCursor(
            Class<?> myclass, Cursor cursor) {
        try {
            // Every item type reads the type from the same column. Unknown types or errors give
            // null.
            String type = cursor.getString(getTypeFieldIndex());
            if (type.equals(RadioItem.class.getSimpleName())) {
                return GenericStringsItem.createInstanceFromCursor(
                        RadioItem.class, cursor);
            }
            if (type.equals(VideoLiveItem.class.getSimpleName())) {
                return GenericStringsItem.createInstanceFromCursor(
                        VideoLiveItem.class, cursor);
            }
            if (type.equals(AskLiveItem.class.getSimpleName())) {
                return GenericStringsItem.createInstanceFromCursor(
                        AskLiveItem.class, cursor);
            }
        } catch (Exception ignored) {
            // unhandled errors are OK
        }
        return null;
    }

}
