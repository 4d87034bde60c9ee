/*
 * Loads remote images into ImageViews through a file cache and skips the in-memory bitmap cache.
 * forceDownload installs a placeholder drawable and starts a DCBitmapDownloaderTask with the URL
 * and cache path. The task waits until the list stops scrolling and qman grants a slot, then
 * writes the response body to the cache file and decodes it through loadBitmapScaled. A non-200
 * response leaves an empty cache file, which later decodes to the default resource bitmap. The
 * scroll state arrives from the list through the OnScrollListener callbacks.
 */
package com.ibm.events.android.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@Deprecated
public class DiskCacheImageDownloader extends ImageDownloader implements OnScrollListener {

	public static final byte[] gifheader = {'G', 'I', 'F', '8', '9', 'a'};
	
	
	/**
	 * Compares the first six bytes with gifheader; null or shorter input is not treated as a GIF.
	 */
	public static boolean isGif(byte[] imagedata) {
		if (imagedata == null)
			return false;
		if (imagedata.length < gifheader.length)
			return false;
		for (int i =0; i< gifheader.length; i++) {
			boolean isit = (imagedata[i] == gifheader[i]); 
			if (!isit)
				return false;
		}
		return true;
	}
	
	/**
	 * Thrown by cacheToFile for any status other than 200, not only for 404.
	 */
	public static class Http404Exception extends Exception {
		private static final long serialVersionUID = 1L;
		
	}
	
	public DiskCacheImageDownloader() {
		super();
	}

	public DiskCacheImageDownloader(int defresource) {
		super(defresource);
	}

	public DiskCacheImageDownloader(int defresource, int queuesize) {
		super(defresource, queuesize);
	}
	
	public DiskCacheImageDownloader(Bitmap.CompressFormat compressFormat) {
		super(compressFormat);
	}

	public DiskCacheImageDownloader(int defresource, Bitmap.CompressFormat compressFormat) {
		super(defresource, compressFormat);
	}

	protected void addBitmapToCache(String url, Bitmap bitmap) {
		// We don't want to do any caching.  The file cache is used instead.
	}

	/**
	 * cachefile must be non-null, since its path is passed to the task as the second parameter.
	 */
	protected void forceDownload(String url, ImageView imageView, File cachefile) {
		// State sanity: url is guaranteed to never be null in DownloadedDrawable and cache keys.
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }

