/*
 * Picks one variant from an HLS master playlist: the highest bandwidth that is still below the
 * device's connection bandwidth. selectUrl downloads the playlist through simpleHttpGet, scans it
 * line by line, and resolves a relative variant path against the playlist URL. It throws
 * NotSelectableException when no BANDWIDTH tag was seen, which also covers a failed download or
 * parse. It throws NoAppropriateBandwidthException when tags exist but no variant URL qualified.
 */
package com.ibm.events.android.core.video;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HlsBandwidthSelector {

    public static class NoAppropriateBandwidthException extends Exception {
        private static final long serialVersionUID = 1L;
    }

    public static class NotSelectableException extends Exception {
        private static final long serialVersionUID = 1L;
    }

    public static String selectUrl(String playlisturl, Context c)
            throws NoAppropriateBandwidthException, NotSelectableException {
        boolean found = false;
        String selectedurl = null;
        URL sourceurl = null;
        try {
            int bandwidth = QTRefItem.getConnectionBandwidth(c);
            sourceurl = new URL(playlisturl);
            String filecontents = simpleHttpGet(sourceurl);
            String[] lines = filecontents.split("\\n");
            Pattern bwpattern = Pattern.compile("#.+BANDWIDTH=(\\d+)");
            Pattern urlpattern = Pattern.compile("\\.m3u8");
            // Highest bandwidth accepted so far. Variant URLs are collected only once this is
            // positive.
            int bwmarker = 0;
            for (int i = 0; i < lines.length; i++) {
                Matcher m = bwpattern.matcher(lines[i]);
                if (m.find()) {
                    found = true;
                    int bw = Integer.parseInt(m.group(1));
                    // A tag that is not above the current best, or that is at or above the
                    // connection bandwidth, skips the next line, which holds that variant's URL.
                    // Example with a connection of 900000 and tags 300000, 600000 and 1200000,
                    // each followed by its .m3u8 line: the first two are accepted and their URLs
                    // taken in turn, the third URL is skipped, and the 600000 URL is returned.
                    if (bw > bwmarker && bw < bandwidth) {
                        bwmarker = bw;
                    } else {
                        // skip this value
                        i++;
                    }
                } else if (bwmarker > 0) {
                    // look for urls
                    Matcher urlmatcher = urlpattern.matcher(lines[i]);
                    if (urlmatcher.find()) {
                        selectedurl = lines[i].trim();
                    }
                }

            }

        } catch (Exception e) {
        }
        if (!found) {
            // not a variant playlist
            throw new NotSelectableException();
        }
        if (selectedurl == null) {
            // no matching allowed bandwidth
            throw new NoAppropriateBandwidthException();
        }

        try {
            if (!selectedurl.startsWith("http://"))
                // assume relative url
                selectedurl = sourceurl.toURI().resolve(selectedurl).toString();
        } catch (Exception e) {
            // do nothing intentionally ignored
        }

        return selectedurl;
    }

    /**
     * Returns the whole response body as a string, or null on a 404 or any other exception.
     */
    private static String simpleHttpGet(URL url) {
        HttpURLConnection urlConnection = null;
        InputStreamReader isr = null;
        InputStream input = null;
        String ret = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setUseCaches(true);
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(10000);
            // append user agent string, only if one is already set
            String useragent = urlConnection.getRequestProperty("User-Agent");
            if (useragent != null)
                urlConnection.setRequestProperty("User-Agent", useragent
                        + " IBM_Events_Android_APK");
            urlConnection.connect();

            int httpreturncode = urlConnection.getResponseCode();
            if (httpreturncode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new FileNotFoundException();
            }

            // The content length only sizes the read buffer, and 10000 chars are used when the
            // length is unknown. Reading continues until end of stream either way.
            int contentlength = urlConnection.getContentLength();
            if (contentlength < 0)
                contentlength = 10000;
            input = urlConnection.getInputStream();
            isr = new InputStreamReader(input);
            char[] buff = new char[contentlength];
            ret = "";
            int count;
            while ((count = isr.read(buff)) != -1) {
                ret += new String(buff, 0, count);
            }
        } catch (Exception e) {
            ret = null;
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                }
                // Closing the reader also closes the wrapped stream, so input is cleared to avoid
                // closing it a second time.
                input = null;
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }

            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                }
            }
        }
        return ret;
    }
}
