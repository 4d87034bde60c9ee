// Stand-in for the Gigya (SAP CDC) sign-in SDK: the callback of a provider (social) login.
package com.gigya.android.sdk;

public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
    public void onOperationCanceled() {
    }
}
