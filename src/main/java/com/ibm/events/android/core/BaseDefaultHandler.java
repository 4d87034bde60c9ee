package com.ibm.events.android.core;

import java.util.Vector;

import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler of an XML feed: subclasses collect their items while parsing and hand them back
 * through getItems, text is gathered in builder, and mAcceptor is the app that asked for the feed.
 */
public abstract class BaseDefaultHandler extends DefaultHandler {

	protected AppSettingsAcceptor mAcceptor = null;

	protected StringBuilder builder;

	@SuppressWarnings("rawtypes")
	public abstract Vector getItems();
}
