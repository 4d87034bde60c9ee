package com.ibm.events.android.core;

import java.util.Collection;
import java.util.Properties;
import java.util.Vector;

/**
 * Vector of parsed feed items together with the feed's own properties (round, date ...); the
 * typed item vectors of the feed handlers extend it.
 */
public class PVector<E> extends Vector<E> {

	private static final long serialVersionUID = 1L;

	private final Properties properties = new Properties();

	public PVector() {
		super();
	}

	public PVector(Collection<? extends E> items) {
		super(items);
	}

	public String getProperty(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}
}
