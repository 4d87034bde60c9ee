/*
 * SAX handler that turns each item element of a list feed into a GenericListItemNEW, built from
 * the element's name, activity, enabled, message, url and visible attributes. The items are
 * gathered in one vector, which getItems returns directly rather than as a copy.
 */
package com.ibm.events.android.core;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GenericListItemFeedHandler extends BaseDefaultHandler
{
    
    private GenericStringsItemVector mItems=new GenericStringsItemVector();
    protected StringBuilder builder;
    
    // Tag Variables
    public static final String ITEM = "item";
    // Tag Attributes
    public static final String NAME = "name";
    public static final String ACTIVITY = "activity";
    public static final String ENABLED = "enabled";
    public static final String VISIBLE = "visible";
    public static final String MESSAGE = "message";
    public static final String URL = "url";
    
    public void characters(char[] ch, int start, int length)
                    throws SAXException {
        super.characters(ch, start, length);
        // Character data is collected only when a builder has been set; otherwise text between
        // tags is dropped.
        if(builder != null){
            builder.append(ch, start, length);
        }
    }
    
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, name, attributes);
            try{
                // Element names are compared without regard to case, so Item and ITEM also match.
                if(localName.equalsIgnoreCase(ITEM)) {
                    GenericListItemNEW item=new GenericListItemNEW(attributes.getValue(NAME));
                    item.setField(GenericListItemNEW.Fields.activity, attributes.getValue(ACTIVITY));
                    item.setField(GenericListItemNEW.Fields.enabled, attributes.getValue(ENABLED));
                    item.setField(GenericListItemNEW.Fields.message, attributes.getValue(MESSAGE));
                    item.setField(GenericListItemNEW.Fields.url, attributes.getValue(URL));
                    item.setField(GenericListItemNEW.Fields.visible, attributes.getValue(VISIBLE));
                    // An item is dropped when isNullItem reports it or when visible parses to 0. A
                    // missing or non-numeric visible attribute counts as visible, so visible="0"
                    // hides an item but visible="no" keeps it. A NullPointerException while
                    // building skips only that item.
                    if ((!item.isNullItem())&&(item.isVisible()))
                    {
                        mItems.add(item);
                    }
                }
            }catch(NullPointerException e){}
    }
    
    public Vector<GenericStringsItem> getItems() {
        return mItems;
    }

}
