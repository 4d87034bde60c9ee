package com.ibm.events.android.core;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * A feed download that a handler can post with a delay; run() starts it and loadItemsFromURL does
 * the fetch and parse off the UI thread.
 */
public interface DownloaderTask extends Runnable {

	@Override
	public void run();

	public Object loadItemsFromURL(String url) throws ParserConfigurationException, SAXException, IOException;
}
