package com.ibm.events.android.core.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ibm.events.android.core.feed.DataDownloaderService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

/**
 * Stores and retrieves data to perform bandwidth determination and redirection
 */
public class QTRefItem
{
	/** rdrf */
	public String	rdrf	= null;
	/** bandwidth avg */
	public int		rmdr	= 0;
	/** quality */
	public int		rmqu	= 0;

	/**
	 * Gets the connection bandwidth
	 * 
	 * @param c Context to get the ConnectivityManager
	 * @return int rough estimate of bandwidth
	 */
	public static int getConnectionBandwidth(final Context c)
	{
		try
		{
			ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = cm.getActiveNetworkInfo();
			// With no active network this is null. The resulting exception lands in the catch and
			// the 100000 default is returned.
			switch (ninfo.getType())
			{
			case ConnectivityManager.TYPE_WIFI:
				// The figures are rough bits per second, comparable with rmdr after its scaling.
				return 11000000;
			case ConnectivityManager.TYPE_ETHERNET:
				return 11000000;
			case ConnectivityManager.TYPE_BLUETOOTH:
				return 100000;
			case ConnectivityManager.TYPE_WIMAX:
				return 56000000;
			default:
				// Any other type, such as mobile, is mapped by telephony subtype. An unrecognised
				// subtype falls through to the default below.
				int telephonyBandwidth = getTelephonyConnectionBandwidth(c);
				if (telephonyBandwidth > 0) return telephonyBandwidth;
				break;
			}
		}
		catch (Exception e2)
		{
		}
		// Conservative default if all else fails
		return 100000;
	}

	/**
	 * Gets the telephony connection bandwidth.
	 * 
	 * @param c the c
	 * @return the telephony connection bandwidth
	 */
	public static int getTelephonyConnectionBandwidth(final Context c)
	{
		// try to approximate actual subtypes
		TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
		// An unrecognised subtype gives 0, and getConnectionBandwidth then uses its conservative
		// default.
		switch (tm.getNetworkType())
		{

		case TelephonyManager.NETWORK_TYPE_GPRS:
			return 56000;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			return 236800;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			return 384000;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			return 144000;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			return 2400000;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			return 3100000;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			return 100000;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
			return 7200000;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			return 5760000;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return 25000;
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
			return 14700000;
		case TelephonyManager.NETWORK_TYPE_LTE:
			return 56000000;
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			return 84000000;
		default:
			return 0;
		}
	}

	/**
	 * Gets the composite url from reference movie.
	 * 
	 * @param movUrl Url to source file
	 * @return parsed composite string
	 * @throws QTRefException the qT ref exception
	 */
	public static String getCompositeURLFromRefMovie(final String movUrl) throws QTRefException
	{
		// Read compressed resources
		Vector<QTRefItem> vec = extractUrlItemsFromRevMovie(movUrl);

		// Sort by rmdr
		boolean changed = true;
		// Bubble sort, descending by rmdr. Only strictly higher rates swap, so equal rates keep
		// their order from the file.
		while (changed)
		{
			changed = false;
			for (int i = 1; i < vec.size(); i++)
			{
				if (vec.get(i).rmdr > vec.get(i - 1).rmdr)
				{
					QTRefItem temp = vec.get(i);
					vec.set(i, vec.get(i - 1));
					vec.set(i - 1, temp);
					changed = true;
				}
			}
		}

		String ret = "";
		for (QTRefItem item : vec)
		{
			// The output is "url rate" pairs separated by tabs, for example "a.mov 1000000\tb.mov
			// 300000". A URL containing a space or tab would split wrongly later.
			ret = ret + item.rdrf + " " + item.rmdr + "\t";
		}

		return ret.trim();
	}

