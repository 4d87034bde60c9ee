/*
 * Keeps the locally stored profile of the signed-in user in step with the server.
 * requestUserProfile GETs the remote profile, and handleUserProfileResponse merges remote fields
 * into the copy read from LoginManager. It then saves the result, which fires LOGIN_STATE_CHANGED,
 * and may also send a "broadcast_update_user" local broadcast. updateRemoteProfile goes the other
 * way: it POSTs a local profile to the edit-account URL, with the token placed in the URL.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.login.ECSLoginResponse;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

public class UserProfileManager {

	private static final String TAG = UserProfileManager.class.getSimpleName();
	private static UserProfileManager mInstace;

	private UserProfileManager(){

	}

	/**
	 * False when either user is null, or when user1.firstName differs or is null. A null name
	 * throws inside the try and is caught, so two null first names also give false; "Ann" against
	 * "Ann" gives true.
	 */
	private boolean compareFirstNames(ECSLoginResponse user1, ECSLoginResponse user2){
		boolean match = true;

		if(user1 == null || user2 == null){
			Utils.log(TAG, "[compareFirstNames] remoteProfile == null || localProfile == null");
			return false;
		}else{
			try{
				if(!user1.firstName.equals(user2.firstName)){
					Utils.log(TAG, "[compareUserProfiles] firstName");
					match = false;
				}
			}catch(Exception e){
				match = false;
			}
		}

		return match;
	}
	
	/**
	 * Changes localProfile in place. A remote field replaces the local one only when it differs
	 * and is not empty, so the server can never clear a field. Each field has its own try: a null
	 * remote field throws on equals and is skipped, while a null local field counts as different.
	 * Example: remote lastName "" against local "Smith" keeps "Smith", and remote "Lee" against
	 * local null sets "Lee". Fields not listed, such as token, keep their local values.
	 */
	private ECSLoginResponse compareUserProfiles(ECSLoginResponse remoteProfile, ECSLoginResponse localProfile){
		if(remoteProfile == null || localProfile == null){
			Utils.log(TAG, "[compareUserProfiles] remoteProfile == null || localProfile == null");
			return null;
		}else{
			try{
				if(!remoteProfile.email.equals(localProfile.email)){
					Utils.log(TAG, "[compareUserProfiles] remail");
					if(!TextUtils.isEmpty(remoteProfile.email)){
						localProfile.email = remoteProfile.email;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.firstName.equals(localProfile.firstName)){
					Utils.log(TAG, "[compareUserProfiles] firstName");
					if(!TextUtils.isEmpty(remoteProfile.firstName)){
						localProfile.firstName = remoteProfile.firstName;
					}
				}
			}catch(Exception e){

			}

			try{
				if(!remoteProfile.lastName.equals(localProfile.lastName)){
					Utils.log(TAG, "[compareUserProfiles] lastName");
					if(!TextUtils.isEmpty(remoteProfile.lastName)){
						localProfile.lastName = remoteProfile.lastName;
					}
				}
			}catch(Exception e){
			}

			try{
				if(!remoteProfile.prefix.equals(localProfile.prefix)){
					Utils.log(TAG, "[compareUserProfiles] prefix");
					if(!TextUtils.isEmpty(remoteProfile.prefix)){
						localProfile.prefix = remoteProfile.prefix;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.shID.equals(localProfile.shID)){
					Utils.log(TAG, "[compareUserProfiles] shID");
					if(!TextUtils.isEmpty(remoteProfile.shID)){
						localProfile.shID = remoteProfile.shID;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.country.equals(localProfile.country)){
					Utils.log(TAG, "[compareUserProfiles] country");
					if(!TextUtils.isEmpty(remoteProfile.country)){
						localProfile.country = remoteProfile.country;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.postalCode.equals(localProfile.postalCode)){
					Utils.log(TAG, "[compareUserProfiles] postalCode");
					if(!TextUtils.isEmpty(remoteProfile.postalCode)){
						localProfile.postalCode = remoteProfile.postalCode;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.birthdate.equals(localProfile.birthdate)){
					Utils.log(TAG, "[compareUserProfiles] birthdate");
					if(!TextUtils.isEmpty(remoteProfile.birthdate)){
						localProfile.birthdate = remoteProfile.birthdate;
					}
				}
			}catch(Exception e){

			}
			try{
				if(!remoteProfile.dataUsageOptIn.equals(localProfile.dataUsageOptIn)){
					Utils.log(TAG, "[compareUserProfiles] dataUsageOptIn");
					if(!TextUtils.isEmpty(remoteProfile.dataUsageOptIn)){
						localProfile.dataUsageOptIn = remoteProfile.dataUsageOptIn;
					}
				}
			}catch(Exception e){

			}
			
			// Only logged, never copied, so the stored platform, and with it getProviderID's
			// result, stays as it is.
			try{
				if(!remoteProfile.socialPlatform.equals(localProfile.socialPlatform)){
					Utils.log(TAG, "[compareUserProfiles] socialPlatform");
				}
			}catch(Exception e){

			}
			
		}

		// The same object that was passed in, now updated; it is non-null here.
		return localProfile;

	}

	public static UserProfileManager getInstance(){
		if(mInstace == null){
			mInstace = new UserProfileManager();
		}
		return mInstace;
	}

	/**
	 * Does nothing when remoteProfile is null. It reads the stored user once for logging, once for
	 * merging and once after saving. When no user is stored, the merge returns null and nothing is
	 * saved.
	 */
	public void handleUserProfileResponse(Context context, ECSLoginResponse remoteProfile){
		if(remoteProfile != null){
			Gson gson = new Gson();
			String remoteProfileJson = gson.toJson(remoteProfile);

			String localProfileJson = gson.toJson(LoginManager.getInstance().getLoggedInECSUser(context));

			Utils.log(TAG, "[handleUserProfileResponse] remoteUser=" + remoteProfileJson + " \n localUser=" + localProfileJson);

			ECSLoginResponse newProfile = compareUserProfiles(remoteProfile, LoginManager.getInstance().getLoggedInECSUser(context));

			// Logs "match=true" only when the merge returned null, meaning no local user or no
			// remote profile.
			Utils.log(TAG, "[handleUserProfileResponse] match=" + (newProfile == null));

			if(newProfile != null){
				// Saves even when no field changed, so LOGIN_STATE_CHANGED goes out on every reply
				// while a user is stored.
				LoginManager.getInstance().updateLoggedInUserData(newProfile, context);

				// Compares against the profile just saved. A non-empty remote first name has
				// already been copied, so the broadcast is sent when the remote first name is
				// null, or empty while the stored one is not.
				if(!compareFirstNames(remoteProfile, LoginManager.getInstance().getLoggedInECSUser(context))){
					Intent intent = new Intent();
					intent.setAction("broadcast_update_user");
					LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
				}

			}
		}
	}

	/**
	 * The URL comes from the caller, not from settings. On success the parsed profile goes
	 * straight to handleUserProfileResponse; failures are only logged.
	 */
	public void requestUserProfile(final Context context, String url){
		ECSHttpRequest.doRequest(context, url, com.android.volley.Request.Method.GET, ECSLoginResponse.class, null, new IHttpResponseCallback<ECSLoginResponse>(){

			@Override
			public void onResponse(ECSLoginResponse data, String rawResponse) {
				Utils.log(TAG, "[onResponse] requestUserProfile rawResponse=" + rawResponse);
				handleUserProfileResponse(context, data);
			}

			@Override
			public void onError(VolleyError error) {
				Utils.log(TAG, error);
				error.printStackTrace();
			}

			@Override
			public void onExceptionCaught(Exception e) {
				Utils.log(TAG, e);
				e.printStackTrace();
			}
		});
	}

	/**
	 * A null profile sends nothing. The token must not be null, because replace would throw. The
	 * reply is only logged and does not update the stored user.
	 */
	public void updateRemoteProfile(Context context, ECSLoginResponse localProfile){
		if(localProfile != null){
			String url = CoreSettings.getInstance().getSetting("url_edit_account");
			Utils.log(TAG, "[updateRemoteProfile] url=" + url);
			url = url.replace("%s",  localProfile.token);

			String localProfileJson = ECSLoginResponse.toJson(localProfile);
			Utils.log(TAG, "localProfile=" + localProfileJson);

			ECSHttpRequest.doRequest(context, url, com.android.volley.Request.Method.POST, ECSLoginResponse.class, localProfileJson, new IHttpResponseCallback<ECSLoginResponse>(){

				@Override
				public void onResponse(ECSLoginResponse data, String rawResponse) {
					Utils.log(TAG, "[onResponse] updateRemoteProfile rawResponse=" + rawResponse);
				}

				@Override
				public void onError(VolleyError error) {
					Utils.log(TAG, "[updateRemoteProfile] onError=" + error.getMessage());
					Utils.log(TAG, error);
				}


				@Override
				public void onExceptionCaught(Exception e) {
					Utils.log(TAG, "[updateRemoteProfile] onExceptionCaught=" + e.getMessage());
					Utils.log(TAG, e);
				}
			});
		}

	}



}
