/*
 * Serves three unrelated callback interfaces from one stored Context. It builds a SQLite open
 * helper from a configuration, supplies a cache directory to Lottie's network loader, and forwards
 * the fullscreen flag to the video player's orientation helper. Each method passes the context and
 * its argument to one static helper and holds no other state.
 */
package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;

import java.io.File;

// Context-backed callbacks: SQLite helper factory, Lottie cache directory and fullscreen toggling.
public final class VideoPlayerHost implements LottieNetworkCacheProvider, PlayerView.FullscreenButtonClickListener, SupportSQLiteOpenHelper.Factory {
    public final Context context;
    public VideoPlayerHost(Context context) { this.context = context; }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) { return ((WorkDatabase.Companion) null).a(context, configuration); }

    @Override
    public File getCacheDir() { return L.a(context); }

    @Override
    public void onFullscreenButtonClick(boolean isFullscreen) { VideoPlayerKt.setFullscreenOrientation(context, isFullscreen); }
}
