package com.ibm.events.android.core;

import java.util.Collection;
import java.util.Vector;

/**
 * Vector of parsed feed items; the typed item vectors of the feed handlers extend it.
 */
public class PVector<E> extends Vector<E> {

	private static final long serialVersionUID = 1L;

	public PVector() {
		super();
	}

	public PVector(Collection<? extends E> items) {
		super(items);
	}
}
