package com.ibm.events.android.core.ui;

/** Marker interface: GenericActivity sets no logo on the toolbar of an activity that implements it. */
public interface NoToolbarIconActivity {
}
