/*
 * Adapts Handler.Callback to one of eleven static message handlers chosen by kind; handleMessage()
 * passes the stored target and the message. It returns the handler's boolean, which under the
 * Handler.Callback contract tells the Handler whether the message was consumed. Most kinds come in
 * pairs across two packages with classes of the same name, for example 0 and 1 for the
 * concatenating media source. A kind paired with the wrong target type throws ClassCastException
 * on the first message.
 */
package unnamed;

public final class MessageHandler implements android.os.Handler.Callback
{
	public final Object target;
	// selects which handler handleMessage() forwards to
	public final int kind;

	public MessageHandler(Object m, int k)
	{
		kind = k;
		target = m;
	}

	@Override public final boolean handleMessage(android.os.Message message)
	{
		switch (kind) {
			case 0: return com.getstoryteller.media3.exoplayer.source.ConcatenatingMediaSource.b((com.getstoryteller.media3.exoplayer.source.ConcatenatingMediaSource)target, message);
			case 1: return androidx.media3.exoplayer.source.ConcatenatingMediaSource.b((androidx.media3.exoplayer.source.ConcatenatingMediaSource)target, message);
			case 2: return com.getstoryteller.media3.exoplayer.source.ConcatenatingMediaSource2.b((com.getstoryteller.media3.exoplayer.source.ConcatenatingMediaSource2)target, message);
			case 3: return androidx.media3.exoplayer.source.ConcatenatingMediaSource2.b((androidx.media3.exoplayer.source.ConcatenatingMediaSource2)target, message);
			case 4: return com.getstoryteller.media3.exoplayer.offline.DownloadManager.b((com.getstoryteller.media3.exoplayer.offline.DownloadManager)target, message);
			case 5: return androidx.media3.exoplayer.offline.DownloadManager.b((androidx.media3.exoplayer.offline.DownloadManager)target, message);
			case 6: return com.getstoryteller.media3.common.util.ListenerSet.a((com.getstoryteller.media3.common.util.ListenerSet)target, message);
			case 7: return androidx.media3.common.util.ListenerSet.b((androidx.media3.common.util.ListenerSet)target, message);
			case 8: return com.getstoryteller.media3.ui.PlayerNotificationManager.a((com.getstoryteller.media3.ui.PlayerNotificationManager)target, message);
			case 9: return androidx.media3.ui.PlayerNotificationManager.a((androidx.media3.ui.PlayerNotificationManager)target, message);
			// Every kind outside 0 through 9 is handled as the stuck-player detector case.
			default: return androidx.media3.common.util.StuckPlayerDetector.a((androidx.media3.common.util.StuckPlayerDetector)target, message);
		}
	}
}
