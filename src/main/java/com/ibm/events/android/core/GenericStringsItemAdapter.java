/*
 * ArrayAdapter of GenericStringsItem that can look up an item by its first field and bring its
 * contents in line with another adapter.
 */
package com.ibm.events.android.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public class GenericStringsItemAdapter extends ArrayAdapter<GenericStringsItem>{

    public GenericStringsItemAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }
    
    public int getPositionForID(String id)
    {
        for(int i=0;i<this.getCount();i++)
        {
            // Linear scan comparing id with field 0 of each item. id must not be null, and -1
            // means no match.
            if(id.equals(this.getItem(i).getField(0)))
            {
                return i;
            }
        }
        return -1;
    }
    
    protected void cloneIntoPosition(int position, GenericStringsItem newitem) throws ClassCastException
    {
        GenericStringsItem item=getItem(position);
        // Only items of exactly the same class are copied; a subclass or superclass throws
        // ClassCastException naming the new item's class.
        if (item.getClass()!=newitem.getClass())
        {
            throw new ClassCastException(newitem.getClass().getCanonicalName());
        }
        item.copy(newitem);
    }

    /**
     * Overlapping positions are overwritten in place, surplus items are removed from the end, and
     * missing ones are appended. With 5 items here and 3 in newadapter, positions 0 to 2 are
     * copied and positions 4 then 3 are removed. With 2 here and 4 there, positions 0 and 1 are
     * copied and newadapter's items 2 and 3 are added as the same objects.
     */
    public void clone(GenericStringsItemAdapter newadapter) throws ClassCastException
    {
        int smallcount=getCount();
        if (smallcount>newadapter.getCount())
        {
            smallcount=newadapter.getCount();
        }
        for (int i=0;i<smallcount;i++)
        {
            cloneIntoPosition(i,newadapter.getItem(i));
        }
        GenericStringsItem item;
        while(getCount()>smallcount)
        {
            item=getItem(getCount()-1);
            remove(item);
        }
        smallcount=newadapter.getCount();
        while(getCount()<smallcount)
        {
            add(newadapter.getItem(getCount()));
        }
    }
}
