package co.ralbevio.mobile.push.sdk.api.attribute;

import android.content.Context;

import java.util.List;

/** Sends user attribute changes to the push server in the order they are given. */
public interface QueuedAttributesClient {
    void updateUserAttributes(Context context, List<Attribute> attributes);

    void deleteUserAttributes(Context context, List<String> keys);
}
