/*
 * Typed PVector holding GenericListItemOLD entries, with a fixed serialization version.
 */
package com.ibm.events.android.core;

@Deprecated
public class GenericListItemVector extends PVector<GenericListItemOLD> {

    private static final long serialVersionUID = 1L;

}
