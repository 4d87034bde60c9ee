/*
 * Bridges SharedPreferences change notifications into a coroutine producer. Each notification is
 * passed to a helper in com.torsano.data.storage. The helper gets the fixed key
 * CLIP_SUBTITLE_ENABLED, the producer scope, a Function3 handler, a stored value, the preferences
 * and the changed key.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ProducerScope;

public final class ClipSubtitlePrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object value;
    public final Function3 handler;
    public final ProducerScope scope;

    public ClipSubtitlePrefListener(ProducerScope producerScope, Function3 function3, Object obj) {
        this.scope = producerScope;
        this.handler = function3;
        this.value = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The preferences and changed key go through unaltered, so this listener filters nothing
        // itself and does the same work for every key that changes.
        com.torsano.data.storage.l.a("CLIP_SUBTITLE_ENABLED", this.scope, this.handler, this.value, sharedPreferences, str);
    }
}
