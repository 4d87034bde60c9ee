/*
 * Acts as a Guava AsyncFunction. When a future yields a LibraryResult, apply passes it, with the
 * captured controller, library session, id and params, to
 * MediaLibraryService.MediaLibrarySession.Callback.a. It returns the ListenableFuture from that
 * call, so a further asynchronous step can be chained.
 */
package unnamed;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryResultHandler implements AsyncFunction {
    public final MediaSession.ControllerInfo controller;
    public final MediaLibraryService.MediaLibrarySession session;
    public final String id;
    public final MediaLibraryService.LibraryParams params;

    public LibraryResultHandler(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo controller, String id, MediaLibraryService.LibraryParams params) {
        this.controller = controller;
        this.session = session;
        this.id = id;
        this.params = params;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object result) {
        return MediaLibraryService.MediaLibrarySession.Callback.a(this.controller, this.session, this.id, this.params, (LibraryResult) result);
    }
}
