/*
 * Holds one geo-check result as a string item with two fields, block and errormessage, and
 * converts it into a Properties map. getFieldCount returns the number of Fields constants, 2.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.Properties;

public class GeoCheckItem extends GenericStringsItem
{ 
    public static final String MESSAGE = "message";
    public static final String ERRORMESSAGE = "errormessage";
    public static final String ERROR = "error";
    public static final String TYPE = "type";
    public static enum Fields
    {
        block,
        errormessage
    }

    public GeoCheckItem()
    {
        super();
    }

    public GeoCheckItem( String message )
    {
        super(message);
    }

    public int getFieldCount()
    {
        return Fields.values().length;
    }
    
    /**
     * The type key is always set to "GeoCheckItem". An error item adds errormessage and error "1";
     * any other item adds only message, copied from the block field.
     */
    public Properties getAsProperties()
    {
        Properties ret = new Properties();
        ret.setProperty(TYPE,GeoCheckItem.class.getSimpleName() );

        if (isError())
        {
            ret.setProperty(ERRORMESSAGE,getField(Fields.errormessage) );
            ret.setProperty(ERROR,"1");
        }
        else
        {
            ret.setProperty(MESSAGE,getField(Fields.block));
        }
        return ret;
    }
}
