/*
 * Describes one navigable screen entry: the fragment class to show, a stub view id, a title string
 * resource, a tag, a metrics string resource and whether navigation is offered. Items come from
 * createStandardItem. The Context-taking getters turn the stored resource ids into strings, treat
 * 0 as no value and return null for it.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.Context;

public class FragmentItem {

	public final static int TYPE_FRAGMENT = 0;
	public final static int TYPE_URL = 1;
	private String externalUrl;

	private Class fragment;
	private String fragTag;
	private boolean requiresNetworkConnection;
	private boolean navAvailable;
	private int stub;
	private int title;
	private int stubMetrics;

	/**
	 * externalUrl and requiresNetworkConnection are not set here, so items built this way report
	 * null and false for them.
	 */
	public static FragmentItem createStandardItem(Class fragment,
			int stubId, int title, String fragTag, int stubMetrics, boolean navAvailable) {
		FragmentItem item = new FragmentItem();
		item.fragment = fragment;
		item.stub = stubId;
		item.title = title;
		item.fragTag = fragTag;
		item.stubMetrics = stubMetrics;
		item.navAvailable = navAvailable;
		return item;
	}

	public String getMetricsForStub(Context ctx) {
		if (stubMetrics != 0) {
			return ctx.getString(stubMetrics);
		} else {
			return null;
		}
	}

	public int getTitle() {
		return title;
	}

	@Override
	public String toString() {
		// A null fragment class prints as the text null instead of failing on getSimpleName.
		return new StringBuffer()
				.append("class:")
				.append(fragment == null ? "null" : fragment.getSimpleName())
				.append(" title:")
				.append(title)
				.append(" fragTag:")
				.append(fragTag)
				.append(" requiresNetworkConnection:")
				.append(requiresNetworkConnection)
				.append(" externalUrl")
				.append(externalUrl)
				.append(" stubMetrics")
				.append(stubMetrics)
				.toString();
	}

	/**
	 * This resolves through getResources, while getMetricsForStub calls Context.getString. For
	 * example, a title of 0 gives null, and any other id is looked up and throws if no such
	 * resource exists.
	 */
	public String getTitle(Context ctx) {
		if (title != 0) {
			return ctx.getResources().getString(title);
		} else {
			return null;
		}
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public String getFragTag(Context ctx) {
		return fragTag;
	}

	public Class getFragment() {
		return fragment;
	}

	public int getStub() {
		return stub;
	}

	public boolean isNavAvailable() {
		return navAvailable;
	}

	public boolean isRequiresNetworkConnection() {
		return requiresNetworkConnection;
	}

	public void setFragTag(String fragTag) {
		this.fragTag = fragTag;
	}
}