	/**
	 * Parses a QT compressed resource movie and produces a single redirect to a movie of the
	 * appropriate bandwidth
	 * 
	 * @param refMovieUrl Movie source to parse
	 * @param context the context
	 * @return A single smaller redirect generated from the compressed resource movie parse, otherwise null 
	 */
	public static String parseRefMovie(final String refMovieUrl, final Context context)
	{
		// The bandwidth is measured once, before the download.
		int bandwidth = getConnectionBandwidth(context);
		try
		{
			String compositeURLFromRefMovie = getCompositeURLFromRefMovie(refMovieUrl);
			// With no items the composite is "" and has no space. That empty string is returned,
			// not null.
			if (compositeURLFromRefMovie.indexOf(' ') == -1) { return compositeURLFromRefMovie; }
			String[] chunks = compositeURLFromRefMovie.split("\\t");
			for (String s : chunks)
			{
				String[] junk = s.split(" ");
				// The list is sorted highest first, so this picks the best rate strictly below the
				// bandwidth. At 384000, b.mov (300000) beats a.mov (1000000). If none is below,
				// the result is null.
				if (Integer.parseInt(junk[1]) < bandwidth) { return junk[0]; }
			}
		}
		catch (Exception e2)
		{
			// Fall through and return null
		}
		return null;
	}


	/**
	 * The Class QTRefException.
	 */
	public static class QTRefException extends Exception
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Instantiates a new qT ref exception.
		 */
		public QTRefException()
		{
			super();
		}

		/**
		 * Instantiates a new qT ref exception.
		 * 
		 * @param detailMessage the detail message
		 * @param throwable the throwable
		 */
		public QTRefException(final String detailMessage, final Throwable throwable)
		{
			super(detailMessage, throwable);
		}

		/**
		 * Instantiates a new qT ref exception.
		 * 
		 * @param detailMessage the detail message
		 */
		public QTRefException(final String detailMessage)
		{
			super(detailMessage);
		}

