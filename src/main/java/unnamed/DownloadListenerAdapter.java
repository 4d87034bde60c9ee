/*
 * Adapter that implements both an HTTP event listener factory and a download requirements listener
 * on top of one untyped delegate. Each interface method casts the delegate to its own expected
 * type and forwards to a static helper.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.offline.DownloadManager;
import com.getstoryteller.media3.exoplayer.scheduler.RequirementsWatcher;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * Forwards either an event listener factory call or a requirements change
 * to the wrapped delegate.
 */
public final class DownloadListenerAdapter implements EventListener.Factory, RequirementsWatcher.Listener {
    /**
     * create casts this to EventListener and onRequirementsStateChanged casts it to
     * DownloadManager. An instance therefore works only through the interface that matches the
     * delegate's runtime type; the other method throws ClassCastException.
     */
    public final Object delegate;

    public DownloadListenerAdapter(final Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public EventListener create(final Call call) {
        return _UtilJvmKt.b((EventListener) this.delegate, call);
    }

    @Override
    public void onRequirementsStateChanged(final RequirementsWatcher watcher, final int requirements) {
        DownloadManager.a((DownloadManager) this.delegate, watcher, requirements);
    }
}
