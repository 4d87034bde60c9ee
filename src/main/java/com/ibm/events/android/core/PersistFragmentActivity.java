/*
 * Base activity that receives messages from its fragments. FragmentMessage.sendMessage casts the
 * sender's activity to this type and calls the abstract onFragmentMessage, which may fill in
 * response or details for the sender to read after the call returns. It also keeps weak references
 * to fragments and lists those still alive.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public abstract class PersistFragmentActivity extends PersistActivity {

	public static final String FRAG_TYPE = "type";

	/**
	 * Weak references let listed fragments be garbage collected; getFragments skips the cleared
	 * ones.
	 */
	@Deprecated
	List<WeakReference<Fragment>> fragList = new ArrayList<WeakReference<Fragment>>();

	@Deprecated
	public ArrayList<Fragment> getFragments() {
		ArrayList<Fragment> ret = new ArrayList<Fragment>();
		// skip fragments that have already been collected
		for (WeakReference<Fragment> ref : fragList) {
			Fragment f = ref.get();
			if (f != null) {
				ret.add(f);
			}
		}
		return ret;
	}

	@Deprecated
	public ArrayList<Integer> getFragmentIds() {
		ArrayList<Integer> ret = new ArrayList<Integer>();
		ArrayList<Fragment> frags = getFragments();
		for(Fragment f: frags) {
			ret.add(f.getId());
		}
		return ret;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	

	@Deprecated
	public void trackFramgentResume(Fragment frag) {
	}

	@Deprecated
	public Properties getFragmentInitInfo(Fragment frag) {
		return null;
	}
	
	/**
	 * Message from a fragment to its host: message names the action, item and details carry data,
	 * and the handler sets response.
	 */
	public static class FragmentMessage {
		public Parcelable item;
		public String message;
		public Properties details;
		
		public String response;
		
		public String getProperty(String pname) {
			return getProperty(pname,null);
		}
		
		public String getProperty(String pname, String defvalue) {
			// With no details, defvalue is returned, so the one-argument form yields null.
			if(details != null) return details.getProperty(pname, defvalue);
			else return defvalue;
		}
		
		public void setProperty(String pname, String value) {
			// details is created on first write, so a message built without Properties can still
			// carry replies.
			if(details == null) details = new Properties();
			details.setProperty(pname, value);
		}
		
		public FragmentMessage(Parcelable item, String message, Properties details) {
			this.item = item;
			this.message = message;
			this.details = details;
		}
		
		public FragmentMessage(Parcelable item, String message) {
			this.item = item;
			this.message = message;
		}
		
		public FragmentMessage(String message) {
			this.message = message;
		}
		
		public FragmentMessage(Parcelable item) {
			this.item = item;
		}
		
		public FragmentMessage() {}
		
		public FragmentMessage sendMessage(Fragment f) {
			try {
				PersistFragmentActivity p = PersistFragmentActivity.class.cast(f.getActivity());
				// Any exception is dropped, whether it comes from a detached fragment, a host of
				// another type or the handler itself. The message is returned either way so the
				// caller can read response.
				p.onFragmentMessage(f, this);
			} catch(Exception e) {
				//don't care;				
			}
			return this;
		}
		
	}

	public abstract void onFragmentMessage(Fragment fragment, FragmentMessage message);
	
	
	
}
