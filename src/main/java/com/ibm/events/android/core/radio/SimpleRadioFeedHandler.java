/*
 * Flattens the whole radio XML into one RadioItem. Every attribute is kept under its local name,
 * and every element's non-empty text is kept under the element's name. A later element or
 * attribute with the same name replaces an earlier value.
 */
package com.ibm.events.android.core.radio;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the simple radio feed into one RadioItem: each element's attributes and its trimmed text
 * are kept under their names, and the item goes to the acceptor as its settings.
 */
public class SimpleRadioFeedHandler extends BaseDefaultHandler {

  protected SimpleRadioDownloaderTask.RadioItem mItem = new SimpleRadioDownloaderTask.RadioItem();

  public SimpleRadioFeedHandler(AppSettingsAcceptor acceptor) {
    mAcceptor = acceptor;
  }

  public void characters(char ch[], int start, int length) throws SAXException {
    super.characters(ch, start, length);
    builder.append(ch, start, length);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);
    // A new buffer per start tag means an element's text is only what follows its last start tag.
    builder = new StringBuilder();
    for (int i = 0; i < attributes.getLength(); i++) {
      mItem.setProperty(attributes.getLocalName(i), attributes.getValue(i));
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    String text = builder.toString().trim();
    // A container element's text is usually whitespace after its last child, which trims to empty,
    // so it is not stored.
    if (text.length() > 0) mItem.setProperty(localName, text);
    builder.setLength(0);
  }

  public Vector<SimpleRadioDownloaderTask.RadioItem> getItems() {
    Vector<SimpleRadioDownloaderTask.RadioItem> items = new Vector<SimpleRadioDownloaderTask.RadioItem>();
    items.add(mItem);
    return items;
  }
}
