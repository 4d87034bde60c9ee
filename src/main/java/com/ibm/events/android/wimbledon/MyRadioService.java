/*
 * Drives the radio service's foreground notification and its binder protocol.
 * doForegroundNotification turns the player state into a message through
 * getForegroundNotificationString. A null message cancels the notifications and leaves the
 * foreground; a text builds an ongoing notification that opens LiveActivity and keeps the service
 * in the foreground. For state 6 on API levels above FROYO the string method throws, the catch
 * swallows it, and the notification is left as it was. MyLocalBinder maps transaction codes to
 * starting, stopping or querying the stream on the owning service.
 */
package com.ibm.events.android.wimbledon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.radio.RadioService;
import com.ibm.events.android.wimbledon.activity.LiveActivity;

public class MyRadioService extends RadioService {
	
	public static final int ITEM_TYPE_AUDIO = 240;
	
	/**
	 * itemType is ignored, and every caller here passes 0.
	 */
	public String getRadioName(int itemType) {
		return getString(R.string.radio_service_name);
	}

	@Override
	public void doForegroundNotification(final Intent intent, final int state) {
		try {
			String msg = getForegroundNotificationString(state);
			if(msg == null) {
				// Remove it (if present)
				NotificationManager nman = ((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE));
				// cancelAll removes every notification this app has posted, not only the radio
				// one.
				nman.cancelAll();
				stopForeground(true);
			}
			else {
				int icon = R.drawable.ic_notification_radio;
				long when = System.currentTimeMillis();
				CharSequence contentTitle = getRadioName(0);
				CharSequence contentText = msg;
				
				// Opens the live screen when the notification is tapped.
				Class<?> clazz = LiveActivity.class;
				Intent i = new Intent(this, clazz);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent contentIntent = PendingIntent.getActivity(this, 0, i, 0);
				
				Notification notification = buildNotification(this, icon, msg, when, contentTitle, contentText, contentIntent);
				
				// An ongoing notification cannot be cleared by the user while it is shown.
				notification.flags |= Notification.FLAG_ONGOING_EVENT;
				
				// The same notification id is used on every call, so a new state replaces the
				// earlier text rather than adding a second notification.
				startForeground(10011, notification);
			}
			
			
		}
		catch (Exception e) {
			
		}
	}
	
	/**
	 * Any state other than 1, 2 or 6 returns null, which the caller treats as "remove the
	 * notification"; state 6 on FROYO or lower falls through to the "Listening to" text.
	 */
	public String getForegroundNotificationString(int state) throws Exception {
		
		String msg = null;
		switch (state) {
		case 1:
			msg = "Connecting to " + getRadioName(0);
			break;
		case 6:
			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO)
				throw new Exception("no foreground notification needed");
			// falls through
		case 2:
			msg = "Listening to " + getRadioName(0);
			break;
		default:
		}
		return msg;
	}
	
	@Override
	public LocalBinder createBinder() {
		return new MyLocalBinder(this);
	}
	
	public class MyLocalBinder extends LocalBinder{
		public MyLocalBinder(RadioService service) {
			super(service);
		}
		
		@Override
		protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
		{
			// The item is read for every code, even the stop and query codes that do not use it.
			final GenericStringsItem item = data.readParcelable(SimpleItem.class.getClassLoader());
			// The bits 0xf0 of the code are ignored.
			switch (code & ~0xf0) {
			case 1:
				getService().startStreaming(item);
				break;
			case 2:
				getService().stopStreaming();
				break;
			case 3:
				// For example, code 0x13 masks to 3, and the reply holds the state int followed by
				// the stream id string, so the reader must read them in that order.
				reply.writeInt(queryPlayerState());
				reply.writeString(queryStreamId());
				break;
			default:
				// Unknown codes return false without reaching the base class's onTransact.
				return false;
			}
			return true;
		}
		
		/**
		 * These are the same three states that getForegroundNotificationString gives a message
		 * for.
		 */
		protected boolean isStreaming(){
			final int state = queryPlayerState();
			return (state == 1) || (state == 2) || (state == 6);
		}
	}
}