        if (cancelPotentialDownload(url, imageView)) {
        	BitmapDownloaderTask task = (BitmapDownloaderTask) new DCBitmapDownloaderTask(imageView, cachefile, qman);
            // A defaultresource of 0 means there is no placeholder image, so a DownloadedDrawable
            // without a default is used.
            if (defaultresource == 0) {
            	DownloadedDrawable downloadedDrawable =
            		new DownloadedDrawable(task);
           
            	imageView.setImageDrawable(downloadedDrawable);
            } else {
            	DownloadedDrawableDefault downloadedDrawable =
            		new DownloadedDrawableDefault(task, imageView.getResources().getDrawable(defaultresource));
           
            	imageView.setImageDrawable(downloadedDrawable);
            }
            imageView.setMinimumHeight(156);
            task.execute(url, cachefile.getAbsolutePath());
        }
	}

	/**
	 * Volatile because the UI thread writes it in onScrollStateChanged while download tasks read
	 * it on background threads.
	 */
	private volatile int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    
	public boolean isScrolling() {
		return mScrollState != OnScrollListener.SCROLL_STATE_IDLE;
    }
	
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
	        
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mScrollState = scrollState;
	}


	
	//	This bitmap downloader will cache down to the file system, not just memory, and will use that bitmap
	public class DCBitmapDownloaderTask extends BitmapDownloaderTask {
		
		public DCBitmapDownloaderTask(ImageView imageView, File cacheFile, QueueManager qmanager) {
			super(imageView, cacheFile, qmanager);
		}

		public DCBitmapDownloaderTask(ImageView imageView, QueueManager qm) 
		{
			super(imageView, qm);
		}
		
        /**
         * Actual download method.
         */
        @Override
        protected Bitmap doInBackground(String... params){
            url = params[0];
            String cachef = params[1];
            
        	// Wait while the list is scrolling or no download slot is free
        	boolean somestatus = 
        		DiskCacheImageDownloader.this.isScrolling() || !DiskCacheImageDownloader.this.qman.getSlot();
        	
        	// Polls every 50 ms and gives up when the target view is gone, hidden or the task is
        	// cancelled, so off-screen rows do not download.
        	while(somestatus) {
        		// Wait until no one is touching the view -- like we're flinging too fast...
        		try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					// Dunno why this would ever happen
				}
				// Make sure it's still on the page!
				final ImageView iv = imageViewReference.get();
				if (iv == null || !iv.isShown()) {
					return null;
				}
			
				if (isCancelled())
					return null;
				somestatus = DiskCacheImageDownloader.this.isScrolling() || !DiskCacheImageDownloader.this.qman.getSlot();
			}
			Bitmap vbitmap = null;
			
			try {
				File f = new File(cachef);
				try {
					cacheToFile(url, f);
				} catch (Http404Exception ex) {
					// An empty file marks the URL as fetched; loadBitmapScaled then fails to
					// decode it and falls back to the default bitmap.
					f.createNewFile();
				}
				vbitmap = DiskCacheImageDownloader.this.loadBitmapScaled(cachef, imageViewReference.get());
			} catch (Exception e) {
			}
			return vbitmap;
        }
       
        /**
         * Releases the qman slot exactly once on every path: directly when opening the connection
         * fails, otherwise in the finally block.
         */
        public boolean cacheToFile(String urlString, File cachefile) throws Http404Exception {
        	boolean ret = false;
        	
        	URL url = null;
    		HttpURLConnection conn = null;
    		try {
    			url = new URL(urlString);
    			conn = (HttpURLConnection) url.openConnection();
    		} catch (MalformedURLException ex) {
    			DiskCacheImageDownloader.this.qman.releaseSlot();
    			return false;
    		} catch (IOException ex) {
    			DiskCacheImageDownloader.this.qman.releaseSlot();
    			return false;
    		}

    		try {
    			int fileSize;

    			// Ensure the HTTP request doesn't get stuck
    			// Good values to keep: 10000, 15000
    			conn.setReadTimeout(10000); // milliseconds
    			conn.setConnectTimeout(15000); // milliseconds
    			conn.setRequestMethod("GET");
    			conn.setDoInput(true);

    			// Start the query
    			conn.connect();

    			// We can end now if it's not a 200
    			int code = conn.getResponseCode();
    			// Thrown here and rethrown past the generic catch so the caller can create the
    			// empty marker file.
    			if (code != HttpURLConnection.HTTP_OK) {
    				throw new Http404Exception();
    			}

    			// Get the size to download
    			fileSize = conn.getContentLength();

    			// A negative content length means the size is unknown, so nothing is written and
    			// no cache file is created.
    			if (fileSize < 0) {
    				return false;
    			} else {
    				BufferedInputStream istream = new BufferedInputStream(conn
    						.getInputStream());
    				ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(fileSize, 8192));
    				byte[] chunk = new byte[8192];
    				int bytesRead = 0;
    				int offset = 0;
    				// Reads at most fileSize bytes in chunks of up to 8192. For example, 20000
    				// bytes arrive as 8192, 8192 and 3616. The loop also stops if the stream ends
    				// early.
    				while (bytesRead != -1 && offset < fileSize) {
    					bytesRead = istream.read(chunk, 0, Math.min(chunk.length, fileSize
    							- offset));
    					if (bytesRead > 0) {
    						buffer.write(chunk, 0, bytesRead);
    						offset += bytesRead;
    					}
    				}
    				byte[] imageData = buffer.toByteArray();
    				
    				// We do NOT deal with GIFs around here...dawgs
    				if (isGif(imageData)) {
    					istream.close();
    					throw new Exception("It's a GIF!!");
    				}

    				// Write the downloaded bytes to the cache file
    				BufferedOutputStream ostream = new BufferedOutputStream(new FileOutputStream(cachefile));
    				try {
    					ostream.write(imageData);
    				} finally {
    					ostream.close();
    				}
    			}
    		} 
    		catch (Http404Exception ex) 
    		{
    			throw ex;
    		}
    		catch (IOException ex) 
    		{
    			conn.disconnect();
    			return ret;
    		} 
    		catch (IllegalStateException ex) 
    		{
    			conn.disconnect();
    			return ret;
    		} 
    		catch (Exception ex) 
    		{
    			conn.disconnect();
    			return ret;
    		} finally {
    			if (conn instanceof HttpURLConnection) {
    				((HttpURLConnection) conn).disconnect();
    			}
    			DiskCacheImageDownloader.this.qman.releaseSlot();
    		}
    		
    		return ret;
        }

	} // end of DCBitmapDownloaderTask class 
	
	/**
	 * If the superclass cannot produce a bitmap but the file exists, such as the empty 404 marker,
	 * the default resource bitmap is used instead. With defaultresource 0 the lookup throws, the
	 * exception is swallowed, and null is returned.
	 */
	public Bitmap loadBitmapScaled(String s, ImageView v) {
		Bitmap ret = super.loadBitmapScaled(s, v);
		if (ret == null) {
			try {
				File f = new File(s);
				if (f.exists()) {
					Drawable d = v.getResources().getDrawable(defaultresource);
					if (d instanceof BitmapDrawable) {
						ret = ((BitmapDrawable)d).getBitmap();
					}
				}
			} catch (Exception ex) {}
		}
		return ret;
	}
	
}
