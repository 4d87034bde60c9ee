/*
 * Offers static entry points for loading images and showing them in an ImageView, backed by one
 * shared MediaCache whose levels initCache adds from the configuration. setImage tries the cache
 * first. Only on a miss does it start a load through MediaLoader, with an UpdateViewTask that puts
 * the resulting bitmap on the view.
 */
package co.ralbevio.mobile.push.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.widget.ImageView;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.media.FileSystemLruImageCache;
import co.ralbevio.mobile.push.sdk.util.media.InMemoryLruImageCache;
import co.ralbevio.mobile.push.sdk.util.media.MediaCache;
import co.ralbevio.mobile.push.sdk.util.media.MediaLoader;

public class MediaManager implements SdkTags {

	public static final String TAG = "MediaManager";

	/**
	 * A single cache shared by every caller in the process. Each call to initCache adds levels to
	 * it again.
	 */
	private static final MediaCache MEDIA_CACHE = new MediaCache();

	public interface OnImageLoadTask {
		void imageLoaded(String url, Bitmap bitmap);

		void imageLoadFailed(String url);
	}

	public static void loadImage(String url, Point size, OnImageLoadTask task) {
		MediaLoader.loadImage(url, size, task);
	}

	public static void loadImageInCurrentThread(String url) {
		loadImageInCurrentThread(url, null, null);
	}

	public static void loadImageInCurrentThread(String url, Point size, OnImageLoadTask taskToNotify) {
		MediaLoader.loadImageInCurrentThread(url, size, taskToNotify);
	}

	public static MediaCache getImageCache() {
		return MEDIA_CACHE;
	}

	public static void initCache(Context context, MceSdkConfiguration pushConfig) {
		// Logs only the enabled caches. With both defaults the message ends " [20MB memory cache]
		// [100MB file cache]".
		Logger.d(TAG, "Initializing media cache:" + (pushConfig.isUseInMemoryImageCache() ?
				" [" + pushConfig.getInMemoryImageCacheCapacityInMB() + "MB memory cache]" : "")
				+ (pushConfig.isUseFileImageCache() ?
				" [" + pushConfig.getFileImageCacheCapacityInMB() + "MB file cache]" : ""), "Notif");

		if (pushConfig.isUseInMemoryImageCache()) {
			// The 20 MB default becomes 20 * 1024 * 1024 = 20971520 bytes.
			MEDIA_CACHE.addCacheLevel(new InMemoryLruImageCache(pushConfig.getInMemoryImageCacheCapacityInMB() * 1024 * 1024));
		}

		if (pushConfig.isUseFileImageCache()) {
			// The long cast comes first so the byte product is computed in long. For example, 4096
			// MB gives 4294967296, which is past int range.
			MEDIA_CACHE.addCacheLevel(new FileSystemLruImageCache(context, (long) pushConfig.getFileImageCacheCapacityInMB() * 1024 * 1024));
		}
	}

	public static void setImage(String url, ImageView imageView, Activity activity) {
		Bitmap image = getImageCache().getImage(url, true);

		if (image != null) {
			imageView.setImageBitmap(image);
		} else {
			UpdateViewTask updateViewTask = new UpdateViewTask(activity, imageView);
			Point size = new Point();
			// The display size is passed as the target size for the load.
			activity.getWindowManager().getDefaultDisplay().getSize(size);
			loadImage(url, size, updateViewTask);
		}
	}

	public static class UpdateViewTask implements OnImageLoadTask {
		private final Activity activity;
		private final ImageView imageView;

		public UpdateViewTask(Activity activity, ImageView imageView) {
			this.activity = activity;
			this.imageView = imageView;
		}

		@Override
		public void imageLoaded(String url, final Bitmap bitmap) {
			// Runs through runOnUiThread because Android views may only be changed on the UI
			// thread. Exceptions are caught and logged inside the runnable.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						imageView.setImageBitmap((bitmap));
					} catch (Exception e) {
						Logger.e(TAG, "Error while setting image", e, "Notif");
					}
				}
			});
		}

		@Override
		public void imageLoadFailed(String url) {

		}
	}
}
