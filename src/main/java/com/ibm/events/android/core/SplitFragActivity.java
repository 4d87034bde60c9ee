/*
 * Activity base for a list and detail fragment pair that routes FragmentMessages by the sender's
 * class. List clicks and activity-driven selections update defaultitem. A click loads it into the
 * detail fragment when that is visible, or else into a detail activity; a selection loads it
 * whenever a detail fragment exists. Detail messages and unmatched ones go to subclass hooks, and
 * the selection is saved on every pause.
 */
package com.ibm.events.android.core;

import android.support.v4.app.Fragment;
import android.widget.Checkable;

public abstract class SplitFragActivity extends PersistFragmentActivity {
	public static final String FILTER_LAST = "this string indicates the last entry in the list!!!!";
	public static final String FILTER_INVALID = "";

	protected String defaultfilter = FILTER_INVALID;
	protected String defaultsubfilter = FILTER_INVALID;
	protected GenericStringsItem defaultitem = null;

	protected abstract void initDefaultItem();

	public abstract Fragment getListFragment();

	public abstract Class<?> getListFragmentClass();

	public abstract Fragment getDetailFragment();

	public abstract Class<?> getDetailFragmentClass();

	public abstract void onDetailFragmentMessage(Fragment listfrag, FragmentMessage message);

	public abstract void onUnhandledFragmentMessage(Fragment fragment, FragmentMessage message);
	
	@Override
	public void changeCurrentView(int changemodeid) {
	}
	
	public GenericStringsItem getDefaultItem() {
		return defaultitem;//this method is sometimes called before onFragmentMessage has been called...
	}
	
	
	@Override
	public void onFragmentMessage(Fragment fragment,
			FragmentMessage m) {
		if (defaultitem == null) {
			// Built lazily on the first message, so getDefaultItem returns null if called before
			// any message arrives.
			initDefaultItem();

		}

		Fragment detailfrag = getDetailFragment();
		// isInstance also matches subclasses of the list fragment class.
		if (getListFragmentClass().isInstance(fragment))
		{
			if (m.message.equals(PersistFragment.ON_ITEM_CLICK)) {
				defaultitem = (GenericStringsItem) m.item;
				if (detailfrag != null && detailfrag.isVisible()) {
					detailFragmentLoad(defaultitem, detailfrag);
				} else {
					detailActivityLoad(defaultitem);
				}
			} else if (m.message.equals(PersistFragment.SET_SELECTION_FROM_ACTIVITY)) {

				GenericStringsItem temp = (GenericStringsItem) m.item;
				// only adopt the incoming item when no usable default is set
				if ((defaultitem == null || defaultitem.isNullItem()) && temp != null && !temp.isNullItem()) { 
					defaultitem = temp;
					if (detailfrag != null)
						detailFragmentLoad(defaultitem, detailfrag);
				}
				if (detailfrag != null) {
					// Tells the list side that a detail pane exists by setting a property named by
					// Checkable's canonical class name to "1".
					m.setProperty(Checkable.class.getCanonicalName(), "1");
				}
				
				// If defaultitem is still null here, this throws; when called through
				// FragmentMessage.sendMessage, that exception is swallowed.
				m.response = defaultitem.getField(0); //set a response
			} else {
				this.onUnhandledFragmentMessage(fragment, m); 
			}
		} else if (getDetailFragmentClass().isInstance(fragment)){
			this.onDetailFragmentMessage(fragment, m);
		} else {
			this.onUnhandledFragmentMessage(fragment, m);
		}
	}	


	protected abstract void saveSelectedItem();

	@Override
	protected void onPause() {
		saveSelectedItem();
		super.onPause();
	}

	public abstract void detailActivityLoad(GenericStringsItem item);

	public abstract void detailFragmentLoad(GenericStringsItem item, Fragment detailfrag);

}
