package com.ibm.events.android.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images from the network into ImageViews off the main thread. While it loads, a view shows
 * a placeholder that holds its task, so a recycled view drops its older download; at most
 * queuesize downloads run at once. Loaded bitmaps are kept in a small memory cache and, when a
 * cache file is given, written there in compressFormat.
 */
@Deprecated
public class ImageDownloader {

	public static final int DEFAULT_QUEUE_SIZE = 4;
	private static final int MEMORY_CACHE_ENTRIES = 32;

	protected int defaultresource = 0;
	protected QueueManager qman;
	protected Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
	private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(MEMORY_CACHE_ENTRIES);

	public ImageDownloader() {
		this(0, DEFAULT_QUEUE_SIZE);
	}

	public ImageDownloader(int defresource) {
		this(defresource, DEFAULT_QUEUE_SIZE);
	}

	public ImageDownloader(int defresource, int queuesize) {
		defaultresource = defresource;
		qman = new QueueManager(queuesize);
	}

	public ImageDownloader(Bitmap.CompressFormat compressFormat) {
		this(0, compressFormat);
	}

	public ImageDownloader(int defresource, Bitmap.CompressFormat compressFormat) {
		this(defresource, DEFAULT_QUEUE_SIZE);
		this.compressFormat = compressFormat;
	}

	/**
	 * Shows the image at url in imageView, from the memory cache when it is there.
	 */
	public void download(String url, ImageView imageView, File cachefile) {
		Bitmap cached = url == null ? null : memoryCache.get(url);
		if (cached == null) {
			forceDownload(url, imageView, cachefile);
		} else {
			cancelPotentialDownload(url, imageView);
			imageView.setImageBitmap(cached);
		}
	}

	protected void forceDownload(String url, ImageView imageView, File cachefile) {
		if (url == null) {
			imageView.setImageDrawable(null);
			return;
		}
		if (cancelPotentialDownload(url, imageView)) {
			BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, cachefile, qman);
			if (defaultresource == 0) {
				imageView.setImageDrawable(new DownloadedDrawable(task));
			} else {
				imageView.setImageDrawable(new DownloadedDrawableDefault(task,
						imageView.getResources().getDrawable(defaultresource)));
			}
			task.execute(url);
		}
	}

	protected void addBitmapToCache(String url, Bitmap bitmap) {
		if (url != null && bitmap != null) {
			memoryCache.put(url, bitmap);
		}
	}

	/**
	 * Decodes the file, halving its size until it fits the view's measured size (when the view has
	 * one). Null when the file can't be decoded.
	 */
	public Bitmap loadBitmapScaled(String file, ImageView v) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file, bounds);
		int targetw = v == null ? 0 : v.getWidth();
		int targeth = v == null ? 0 : v.getHeight();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		if (targetw > 0 && targeth > 0) {
			while (bounds.outWidth / (opts.inSampleSize * 2) >= targetw
					&& bounds.outHeight / (opts.inSampleSize * 2) >= targeth) {
				opts.inSampleSize *= 2;
			}
		}
		return BitmapFactory.decodeFile(file, opts);
	}

	/**
	 * False when imageView is already loading this url; otherwise cancels the view's other download.
	 */
	protected static boolean cancelPotentialDownload(String url, ImageView imageView) {
		BitmapDownloaderTask task = getBitmapDownloaderTask(imageView);
		if (task != null) {
			if (task.url != null && task.url.equals(url)) {
				return false;
			}
			task.cancel(true);
		}
		return true;
	}

	private static BitmapDownloaderTask getBitmapDownloaderTask(ImageView imageView) {
		Drawable drawable = imageView == null ? null : imageView.getDrawable();
		if (drawable instanceof DownloadedDrawable) {
			return ((DownloadedDrawable) drawable).taskReference.get();
		}
		if (drawable instanceof DownloadedDrawableDefault) {
			return ((DownloadedDrawableDefault) drawable).taskReference.get();
		}
		return null;
	}

	/**
	 * Counts the downloads running at once; getSlot takes a free slot if there is one.
	 */
	public static class QueueManager {
		private final int size;
		private int used = 0;

		public QueueManager(int size) {
			this.size = size;
		}

		public synchronized boolean getSlot() {
			if (used >= size) {
				return false;
			}
			used++;
			return true;
		}

		public synchronized void releaseSlot() {
			if (used > 0) {
				used--;
			}
		}
	}

	/** A blank placeholder that remembers the task loading its view. */
	public static class DownloadedDrawable extends ColorDrawable {
		private final WeakReference<BitmapDownloaderTask> taskReference;

		public DownloadedDrawable(BitmapDownloaderTask task) {
			super(Color.TRANSPARENT);
			taskReference = new WeakReference<BitmapDownloaderTask>(task);
		}
	}

	/** The default image as placeholder, remembering the task loading its view. */
	public static class DownloadedDrawableDefault extends InsetDrawable {
		private final WeakReference<BitmapDownloaderTask> taskReference;

		public DownloadedDrawableDefault(BitmapDownloaderTask task, Drawable defaultImage) {
			super(defaultImage, 0);
			taskReference = new WeakReference<BitmapDownloaderTask>(task);
		}
	}

	public class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
		protected String url;
		protected final WeakReference<ImageView> imageViewReference;
		protected final File cacheFile;
		protected final QueueManager qmanager;

		public BitmapDownloaderTask(ImageView imageView, File cacheFile, QueueManager qmanager) {
			imageViewReference = new WeakReference<ImageView>(imageView);
			this.cacheFile = cacheFile;
			this.qmanager = qmanager;
		}

		public BitmapDownloaderTask(ImageView imageView, QueueManager qmanager) {
			this(imageView, null, qmanager);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			url = params[0];
			while (!qmanager.getSlot()) {
				if (isCancelled()) {
					return null;
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return null;
				}
			}
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(10000);
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
				if (bitmap != null && cacheFile != null) {
					try {
						OutputStream out = new FileOutputStream(cacheFile);
						try {
							bitmap.compress(compressFormat, 100, out);
						} finally {
							out.close();
						}
					} catch (IOException e) {
						// the bitmap is still shown when the cache file can't be written
					}
				}
				return bitmap;
			} catch (IOException e) {
				return null;
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				qmanager.releaseSlot();
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (isCancelled()) {
				return;
			}
			addBitmapToCache(url, bitmap);
			ImageView imageView = imageViewReference.get();
			if (bitmap != null && imageView != null && getBitmapDownloaderTask(imageView) == this) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
