/*
 * Describes one navigation entry, which can be an activity screen, an external URL, a group
 * header, a switch or an action. Each static factory fills in only the fields its kind uses and
 * fixes `type` to one of the TYPE_ constants. Labels, icons and metrics are kept as resource ids,
 * and the Context-taking getters turn them into strings or drawables when they are needed.
 * Listeners and a plain-text title are not set by any factory; they are attached afterwards
 * through setters.
 */
package com.ibm.events.android.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import com.ibm.events.android.core.util.RequiresNetworkConnection;

public class ActivityItem {

	/**
	 * These are the values that the factories store in `type`. Each factory sets exactly one of
	 * them, and no setter changes `type` afterwards.
	 */
	public static final int TYPE_ACTIVITY = 0;
	public static final int TYPE_GROUP = 1;
	public static final int TYPE_SWITCH = 2;
	public static final int TYPE_ACTION = 4;
	public static final int TYPE_URL = 5;
	
	/**
	 * Only createStandardItem sets this field, so every other kind keeps it null.
	 */
	private Class activity;
	private String externalUrl;
	/**
	 * The resource id fields here and below use 0 to mean unset, and the matching getters then
	 * return null instead of looking up a resource.
	 */
	private int stub;
	private int stubMetrics;
	private int title;

	private int navTitle;
	private String navTitleString;
	private int navSubTitle;
	private int navIcon;
	private int switchPreference;
	/**
	 * createSwitchItem does not set this listener, so it stays null until
	 * setSwitchPreferenceListener is called.
	 */
	private CompoundButton.OnCheckedChangeListener switchPreferenceListener;
	private int type;
	private ActionListener actionListener;

	private boolean navAvailable;

	private boolean openInBrowser;

	/**
	 * This is true only for items from createStandardItem whose activity class passes the
	 * RequiresNetworkConnection check; every other kind leaves it false.
	 */
	public boolean requiresNetworkConnection;

	public static ActivityItem createActionItem(int navTitle, int navSubTitle,
			int navIcon, boolean navAvailable) {
		
		ActivityItem item = new ActivityItem();
		item.navTitle = navTitle;
		item.navSubTitle = navSubTitle;
		item.navIcon = navIcon;
		item.navAvailable = navAvailable;
		item.type = TYPE_ACTION;
		return item;
	}

	/**
	 * Only the first element of the varargs `openInBrowser` is read. If it is omitted, the flag
	 * stays false and shouldOpenInBrowser returns false.
	 */
	public static ActivityItem createExternalUrlItem(String externalUrl, int stub, int title, int navTitle, int navSubTitle, int navIcon, boolean navAvailable, boolean... openInBrowser) {
		ActivityItem item = new ActivityItem();
		item.externalUrl = externalUrl;
		item.stub = stub;
		item.title = title;
		item.navTitle = navTitle;
		item.navSubTitle = navSubTitle;
		item.navIcon = navIcon;
		item.navAvailable = navAvailable;
		// Forcing this to 0 makes getMetricsForStub return null for URL items.
		item.stubMetrics = 0;
		item.type = TYPE_URL;
		if (openInBrowser.length > 0) {
			item.openInBrowser = openInBrowser[0];
		}
		return item;
	}

	public static ActivityItem createGroupItem(int navTitle, int navSubTitle,
			int navIcon, boolean navAvailable) {
		ActivityItem item = new ActivityItem();
		item.navTitle = navTitle;
		item.navSubTitle = navSubTitle;
		item.navIcon = navIcon;
		item.navAvailable = navAvailable;
		item.type = TYPE_GROUP;
		return item;
	}

	public static ActivityItem createStandardItem(Class activity, int stub,
			int title, int navTitle, int navSubTitle, int navIcon,
			boolean navAvailable) {
		// Delegates to the full overload with `stubMetrics` 0, so getMetricsForStub returns null
		// for items built this way.
		return createStandardItem(activity, stub, title, navTitle, navSubTitle,
				0, navIcon, navAvailable);
	}

