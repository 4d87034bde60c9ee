/*
 * Typed PVector holding GenericStringsItem entries, with a fixed serialization version.
 */
package com.ibm.events.android.core;

public class GenericStringsItemVector extends PVector<GenericStringsItem> {

    private static final long serialVersionUID = 1L;

}
