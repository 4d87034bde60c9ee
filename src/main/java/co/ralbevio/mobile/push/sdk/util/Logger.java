/*
 * Filters each line by comparing the position of its level in LogLevel with the configured level,
 * writes it to logcat, and, when a log file is set, queues it with a timestamp in an in-memory
 * buffer. The buffer reaches the file only when flush is called, which appends and then empties
 * it. initLogPersistence sets both the level and the file; until it runs the level is error and
 * nothing is buffered.
 */
package co.ralbevio.mobile.push.sdk.util;

import android.content.Context;
import android.util.Log;

import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Log of the push SDK: lines at or above the configured level go to logcat, and, when the
 * configuration asks for a log file, also to a file in the external cache folder.
 */
public final class Logger {

    public static final String TAG = "MceSdk";

    public enum LogLevel {
        /**
         * Declaration order is the filter order: a line is kept when its position is at or below
         * the configured level's, so none keeps no line.
         */
        none, error, warn, info, debug, verbose;

        /** Case-insensitive name; anything unknown is error. */
        public static LogLevel toLogLevel(String name) {
            if (name != null) {
                for (LogLevel level : values()) {
                    if (level.name().equalsIgnoreCase(name.trim())) {
                        return level;
                    }
                }
            }
            return error;
        }
    }

    private static LogLevel level = LogLevel.error;
    private static File logFile;
    /**
     * Lines waiting for flush; they accumulate until a flush succeeds.
     */
    private static final StringBuilder buffer = new StringBuilder();
    /**
     * Insertion-ordered, so a repeated key keeps its first position with the newest value.
     */
    private static final Map<String, String> profile = new LinkedHashMap<>();

    private Logger() {
    }

    /** Opens the log file when the configuration asks for one; returns whether it did. */
    public static synchronized boolean initLogPersistence(Context context, MceSdkConfiguration configuration) {
        level = configuration.getLogLevel();
        // A missing context or external cache folder turns file logging off instead of failing.
        if (!configuration.isLogFile() || context == null || context.getExternalCacheDir() == null) {
            logFile = null;
            return false;
        }
        File dir = new File(context.getExternalCacheDir(), "acoustic-mce-android-sdk/logs");
        // An existing folder is reused; when it can't be created, false is returned and logFile is
        // left as it was.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        logFile = new File(dir, "sdk.log");
        return true;
    }

    public static synchronized void writeToProfile(String key, String value) {
        profile.put(key, value);
        // Profile entries reach the buffer whatever the configured level, since append does no
        // level check.
        append("profile", key + "=" + value);
    }

    /** Writes the buffered lines to the log file. */
    public static synchronized void flush() {
        if (logFile == null || buffer.length() == 0) {
            return;
        }
        // Opened in append mode, so earlier flushes stay; the buffer is emptied only after a
        // successful write, so a failed write keeps the lines for the next flush.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException e) {
            Log.e(TAG, "Failed to write log file", e);
        }
    }

    public static void jobLog(String jobId, int androidJobId, String phase, Object result) {
        // Logged at debug under tag Job with the extra tag Task, e.g. jobLog("sync", 7, "end",
        // true) gives "Task sync (7) end: true".
        d("Job", jobId + " (" + androidJobId + ") " + phase + ": " + result, "Task");
    }

    public static void v(String tag, String message, String... tags) {
        log(LogLevel.verbose, tag, message, null, tags);
    }

    public static void d(String tag, String message, String... tags) {
        log(LogLevel.debug, tag, message, null, tags);
    }

    public static void d(String tag, String message, Throwable t, String... tags) {
        log(LogLevel.debug, tag, message, t, tags);
    }

    public static void i(String tag, String message, String... tags) {
        log(LogLevel.info, tag, message, null, tags);
    }

    public static void w(String tag, String message, String... tags) {
        log(LogLevel.warn, tag, message, null, tags);
    }

    public static void w(String tag, String message, Throwable t, String... tags) {
        log(LogLevel.warn, tag, message, t, tags);
    }

    public static void e(String tag, String message, String... tags) {
        log(LogLevel.error, tag, message, null, tags);
    }

    public static void e(String tag, String message, Throwable t, String... tags) {
        log(LogLevel.error, tag, message, t, tags);
    }

    private static void log(LogLevel lineLevel, String tag, String message, Throwable t, String... tags) {
        // With warn configured (position 2), info (3) is dropped and error (1) kept; with none (0)
        // every line is dropped.
        if (lineLevel.ordinal() > level.ordinal()) {
            return;
        }
        // Extra tags are joined with commas in front of the message, e.g. tags a and b give "a,b
        // message".
        String text = (tags != null && tags.length > 0 ? String.join(",", tags) + " " : "") + message;
        switch (lineLevel) {
            case error: Log.e(tag, text, t); break;
            case warn: Log.w(tag, text, t); break;
            case info: Log.i(tag, text, t); break;
            case debug: Log.d(tag, text, t); break;
            default: Log.v(tag, text, t); break;
        }
        // A stack trace is flattened into the same buffered line.
        append(tag, text + (t != null ? " " + Log.getStackTraceString(t) : ""));
    }

    private static synchronized void append(String tag, String text) {
        if (logFile != null) {
            // Each buffered line is the time in milliseconds, the tag and the text, separated by
            // spaces.
            buffer.append(System.currentTimeMillis()).append(' ').append(tag).append(' ').append(text).append('\n');
        }
    }
}
