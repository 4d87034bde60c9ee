package com.ibm.events.android.core.provider;

/**
 * Base of the feed tables' contracts; each contract gives its own static queries and inserts.
 */
public abstract class BaseProviderContract {
}
