/*
 * Callbacks shared by the fragment bases: dispatching and wiring button clicks, showing toasts,
 * and reading app settings and named setting strings.
 */
package com.ibm.events.android.core;

import android.view.View;

public interface PersistThing {
	public abstract void onButtonClick(int buttonid);
	public abstract AppSettings getAppSettings();
	public void registerButtonListener(View me,int id);
	public void showToastMessage(String message, int duration);
	public String getSettingsString(String paramname, String defaultval);
}
