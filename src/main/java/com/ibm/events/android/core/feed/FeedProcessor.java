package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Abstract class for all the feed processors.
 */
public abstract class FeedProcessor {

	/**
	 * Exception thrown when a feed cannot be processed
	 */
	public static class FeedProcessorException extends Exception {
		/** Serialisation id */
		private static final long serialVersionUID = 1L;
		/**
		 * Wraps any parsing failure, so callers of process handle a single checked type. The cause
		 * is kept for inspection.
		 */
		public FeedProcessorException(Throwable e) {super(e);}
		public FeedProcessorException(String s) {super(s);}
		public FeedProcessorException(String s, Throwable e) {super(s, e);}
	}

	/*------------------------------------------- members ----------------------------------*/
	/** The Input Stream containing the feed. */
	protected InputStream myinputstream = null;

	/**
	 * Constructor
	 * @param is
	 */
	public FeedProcessor(InputStream is) { myinputstream = is; }

	/**
	 * Abstract method for processing the feed
	 * @throws FeedProcessorException
	 */
	public abstract void process() throws FeedProcessorException;	

	/**
	 * Abstract method returning the feed items
	 * @return A vector containing the items
	 */
	public abstract Vector<GenericStringsItem> getItems();

	/**
	 * Abstract method for returning the feed properties
	 * @return The properties of the feed
	 */
	public abstract Properties getProperties();
}
