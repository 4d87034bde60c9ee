/*
 * Keeps one process-wide instance that holds two separate Volley request queues. Each queue is
 * made from the application context the first time it is asked for, and onCreate builds both up
 * front.
 */
package com.ibm.events.android.core;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app-wide Volley queues: one for ordinary requests and one kept apart for deletes.
 */
public class CoreApplicationHelper {

	private static CoreApplicationHelper sInstance;

	private RequestQueue mRequestQueue;
	private RequestQueue mRequestDeleteQueue;

	/**
	 * Synchronized, so two threads making the first call can't create two instances.
	 */
	public static synchronized CoreApplicationHelper getInstance() {
		if (sInstance == null) {
			sInstance = new CoreApplicationHelper();
		}
		return sInstance;
	}

	public void onCreate(Context context) {
		getRequestQueue(context);
		getRequestDeleteQueue(context);
	}

	public synchronized RequestQueue getRequestQueue(Context context) {
		if (mRequestQueue == null) {
			// The application context is used so the queue holds no shorter-lived context such as
			// an activity.
			mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return mRequestQueue;
	}

	public synchronized RequestQueue getRequestDeleteQueue(Context context) {
		if (mRequestDeleteQueue == null) {
			mRequestDeleteQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return mRequestDeleteQueue;
	}
}
