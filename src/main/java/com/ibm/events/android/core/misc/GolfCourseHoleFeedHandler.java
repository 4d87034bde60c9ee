/*
 * Parses golf hole entries by reusing the landmark feed parser with hole-specific tag names. The
 * constructor points the inherited ITEM, ID and SUBTITLE at the hole element, its "number"
 * attribute and the "plant" element. newItem makes GolfCourseHoleItem instances, and the overrides
 * add a generated title plus par and yardage.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.AppSettingsAcceptor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GolfCourseHoleFeedHandler extends GolfCourseLandmarkFeedHandler {
	
	private static String PAR = "par";
	private static String YARDS = "yds";
	
	public GolfCourseHoleFeedHandler(AppSettingsAcceptor appsettings) {
		super(appsettings);
		ITEM = GolfCourseHoleItem.HOLE;
		ID = "number";
		SUBTITLE = "plant";
	}
	
	public GolfCourseLandmarkItem newItem(String id) {
		return new GolfCourseHoleItem(id);
	}
	
    @Override
    public void startElement(String uri, String localName, String qName,
                    Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            if (localName.equalsIgnoreCase(ITEM)) {
            	// Runs after super has created mCurrentItem. A hole whose number attribute is " 7
            	// " gets the title "Hole 7", which a later title element would replace.
            	mCurrentItem.setField(GolfCourseHoleItem.Fields.title, "Hole " + attributes.getValue(ID).trim() );
            }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
                    throws SAXException {
            // Par and yards are read before super.endElement, because the parent clears builder at
            // the end of every element.
            if (localName.equalsIgnoreCase(PAR)) {
            	mCurrentItem.setField(GolfCourseHoleItem.Fields.par, builder.toString().trim());
            } else if (localName.equalsIgnoreCase(YARDS)) {
            	mCurrentItem.setField(GolfCourseHoleItem.Fields.yards, builder.toString().trim());
            }
            super.endElement(uri, localName, qName);
    }

}
