package com.ibm.events.android.core.ui;

/**
 * Immutable drawer entry holding the activity class to open, its display title and an icon
 * resource id.
 */
public class DrawerItem {

	private Class<?> mActivityClass;
	private String mTitle;
	private int mIcon;

	public DrawerItem(Class<?> activityClass, String title, int icon) {
		mActivityClass = activityClass;
		mTitle = title;
		mIcon = icon;
	}

	public Class<?> getActivityClass() {
		return mActivityClass;
	}

	public int getIcon() {
		return mIcon;
	}

	public String getTitle() {
		return mTitle;
	}
	
}
