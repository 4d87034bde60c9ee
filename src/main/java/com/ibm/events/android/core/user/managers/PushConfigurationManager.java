/*
 * Sends push-notification configuration to the server as JSON arrays. Additions use POST and
 * removals use DELETE, both to the URL in the "url_user_push_configuration" setting. Replies are
 * parsed into PushConfigurationsPreference and only logged, and nothing is stored locally. The
 * class has no state apart from its lazily created single instance.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;

import com.android.volley.VolleyError;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.preferences.categories.PushConfigurationsPreference;
import com.ibm.events.android.core.user.preferences.records.PushConfigurationRecord;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;

public class PushConfigurationManager {

	private static final String TAG = PushConfigurationManager.class.getSimpleName();
	
	private static PushConfigurationManager mInstace;
	
	private PushConfigurationManager(){
		
	}
	
	public static PushConfigurationManager getInstance(){
		if(mInstace == null){
			mInstace = new PushConfigurationManager();
		}
		return mInstace;
	}
	
	/**
	 * pushConfig must not be null, because its toString() output becomes the request body. The
	 * method returns as soon as the request is queued.
	 */
	public void addPushConfigurationPreference(Context context, JSONArray pushConfig){
		String url = CoreSettings.getInstance().getSetting("url_user_push_configuration");
		ECSHttpRequest.doRequest(context,url, com.android.volley.Request.Method.POST, PushConfigurationsPreference.class, pushConfig.toString(), new IHttpResponseCallback<PushConfigurationsPreference>() {


			@Override
			public void onResponse(PushConfigurationsPreference data, String rawResponse) {
				Utils.log(TAG, "[updatePushConfigurationPreference] rawResponse=" + rawResponse);
				
				// A reply without records leaves this null, and the check skips logging in that
				// case.
				ArrayList<PushConfigurationRecord> records = data.records;
				 if(records != null){
					 for(PushConfigurationRecord record : records){
						 Utils.log(TAG, "[updatePushConfigurationPreference] recordId=" + record.recordId + " platform=" + record.platform + " provider=" + record.provider);
					 }
				 }
				 
			}

			@Override
			public void onError(VolleyError error) {
				Utils.log(TAG, "[updatePushConfigurationPreference] onError=" + error.getMessage());
				Utils.log(TAG, error);
			}

			@Override
			public void onExceptionCaught(Exception e) {
				Utils.log(TAG, "[updatePushConfigurationPreference] onExceptionCaught=" + e.getMessage());
				Utils.log(TAG, e);
			}
			
		});
	}
	
	/**
	 * Unlike the POST callback, this does not check records, so a null list throws
	 * NullPointerException in the loop.
	 */
	public void handlePushConfigurationPreferenceResponse(Context context, PushConfigurationsPreference pushConfigurations){
		 ArrayList<PushConfigurationRecord> records = pushConfigurations.records;
		 for(PushConfigurationRecord record : records){
			Utils.log(TAG, "[handlePushConfigurationPreferenceResponse] server pushConfig recordId=" + record.recordId + " provider=" + record.provider + " platform=" + record.platform  + " lastUpdated" + record.lastUpdated);
		 }
		
	}
	
	/**
	 * Sends the same kind of JSON array as the body of a DELETE to the same URL that additions
	 * use; the callbacks only log.
	 */
	public void removePushConfigurationPreference(Context context, JSONArray pushConfig){
		String url = CoreSettings.getInstance().getSetting("url_user_push_configuration");
		ECSHttpRequest.doRequestDelete(context,url, PushConfigurationsPreference.class, pushConfig.toString(), new IHttpResponseCallback<PushConfigurationsPreference>() {

			@Override
			public void onResponse(PushConfigurationsPreference data, String rawResponse) {
				Utils.log(TAG, "[removePushConfigurationPreference] rawResponse=" + rawResponse);
			}

			@Override
			public void onError(VolleyError error) {
				Utils.log(TAG, "[removePushConfigurationPreference] onError=" + error.getMessage());
				Utils.log(TAG, error);
			}

			@Override
			public void onExceptionCaught(Exception e) {
				Utils.log(TAG, "[onExceptionCaught] onExceptionCaught=" + e.getMessage());
				Utils.log(TAG, e);
			}
			
		});
	}
	
}
