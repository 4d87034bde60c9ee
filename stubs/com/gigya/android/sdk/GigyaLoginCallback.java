// Stand-in for the Gigya (SAP CDC) SDK (not served): the callback of a social login.
package com.gigya.android.sdk;

public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
}
