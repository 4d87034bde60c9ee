package co.ralbevio.mobile.push.sdk.api.message;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/** Handles push messages that carry a payload of its name. */
public interface MessageProcessor {
    void init(Context context, JSONObject initOptions);

    /** Returns whether the message was handled. */
    boolean process(Context context, Bundle message);
}
