package com.ibm.events.android.core.util;

/** Marker interface for feed items shown as rows of a list with sticky section headers. */
public interface IStickyRow {
}
