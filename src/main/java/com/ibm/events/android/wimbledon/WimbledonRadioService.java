/*
 * Runs the radio stream as a foreground service whose notification text follows the player state,
 * and exposes a binder that turns transaction codes into stream commands. In each code, the bits
 * of 0xF0 pick the parcel type (0xF0 for AudioItem, anything else RadioItem) and the remaining
 * bits pick the command. The binder reads the item, derives a stream Uri from it, then starts,
 * stops or reports the stream through the owning service.
 */
package com.ibm.events.android.wimbledon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.radio.AudioItem;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.radio.RadioService;

import java.lang.ref.WeakReference;

public class WimbledonRadioService extends RadioService {
	public final static int ITEM_TYPE_AUDIO = 0xf0;

	public String getRadioName(int item) {
		return "Tournament Radio";
	}

	@Override
	public void doForegroundNotification(Intent intent, int state) {
		try {
			String message = getForegroundNotificationString(state);

			if (message == null) {
				NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				nm.cancelAll();
				stopForeground(true);
			} else {
				// The PendingIntent to launch activity.
				Notification notification = new Notification(R.drawable.ic_launcher, message, System.currentTimeMillis());
				notification.flags |= Notification.FLAG_ONGOING_EVENT;
				PendingIntent contentIntent =
						PendingIntent.getActivity(this, 0, new Intent(this, LiveActivity.class), 0);

				notification.setLatestEventInfo(this, getRadioName(0), message, contentIntent);

				// 10011 must not clash with ids used by others !
				startForeground(10011, notification);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Maps a player state to notification text: 1 gives "Connecting", 2 gives "Listening", and 6
	 * on SDK 8 or lower falls through to case 2. On newer SDKs state 6 throws, which
	 * doForegroundNotification catches, leaving the current notification as it is. Any other state
	 * yields null, which cancels all notifications and leaves the foreground.
	 */
	public String getForegroundNotificationString(int state) throws Exception {
		String ret = null;

		switch (state) {
		case 1:
			ret = "Connecting to " + getRadioName(0);
			break;
		case 6:
			if (Build.VERSION.SDK_INT <= 8) {
				// up to SDK 8 buffering gets the same notification as
				// playing, so the display does not flicker while buffering
				// re-enters the playing state.
			} else {
				throw new Exception("no foreground notification needed");
			}
		case 2:
			ret = "Listening to " + getRadioName(0);
			break;
		}

		return ret;
	}

	@Override
	public LocalBinder createBinder() {
		return new WimbledonLocalBinder(this);
	}

	public class WimbledonLocalBinder extends LocalBinder {
		private WeakReference<RadioService> mService;

		public WimbledonLocalBinder(RadioService mService) {
			super(mService);
		}

		/**
		 * States 1, 2 and 6 count as streaming; these match the connecting, listening and
		 * buffering cases of getForegroundNotificationString.
		 */
		protected boolean isStreaming() {
			boolean ret;
			switch (WimbledonRadioService.this.queryPlayerState()) {
			case 1:
			case 2:
			case 6:
				ret = true;
				break;
			default:
				ret = false;
				break;
			}

			return ret;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			Class<? extends GenericStringsItem> type;
			boolean ret = true;
			type = RadioItem.class;

			// For example, code 0xF1 reads an AudioItem, while 0x01 or 0x31 read a RadioItem.
			if ((code & 0xF0) == ITEM_TYPE_AUDIO) {
				type = AudioItem.class;
			}

			RadioService service = getService();

			GenericStringsItem item = (GenericStringsItem) data.readParcelable(type.getClassLoader());
			Uri uri = null;

			// If no Uri can be derived, the exception is swallowed and uri stays null, which makes
			// command 2 stop whatever is playing.
			try {
				if (type == AudioItem.class) {
					uri = Uri.parse(((AudioItem) item).getField(AudioItem.Fields.mediaurl));
				} else {
					uri = ((RadioItem) item).getUri();
				}
			} catch (Exception e) {
			}

			// lower bits select the command: 1 start, 2 stop, 3 query state
			switch (code & ~0xF0) {
			case 1:
				// An active stream is stopped first so the new Uri replaces it.
				if (isStreaming()) {
					service.stopStreaming();
				}
				service.setStreamUri(uri);
				service.startStreaming(null);
				break;
			case 2:
				// if uri not given or if uri given but equals to current
				// playing, then we stop the stream.
				if (uri == null || service.mStreamUri.equals(uri)) {
					service.stopStreaming();
				}
				break;
			case 3:
				// Command 3 returns the current player state in the reply parcel.
				reply.writeInt(WimbledonRadioService.this.queryPlayerState());
				break;
			default:
				// Unknown commands return false to the caller.
				ret = false;
				break;
			}

			return ret;
		}

	}
}
