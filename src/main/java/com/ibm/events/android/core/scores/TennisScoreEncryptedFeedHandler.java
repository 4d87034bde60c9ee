package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.AppSettingsAcceptor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The scores feed with its attribute values encrypted with the acceptor's key: each value is
 * decrypted, then read as in the plain scores feed.
 */
public class TennisScoreEncryptedFeedHandler extends TennisScoreFeedHandler {

	public TennisScoreEncryptedFeedHandler(AppSettingsAcceptor acceptor) {
		mAcceptor = acceptor;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		String key = mAcceptor == null ? null : mAcceptor.getEncryptionKey();
		AttributesImpl plain = new AttributesImpl(attributes);
		for (int i = 0; i < plain.getLength(); i++) {
			plain.setValue(i, ScoreCrypt.decrypt(plain.getValue(i), key));
		}
		super.startElement(uri, localName, qName, plain);
	}
}
