/*
 * Stores each image as a PNG file named from its URL and uses the file's modification time as its
 * last use: reads touch it, writes create it, and after each write the oldest files are deleted
 * until the folder fits the capacity. Both methods lock the instance.
 */
package co.ralbevio.mobile.push.sdk.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * File level of the image cache, in the app's cache folder. When the files pass the capacity,
 * the least recently used ones are deleted.
 */
public class FileSystemLruImageCache implements MediaCache.CacheLevel {

    private final File dir;
    private final long capacityInBytes;

    public FileSystemLruImageCache(Context context, long capacityInBytes) {
        this.dir = new File(context.getCacheDir(), "mce-images");
        this.capacityInBytes = capacityInBytes;
        dir.mkdirs();
    }

    private File fileOf(String url) {
        // Hash of the URL in hex plus its length, e.g. a 20-character URL hashing to 255 becomes
        // "ff_20".
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    @Override
    public synchronized Bitmap getImage(String url) {
        File file = fileOf(url);
        if (!file.exists()) {
            return null;
        }
        // Touching the file on read makes it the newest, so eviction keeps recently read images.
        file.setLastModified(System.currentTimeMillis());
        return BitmapFactory.decodeFile(file.getPath());
    }

    @Override
    public synchronized void putImage(String url, Bitmap image) {
        try (FileOutputStream out = new FileOutputStream(fileOf(url))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write skips eviction.
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Oldest first until the total fits: capacity 100 with files of 40, 50 and 30 bytes,
        // oldest first, deletes only the 40-byte file, leaving 80. A new file larger than the
        // capacity is itself deleted.
        for (int i = 0; i < files.length && total > capacityInBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
