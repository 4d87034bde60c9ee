/*
 * Keeps the signed-in user as a Gson JSON string in the app's default SharedPreferences, under a
 * key taken from a string resource. Every getter reads and parses that entry again on each call,
 * so no user data is held in memory. Saving a user, or logging out, writes or removes the entry
 * and then sends the LOGIN_STATE_CHANGED local broadcast. Logout also sends a POST to a configured
 * URL containing the token, but it clears the local entry without waiting for the reply.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.R;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.login.ECSLoginResponse;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

public class LoginManager {

	/**
	 * Action of the extra-free local broadcast sent after each save or removal of the stored user;
	 * receivers are expected to read the state back through this class.
	 */
	public static final String LOGIN_STATE_CHANGED = "com.ibm.events.android.core.services.LoginManager.LOGIN_STATE_CHANGED";

	private static final String TAG = LoginManager.class.getSimpleName();

	/**
	 * Platform codes; getProviderID maps provider names onto "1" and "3" to "6".
	 */
	public static final String PLATFORM_MASTERS_ID = "1";
	public static final String PLATFORM_MASTERS_TICKETS = "2";
	public static final String PLATFORM_FACEBOOK = "3";
	public static final String PLATFORM_GOOGLE = "4";
	public static final String PLATFORM_TWITTER = "5";
	public static final String PLATFORM_APPLE = "6";

	/**
	 * Created lazily by getInstance; the instance has no fields, so all login state lives in
	 * SharedPreferences.
	 */
	private static LoginManager mInstance;

	private LoginManager() {

	}

	private static void fireLoginStateChangedIntent(Context context){
		Utils.log(TAG, "[fireLoginStateChangedIntent]");
		Intent intent = new Intent();
		intent.setAction(LOGIN_STATE_CHANGED);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	
	}

	public static LoginManager getInstance(){
		if(mInstance == null){
			mInstance = new LoginManager();
		}
		return mInstance;
	}

	/**
	 * Same resource key that getLoggedInECSUser reads, so writes and removals here are what it
	 * sees.
	 */
	private String getLoggedInUserPrefKey(Context context){
		return context.getString(R.string.pref_user_loggged_in) + "";
	}

	/**
	 * Returns a newly parsed copy on each call, so changing the returned object changes nothing
	 * stored until setLoggedInUser is called. A missing key defaults to the string "null" and is
	 * treated as logged out, and so is a stored "null", which Gson.toJson writes for a null user.
	 */
	public ECSLoginResponse getLoggedInECSUser(Context context){
		String userKey = context.getString(R.string.pref_user_loggged_in);
		String userPrefString = getSharedPreferences(context).getString(userKey, "null");
		if(userPrefString == null || userPrefString.equals("null")){
			return null;
		}else{
			Gson gson = new Gson();
			ECSLoginResponse user = gson.fromJson(userPrefString, ECSLoginResponse.class);
			return user;
		}
	}

	/**
	 * Null both when no user is stored and when the stored user has no email.
	 */
	public String getLoggedInUserEmail(Context context){
		String userEmail = null;
		ECSLoginResponse user = getLoggedInECSUser(context);
		if(user != null){
			userEmail = user.email;
		}
		return userEmail;
	}

	public String getLoggedInUserName(Context context){
		String userName = null;
		ECSLoginResponse user = getLoggedInECSUser(context);
		if(user != null){
			userName = user.firstName;
		}
		return userName;
	}

	/**
	 * Reads and parses the stored user twice: once for the null check and once for the token.
	 */
	public String getLoginToken(Context context){
		String token = null;
		if(LoginManager.getInstance().getLoggedInECSUser(context) != null){
			token = LoginManager.getInstance().getLoggedInECSUser(context).token;
		}

		return token;
	}

	/**
	 * Matching is case-sensitive, so "google" gives "4", while "Google", null, empty and unknown
	 * names all give "1".
	 */
	public String getProviderID(String providerID){
		String masterProvider = PLATFORM_MASTERS_ID;

		if(TextUtils.isEmpty(providerID)){
			return masterProvider;
		}
		switch (providerID){
		case  "facebook":
			masterProvider = PLATFORM_FACEBOOK;
			break;
		case "google":
			masterProvider = PLATFORM_GOOGLE; 
			break;
		case "twitter":
			masterProvider = PLATFORM_TWITTER; 
			break;
		case "apple":
			masterProvider = PLATFORM_APPLE; 
			break;
		default:
			masterProvider = PLATFORM_MASTERS_ID;
			break;
		}

		return masterProvider;
	}

	public SharedPreferences getSharedPreferences(Context context) {
		SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
		return preferenceManager;
	}

	public boolean isLoggedIn(Context context){
		ECSLoginResponse user = getLoggedInECSUser(context);
		if(user == null) return false;

		return true;
	}

	/**
	 * True when a user is stored and its socialPlatform maps to "1", which includes a null, empty
	 * or unrecognised platform.
	 */
	public boolean isProviderIDMasters(Context context){
		if(getLoggedInECSUser(context) != null && getProviderID(getLoggedInECSUser(context).socialPlatform).equalsIgnoreCase(PLATFORM_MASTERS_ID)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * The request is only queued here; the callbacks just log. The stored user is cleared right
	 * after queuing, whatever the server replies.
	 */
	public void sendLogoutRequest(Context context){
		ECSLoginResponse user = getLoggedInECSUser(context);
		if(user!=null && user.token != null){
			String userName = user.firstName;
			Utils.log(TAG, "[sendLogoutRequest] user=" + userName);
			String logOutUrl = CoreSettings.getInstance().getSetting("url_user_logout");
			Utils.log(TAG, "[sendLogoutRequest] logOutUrl=" + logOutUrl);
			// Puts the token in place of every "%s"; for example "logout/%s" with token "abc"
			// becomes "logout/abc". A null setting would throw here.
			logOutUrl = logOutUrl.replace("%s", user.token);

			ECSHttpRequest.doRequest(context, logOutUrl, com.android.volley.Request.Method.POST, ECSLoginResponse.class, null, new IHttpResponseCallback<ECSLoginResponse>(){

				@Override
				public void onResponse(ECSLoginResponse data, String rawResponse) {
					Utils.log(TAG, "[sendLogoutRequest] rawResponse=" + rawResponse);
				}

				@Override
				public void onError(VolleyError error) {
					Utils.log(TAG, "[sendLogoutRequest] onError=" + error.getMessage());
					Utils.log(TAG, error);
				}

				@Override
				public void onExceptionCaught(java.lang.Exception e) {
					Utils.log(TAG, "[sendLogoutRequest] onExceptionCaught=" + e.getMessage());
					Utils.log(TAG, e);
				}
			});

		}else{
			Utils.log(TAG, "[sendLogoutRequest] don't have a valid user saved");
		}
		// Runs in both branches, so an entry without a token is cleared as well.
		SharedPreferences preferenceManager = getSharedPreferences(context);
		String key = getLoggedInUserPrefKey(context);
		// apply() updates the in-memory preferences at once and writes to disk later, so receivers
		// of the broadcast below already see the entry gone.
		preferenceManager.edit().remove(key).apply();
		fireLoginStateChangedIntent(context);

	}

	/**
	 * Replaces any previous user entry. The broadcast is sent on every call, even when the data is
	 * unchanged.
	 */
	public void setLoggedInUser(ECSLoginResponse user, Context context){
		Gson gson = new Gson();
		String userJson = gson.toJson(user);
		Utils.log(TAG, "[setLoggedInUser] userJson=" + userJson);
		SharedPreferences preferenceManager = getSharedPreferences(context);
		String key = getLoggedInUserPrefKey(context);
		preferenceManager.edit().putString(key, userJson).apply();
		fireLoginStateChangedIntent(context);
	}

	public void updateLoggedInUserData(ECSLoginResponse user, Context context){
		// Calls toString on user, so user must not be null here.
		Utils.log(TAG, "[updateLoggedInUserData] user=" + user.toString());
		setLoggedInUser(user, context);
	}

}
