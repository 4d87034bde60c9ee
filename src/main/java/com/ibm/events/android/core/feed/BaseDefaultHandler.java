/*
 * Base for feed parsing handlers: keeps the parsed properties and declares item access, with a
 * type code telling which of the two a handler yields, items by default.
 */
package com.ibm.events.android.core.feed;

import java.util.Properties;
import java.util.Vector;

public abstract class BaseDefaultHandler extends com.ibm.events.android.core.BaseDefaultHandler {

	public static final int TYPE_PROPERTIES=0;
	public static final int TYPE_ITEMS=1;
	public static final int TYPE_BOTH=2;

	protected Properties properties = new Properties();
	public Properties getProperties() {
		return properties;
	}
	
	abstract public Vector<?> getItems();

	protected StringBuilder builder;
	
	public void setProperty(String property, String value) {
		// A null name or value makes Properties throw, and that exception is swallowed here, so
		// the pair is skipped.
		try {
			properties.setProperty(property, value);
		} catch(Exception e) {}
		return;
	}
	
	public int dataStructureType() {
		return TYPE_ITEMS;
	}
}