	public static ActivityItem createStandardItem(Class activity, int stub,
			int title, int navTitle, int navSubTitle, int stubMetrics,
			int navIcon, boolean navAvailable) {
		ActivityItem item = new ActivityItem();
		item.activity = activity;
		item.stub = stub;
		item.title = title;
		item.navTitle = navTitle;
		item.navSubTitle = navSubTitle;
		item.navIcon = navIcon;
		item.navAvailable = navAvailable;
		item.stubMetrics = stubMetrics;
		item.type = TYPE_ACTIVITY;
		// This is true when the activity class is, extends or implements
		// RequiresNetworkConnection. For example, an activity declared as implementing that
		// interface gets true here.
		item.requiresNetworkConnection = RequiresNetworkConnection.class
				.isAssignableFrom(activity);
		return item;
	}

	public static ActivityItem createSwitchItem(int navTitle, int navSubTitle,
			int navIcon, int switchPreference, boolean navAvailable) {
		ActivityItem item = new ActivityItem();
		item.navTitle = navTitle;
		item.navSubTitle = navSubTitle;
		item.navIcon = navIcon;
		item.navAvailable = navAvailable;
		item.switchPreference = switchPreference;
		item.type = TYPE_SWITCH;
		return item;
	}

	/**
	 * Resolves `stubMetrics` as a string resource. A value of 0 gives null without touching
	 * `context`.
	 */
	public String getMetricsForStub(Context context) {
		if (stubMetrics != 0) {
			return context.getString(stubMetrics);
		}

		return null;
	}

	/**
	 * Resolves `navIcon` through getString, unlike getNavIconDrawable, which loads the same id as
	 * a drawable.
	 */
	public String getNavIcon(Context context) {
		if (navIcon != 0) {
			return context.getString(navIcon);
		}

		return null;
	}

	/**
	 * This is the only resource getter that checks `context` for null. It returns null both for a
	 * null context and for an id of 0.
	 */
	public Drawable getNavIconDrawable(Context context) {
		if (context != null && navIcon != 0) {
			return context.getResources().getDrawable(navIcon);
		}

		return null;
	}

	public String getNavSubTitle(Context context) {
		if (navSubTitle != 0) {
			return context.getResources().getString(navSubTitle);
		}
		return null;
	}

	public String getNavTitle(Context context) {
		if (navTitle != 0) {
			return context.getResources().getString(navTitle);
		}
		return null;
	}

	public int getTitle() {
		return title;
	}

	@Override
	public String toString() {
		// Prints the activity's simple name, or "null" for non-activity items, along with the
		// plain-text title and the numeric type.
		return "class:" + (activity == null ? "null" : activity.getSimpleName()) + " navTitleString:" + navTitleString + " type:" + type;
	}

	public String getTitle(Context context) {
		if (title != 0) {
			return context.getResources().getString(title);
		}
		return null;
	}

	public ActionListener getActionListener() {
		return actionListener;
	}

	public Class getActivity() {
		return activity;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public String getNavTitleString() {
		return navTitleString;
	}

	public int getStub() {
		return stub;
	}

	public int getSwitchPreference() {
		return switchPreference;
	}

	public CompoundButton.OnCheckedChangeListener getSwitchPreferenceListener() {
		return switchPreferenceListener;
	}

	public int getType() {
		return type;
	}

	public boolean isNavAvailable() {
		return navAvailable;
	}

	public boolean isRequiresNetworkConnection() {
		return requiresNetworkConnection;
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public void setNavAvailable(boolean navAvailable) {
		this.navAvailable = navAvailable;
	}

	public void setNavTitle(int navTitle) {
		this.navTitle = navTitle;
	}
	
	public void setNavTitleString(String navTitleString) {
		this.navTitleString = navTitleString;
	}
	
	public void setSwitchPreference(int switchPreference) {
		this.switchPreference = switchPreference;
	}
	
	public void setSwitchPreferenceListener(CompoundButton.OnCheckedChangeListener switchPreferenceListener) {
		this.switchPreferenceListener = switchPreferenceListener;
	}

	public boolean shouldOpenInBrowser() {
		return openInBrowser;
	}

	/**
	 * Click callback for items, typically TYPE_ACTION. No factory sets it, so it must be attached
	 * with setActionListener.
	 */
	public interface ActionListener {
		public void onItemClick(GenericActivity genericActivity);
	}
}