		/**
		 * Instantiates a new qT ref exception.
		 * 
		 * @param throwable the throwable
		 */
		public QTRefException(final Throwable throwable)
		{
			super(throwable);
		}
	}


	/**
	 * The Class UnspecifiedVideoPlayer.
	 */
	public static class UnspecifiedVideoPlayer
	{
	}

	/**
	 * Extracts rdrf, rmdr, and other items from rev movie.
	 * 
	 * @param movUrl the mov url
	 * @return the vector< qT ref item>
	 * @throws QTRefException the qT ref exception
	 */
	public static Vector<QTRefItem> extractUrlItemsFromRevMovie(final String movUrl) throws QTRefException
	{
		try
		{
			URL url = new URL(movUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setUseCaches(true);
			connection.setDoInput(true);
			// The suffix is added to the User-Agent already set on the request, or else to the
			// platform default agent.
			String ua = connection.getRequestProperty("User-Agent");
			if (ua == null)
			{
				ua = System.getProperty("http.agent");
			}
			connection.setRequestProperty("User-Agent", (ua != null ? ua + " " : "") + "Acme_Events_Android_APK");
			connection.setReadTimeout(5000);
			connection.connect();

			byte[] buffer = new byte[512];
			Arrays.fill(buffer, (byte) 0);
			buffer = new byte[512];
			Arrays.fill(buffer, (byte) 0);

			// A non-success status becomes an IOException, which the catch below wraps in
			// QTRefException.
			if (!DataDownloaderService.isResponseSuccess(connection)) throw new IOException("HTTP RESPONSE " + connection.getResponseCode());

			InputStream input = connection.getInputStream();
			try
			{
				Vector<QTRefItem> items = new Vector<QTRefItem>();
				readItemsFromStream(items, input);

				return items;
			}
			finally
			{
				try
				{
					input.close();
				}
				finally
				{
					connection.disconnect();
				}
			}
		}
		catch (QTRefException e1)
		{
			// This rethrows as is, so a QTRefException is not wrapped a second time.
			throw e1;
		}
		catch (Exception e)
		{
			throw new QTRefException(e);
		}
	}

	/**
	 * Handles input file in chunks.
	 * 
	 * @param items the items
	 * @param input the input
	 * @throws IOException Signals that an I/O exception has occurred.
	 * @throws QTRefException the qT ref exception
	 * @throws InterruptedException the interrupted exception
	 */
	private static void readItemsFromStream(final Vector<QTRefItem> items, final InputStream input) throws IOException, QTRefException, InterruptedException
	{
		// The two buffers act as one 2048-byte window, with buff1 older and buff2 newer. A tag or
		// field that crosses a read boundary can still be read through the split accessors.
		byte buff1[] = new byte[1024];
		Arrays.fill(buff1, (byte) 0);
		byte buff2[] = new byte[1024];
		Arrays.fill(buff2, (byte) 0);

		// Item currently being built
		QTRefItem currentitem = null;
		int noreadcount = 0;
		int bytesread = 0;
		int maxsize = 0;
		// Bytes currently held in buff2
		int filled = 0;
		// handleBytesFound rewrites this array in place. The tag sought cycles through rmda, rdrf,
		// rmdr, rmqu, rmcd and back to rmda.
		byte[] seeking = genByteArray("rmda");
		byte[] moov = genByteArray("moov");

		// The first pass runs with bytesread 0. After that, reading continues until bytesread
		// reaches the moov size taken from the first four bytes.
		while (bytesread == 0 || bytesread < maxsize)
		{
			int avail = input.available();
			if (avail > buff2.length - filled)
			{
				avail = buff2.length - filled;
			}
			else if (avail < 1)
			{
				// Polling gives up after 21 empty checks 100 ms apart, about 2.1 s with no data
				// available.
				if (noreadcount++ > 20) { throw new IOException("Timeout reading file data."); }
				Thread.sleep(100);
				continue;
			}
			noreadcount = 0;

			int count = input.read(buff2, filled, avail);
			if (count > 0)
			{
				// Need to check for moov first
				if (bytesread < 1)
				{
					// The stream must open with a moov atom: "moov" at offset 4, after the 4-byte
					// size.
					int foundindex = findInBuffers(buff2, new byte[0], moov, avail, 0);
					if (foundindex != 4) throw new QTRefException("Unable to find MOOV atom.");
					// Atom size is a big-endian unsigned 32-bit value
					foundindex = ((buff2[0] & 0xFF) << 24) | ((buff2[1] & 0xFF) << 16) | ((buff2[2] & 0xFF) << 8) | (buff2[3] & 0xFF);
					// Example: leading bytes 00 00 01 2C give a maxsize of 300 bytes.
					maxsize = foundindex;
				}

				// Just run the loop to find entries.  If we get another moov atom down the road,
				// just process out, not worrying about wrong entries
				bytesread += count;
				filled += count;
				boolean last = bytesread >= maxsize;
				// Keep filling buff2 until it is full, unless the atom has been read completely
				if (filled < buff2.length && !last) continue;

				// Tags starting in buff1 are handled once buff2 holds the bytes that follow them.
				// At the end of the atom, every remaining tag is handled.
				int limit = last ? buff1.length + filled : buff1.length + seeking.length;
				int foundindex = findInBuffers(buff1, buff2, seeking, limit, 0);
				while (foundindex >= 0)
				{
					// Handle atoms
					QTRefItem newitem = handleBytesFound(currentitem, seeking, buff1, buff2, foundindex);
					// Create new item if started but never saved
					if (newitem == null && currentitem != null)
					{
						// handleBytesFound returns null only once the rmcd tag closes an item.
						// That is when the finished item is recorded.
						items.add(currentitem);
					}
					currentitem = newitem;
					// Looking for another one after this
					foundindex = findInBuffers(buff1, buff2, seeking, limit, ++foundindex);
				}

				// Shift the buffers so the unprocessed bytes become the older half
				byte[] btemp = buff1;
				buff1 = buff2;
				buff2 = btemp;
				Arrays.fill(buff2, (byte) 0);
				filled = 0;
			}
		}
	}

	/**
	 * Handle necessary bytes found in input in chunks
	 * 
	 * @param currentitem the current rdrf item
	 * @param seeking the seeking
	 * @param buff1 the buff1
	 * @param buff2 the buff2
	 * @param foundindex the foundindex
	 * @return the qT ref item
	 * @throws QTRefException the qT ref exception
	 */
	public static QTRefItem handleBytesFound(QTRefItem currentitem, byte[] seeking, byte[] buff1, byte[] buff2, int foundindex) throws QTRefException
	{
		try
		{
			// The tag now sought is the state. Each branch advances it, and the caller's next
			// search looks for the new tag.
			if (testByteArray(seeking, "rmda")) // break into buff1 available
			{
				setByteArray(seeking, "rdrf");
				currentitem = new QTRefItem();
			}
			else if (testByteArray(seeking, "rdrf"))  // url found; assume things got read in okay
			{
				currentitem.rdrf = "";
				int urlsize = 0;
				for (int i = 0; i < 4; i++)
				{
					// The length is big-endian at offsets 12 to 15 from the tag start, and the
					// string begins at offset 16. Example: 00 00 00 0B gives 11, so 10 characters
					// are read.
					urlsize += getFromSplitByteArrayAsInt(buff1, buff2, foundindex + 15 - i) << (i * 8);
				}
				urlsize--;  // I guess the count includes a null byte
				// For URL string, this is a length count, so should fit the requested length or crash; if we get a bad URL, no worries
				for (int i = 0; i < urlsize; i++)
				{
					// Each byte becomes one char, so only single-byte characters come through as
					// written.
					currentitem.rdrf += (char) getFromSplitByteArray(buff1, buff2, foundindex + 16 + i);
				}
				setByteArray(seeking, "rmdr");
			}
			else if (testByteArray(seeking, "rmdr"))  // bandwidth found
			{
				currentitem.rmdr = 0;
				for (int i = 0; i < 4; i++)
				{
					// The rate is big-endian at offsets 8 to 11. Example: 00 01 86 A0 is 100000,
					// which the scaling below turns into 1000000.
					currentitem.rmdr += getFromSplitByteArrayAsInt(buff1, buff2, foundindex + 11 - i) << (i * 8);
				}
				currentitem.rmdr *= 10; //rmdr is in 10bps -- scale to match other bit-rate data
				// Assume everything lines up
				setByteArray(seeking, "rmqu");
			}
			else if (testByteArray(seeking, "rmqu"))
			{
				currentitem.rmqu = 0;
				for (int i = 0; i < 4; i++)
				{
					currentitem.rmqu += getFromSplitByteArrayAsInt(buff1, buff2, foundindex + 11 - i) << (i * 8);
				}
				setByteArray(seeking, "rmcd"); // Next thing is data, not an exposed tag
			}
			else if (testByteArray(seeking, "rmcd"))
			{
				setByteArray(seeking, "rmda");
				currentitem = null;// Finish once rdrf, rmdr, and rmqu are logged
			}
			return currentitem;
		}
		catch (Exception e)
		{
			// Any failure becomes a QTRefException that aborts the whole read. This includes a
			// field tag met before its rmda, or an offset past the window.
			throw new QTRefException(e);
		}
	}

	/**
	 * Gets the from split byte array.
	 * 
	 * @param buff1 the buff1
	 * @param buff2 the buff2
	 * @param index the index
	 * @return the from split byte array
	 * @throws ArrayIndexOutOfBoundsException the array index out of bounds exception
	 */
	public static byte getFromSplitByteArray(final byte[] buff1, final byte[] buff2, final int index) throws ArrayIndexOutOfBoundsException
	{
		// The index runs over buff1 followed by buff2. With buff1 of length 1024, index 1030 reads
		// buff2[6].
		if (index < buff1.length)
		{
			return buff1[index];
		}
		if (index - buff1.length < buff2.length) { return buff2[index - buff1.length]; }
		throw new ArrayIndexOutOfBoundsException(index - buff1.length);
	}

	/**
	 * Gets the from split byte array as int.
	 * 
	 * @param buff1 the buff1
	 * @param buff2 the buff2
	 * @param index the index
	 * @return the from split byte array as int
	 * @throws ArrayIndexOutOfBoundsException the array index out of bounds exception
	 */
	public static int getFromSplitByteArrayAsInt(final byte[] buff1, final byte[] buff2, final int index) throws ArrayIndexOutOfBoundsException
	{
		int ret = (int) getFromSplitByteArray(buff1, buff2, index);
		if (ret < 0)
		{
			// Bytes are signed, so this maps -128..-1 to 128..255. Example: (byte) 0xA0 is -96 and
			// becomes 160.
			ret = ret + 256;
		}
		return ret;
	}

	/**
	 * Test these bytes for the given sequence.
	 * 
	 * @param buffer the buffer
	 * @param target the target
	 * @param limit the limit
	 * @return int index of the first byte of the target sequence. If this is not found, returns -1.
	 */
	public static int findInBuffer(final byte[] buffer, final byte[] target, final int limit)
	{
		int lim = limit;
		if (buffer.length < limit)
		{
			lim = buffer.length;
		}
		for (int i = 0; i < lim - target.length; i++)
		{
			for (int j = 0;; j++)
			{
				if (j == target.length) { return i; }
				if (buffer[i + j] != target[j])
				{
					break;
				}
			}
		}
		return -1;
	}

	/**
	 * Find in buffers.
	 * 
	 * @param buffer1 the buffer1
	 * @param buffer2 the buffer2
	 * @param target the target
	 * @param limit the limit
	 * @param start index to start searching from
	 * @return int index of the first byte of the target sequence. If this is not found, returns -1.
	 */
	public static int findInBuffers(final byte[] buffer1, final byte[] buffer2, final byte[] target, final int limit, final int start)
	{
		int lim = limit;
		if (buffer1.length + buffer2.length < limit)
		{
			lim = buffer1.length + buffer2.length;
		}
		// start lets a caller resume the search just past an earlier hit.
		for (int i = start; i < lim - target.length; i++)
		{
			for (int j = 0;; j++)
			{
				if (j == target.length) { return i; }
				if (getFromSplitByteArray(buffer1, buffer2, i + j) != target[j])
				{
					break;
				}
			}
		}
		return -1;
	}

	/**
	 * Generate byte array.
	 * 
	 * @param source the source
	 * @return the byte[]
	 */
	public static byte[] genByteArray(final String source)
	{
		byte[] ret = new byte[source.length()];
		setByteArray(ret, source);
		return ret;
	}

	/**
	 * Sets the byte array.
	 * 
	 * @param buff the buff
	 * @param source the source
	 */
	public static void setByteArray(final byte buff[], final String source)
	{
		// A length mismatch leaves buff unchanged without any error, so every tag written into a
		// buffer must be exactly as long as it.
		if (source.length() == buff.length)
		{
			for (int i = 0; i < source.length(); i++)
			{
				// Each char keeps only its low 8 bits, which preserves ASCII tags.
				buff[i] = (byte) source.charAt(i);
			}
		}
	}

	/**
	 * Test xactly string against byte array.
	 * 
	 * @param buff the buff
	 * @param target the target
	 * @return true, if successful
	 */
	public static boolean testByteArray(final byte[] buff, final String target)
	{
		// Only the shorter length is compared, so the test is exact only when the lengths are
		// equal. Every tag used here is four bytes.
		for (int i = 0; i < buff.length && i < target.length(); i++)
		{
			if (buff[i] != (byte) target.charAt(i)) { return false; }
		}
		return true;
	}
}
