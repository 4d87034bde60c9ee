// Stand-in for the Gigya (SAP CDC) SDK (not served): the sign-in service cannot be reached from
// here, so every request answers onError with a network error and no session is ever held
// unless the app sets one. The account class is kept for the app's parsing.
package com.gigya.android.sdk;

import android.app.Application;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;

import java.util.Map;

public class Gigya<T extends GigyaAccount> {
    private static Gigya<?> instance;
    private final Class<T> accountClass;
    private String apiKey;
    private SessionInfo session;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application application) {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null || instance.accountClass != accountClass) {
            instance = new Gigya<>(accountClass);
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        callback.onError(GigyaError.unavailable(api));
    }

    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        callback.onError(GigyaError.unavailable(provider));
    }

    public void logout() {
        session = null;
    }

    public SessionInfo getSession() {
        return session;
    }

    public void setSession(SessionInfo session) {
        this.session = session;
    }

    public boolean isLoggedIn() {
        return session != null && session.isValid();
    }
}
