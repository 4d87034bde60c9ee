package com.ibm.events.android.core.ui;

/** Marker interface: GenericActivity hides the toolbar title of an activity that implements it. */
public interface NoToolbarTitleActivity {
}
