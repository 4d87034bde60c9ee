/*
 * SAX handler that builds one RadioScheduleItem per time-slot element, keyed by its order
 * attribute. The day element supplies a currentDay attribute and its text. The time and period
 * elements are routed to start or end fields by flags set while inside start-time or end-time.
 * Text is gathered in the inherited builder, which is reset at every tag, and finished items are
 * collected for getItems.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Maps the output from the XML Schedule 
 */
public class RadioScheduleFeedHandler extends BaseDefaultHandler
{
	private static String TIMESLOT = "time-slot";
	private static String ORDER = "order";
	private static String DAY = "day";
	private static String CURRENT = "currentDay";
	private static String START = "start-time";
	private static String END = "end-time";
	private static String TIME = "time";
	private static String PERIOD = "period";
	
	/**
	 * Holds the slot being filled; it is null between slots.
	 */
	protected RadioScheduleItem mCurrentItem;
	
	/**
	 * These flags are needed because time and period share names under both start-time and
	 * end-time.
	 */
	private boolean instart = false;
	private boolean inend = false;
	
	/**
	 * Container for Radio Schedule Data
	 */
	protected Vector<RadioScheduleItem> mItemVector = new Vector<RadioScheduleItem>();
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	public RadioScheduleItem newItem(String id)
	{
		return new RadioScheduleItem(id);
	}
	
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException 
	{
		super.startElement(uri, localName, name,attributes);
		try 
		{
			if (localName.equalsIgnoreCase(TIMESLOT)) {
				// If the order attribute is missing, trim throws and the exception is swallowed,
				// so mCurrentItem keeps its previous value, null after a closed slot, and that
				// slot's fields are dropped.
				mCurrentItem = newItem(attributes.getValue(ORDER).trim());
			}
			else if (localName.equalsIgnoreCase(DAY)) {
				mCurrentItem.setField(RadioScheduleItem.Fields.current, attributes.getValue(CURRENT).trim());
			}
			else if (localName.equalsIgnoreCase(START)) {
				instart = true;
			}
			else if (localName.equalsIgnoreCase(END)) {
				inend = true;
			}
		} catch (Exception e){}
		// The builder restarts at every opening tag, so the text read at an end tag belongs only
		// to the innermost element.
		builder = new StringBuilder();
	}
	

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException 
	{
		super.endElement(uri, localName, name);
		try 
		{
			if (localName.equalsIgnoreCase(TIMESLOT)){
				if (mCurrentItem != null) {
					mItemVector.add(mCurrentItem);
					mCurrentItem = null;
				}
			}
			else if (localName.equalsIgnoreCase(DAY)) {
				mCurrentItem.setField(RadioScheduleItem.Fields.day, builder.toString().trim());
			}
			else if (localName.equalsIgnoreCase(TIME)) {
				// Example: a start-time element containing time "10:00" and period "AM" sets
				// start_time "10:00" and start_period "AM".
				if (instart) {
					mCurrentItem.setField(RadioScheduleItem.Fields.start_time, builder.toString().trim());
				}
				else if (inend) {
					mCurrentItem.setField(RadioScheduleItem.Fields.end_time, builder.toString().trim());
				}
			}
			else if (localName.equalsIgnoreCase(PERIOD)) {
				if (instart) {
					mCurrentItem.setField(RadioScheduleItem.Fields.start_period, builder.toString().trim());
				}
				else if (inend) {
					mCurrentItem.setField(RadioScheduleItem.Fields.end_period, builder.toString().trim());
				}				
			}
			else if (localName.equalsIgnoreCase(START)) {
				instart = false;
			}
			else if (localName.equalsIgnoreCase(END)) {
				inend = false;
			}
			
		} catch (Exception e){}
		// Cleared after each closing tag so a parent's text does not include its children's text.
		builder.setLength(0);
	}

	@Override
	public Vector<RadioScheduleItem> getItems()
	{
		return mItemVector;
	}
	
}
