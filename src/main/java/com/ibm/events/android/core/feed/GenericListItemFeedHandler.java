package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.GenericListItem;
import com.ibm.events.android.core.GenericStringsItem;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A custom handler for the contents.xml feed.
 */
public class GenericListItemFeedHandler extends BaseDefaultHandler {
	
	/**
	 * Element and attribute names read from the feed.
	 */
	public static final String ACTIVITY ="activity";
	public static final String ENABLED = "enabled";
	public static final String ITEM = "item";
	public static final String MESSAGE = "message";
	public static final String NAME = "name";
	public static final String URL = "url";
	public static final String VISIBLE = "visible";

	/**
	 * Shadows the inherited builder. The null check in characters ignores text while this field is
	 * unset.
	 */
	protected StringBuilder builder;
	
	/**
	 * The visible GenericListItem objects read from the feed 
	 */
	private Vector<GenericStringsItem> mItems = new Vector<GenericStringsItem>();

	/**
	 * Construction calls the parent, nothing else.
	 */
	public GenericListItemFeedHandler() {
		super();
	}

	/**
	 * Collect all character data between elements.
	 */
	@Override
	public void characters(char ch[], int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (null!=builder) builder.append(ch, start, length);
	}

	/**
	 * Item elements consist of Item Property elements with their names as defined in ItemProperties
	 * This method starts a new element/property.
	 */
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		try {
			// Item data comes only from attributes, so the item is complete at its opening tag.
			if (localName.equalsIgnoreCase(ITEM)) { 
				GenericListItem item = new GenericListItem(attributes.getValue(NAME));
				item.setField(GenericListItem.Fields.activity,attributes.getValue(ACTIVITY));
				item.setField(GenericListItem.Fields.enabled,attributes.getValue(ENABLED));
				item.setField(GenericListItem.Fields.message,attributes.getValue(MESSAGE));
				item.setField(GenericListItem.Fields.url,attributes.getValue(URL));
				item.setField(GenericListItem.Fields.visible,attributes.getValue(VISIBLE));
				// Only items that pass both the non-null check and the visibility check are kept.
				if (!item.isNullItem() && item.isVisible()) { mItems.add(item);  }
			}
		} catch (NullPointerException e) {
			;
		}
	}

	/**
	 * Returns the list of GenericListItem objects 
	 **/

	@Override
	public Vector<?> getItems() { return mItems; }

}
