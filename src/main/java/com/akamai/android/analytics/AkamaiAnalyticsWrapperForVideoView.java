/*
 * Reports one video view's playback to an analytics session, using static state so that only one
 * view and one session are tracked at a time. init installs a single instance of this class as the
 * view's completion, error and prepared listener. It also creates the plugin, copies the supplied
 * properties into it and starts the session with callbacks that read view size, video size and
 * position back from the static fields. When the player is prepared, its buffering, seek, size and
 * info listeners are attached, and error or completion detaches them again. Each event updates the
 * plugin first and then goes to the listener the application registered through the matching setOn
 * method. The lifecycle methods report going to the background or an application close.
 */
package com.akamai.android.analytics;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import java.util.Enumeration;
import java.util.Properties;

public class AkamaiAnalyticsWrapperForVideoView implements  MediaPlayer.OnBufferingUpdateListener,  MediaPlayer.OnCompletionListener,  MediaPlayer.OnErrorListener,  MediaPlayer.OnInfoListener,  MediaPlayer.OnPreparedListener,  MediaPlayer.OnSeekCompleteListener,  MediaPlayer.OnVideoSizeChangedListener {

	/**
	 * Returns false and changes nothing when the context, config or view is null; otherwise it
	 * returns true once the new session has been started.
	 */
	public static boolean init(Context myAppContext, String configXML, Properties props, VideoView vv)
	{
		boolean returnValue = false;
		
		if(myAppContext == null || configXML == null)
		{
			return (returnValue);
		}
		
		if(vv == null)
		{
			return (returnValue);
		}
		
		// Init first closes the old session; switching to a different view also frees the old view's
		// and old player's listeners, so they stop reporting into the new session.
		if(_myPlugin != null)
		{
			Log.v ("AKAWRAPPER", "init  error");
			_myPlugin.handleError(ErrorCodes.Application_Close.toString());
			if(vv != _vv && _vv != null)
			{
				AkamaiAnalyticsWrapperForVideoView.removeListeners(_vv);
				ininitalizeMpListeners(_mp, null);
				_mp = null;
			}
		}
		
		// A fresh instance is built on each call, and the view's listeners are pointed at it
		// before the plugin exists.
		_myObj = new AkamaiAnalyticsWrapperForVideoView();
		_myContext = myAppContext;
		_configXML = configXML;
		_vv = vv;
		AkamaiAnalyticsWrapperForVideoView.initializeListeners(_vv, _myObj);
		_myPlugin = new AnalyticsPlugin(_myContext, _configXML);
		_callBacks = getCallBackObj();
		
		if(props != null)
		{
			// Each key is converted with toString; a key whose value is not a String is sent to
			// the plugin as an empty string, because that is the default getProperty falls back
			// to.
			Enumeration<Object> keys =props.keys();
			while(keys.hasMoreElements())
			{
				String key = keys.nextElement().toString();
				_myPlugin.setData(key, props.getProperty(key, ""));
			}
		}
		
		// The session starts only after all properties are set, so the plugin sees them from the
		// start.
		_myPlugin.handleSessionInit(_callBacks, false);
		returnValue = true;
		return(returnValue);
	}
	/**
	 * Clears only the three listeners set on the view; the player's own listeners are handled by
	 * ininitalizeMpListeners.
	 */
	private static void removeListeners(VideoView vv)
	{
		if(vv != null)
		{
			vv.setOnCompletionListener(null);
			vv.setOnErrorListener(null);
			vv.setOnPreparedListener(null);
		}
	}
	
	private static void initializeListeners(VideoView vv, AkamaiAnalyticsWrapperForVideoView _myObj)
	{
		if(vv != null)
		{
			vv.setOnCompletionListener(_myObj);
			vv.setOnErrorListener(_myObj);
			vv.setOnPreparedListener(_myObj);
		}
	}
	/**
	 * Passing null detaches the four player listeners. Passing the wrapper instance attaches them.
	 */
	private static void ininitalizeMpListeners(MediaPlayer mp, AkamaiAnalyticsWrapperForVideoView _myObj)
	{
		if(mp != null)
		{
			mp.setOnBufferingUpdateListener(_myObj);
			mp.setOnSeekCompleteListener(_myObj);
			mp.setOnVideoSizeChangedListener(_myObj);
			mp.setOnInfoListener(_myObj);
		}
	}
	private static PluginCallBacks getCallBackObj()
	{
		PluginCallBacks callBack = new PluginCallBacks() {
			
			@Override
			public String viewSize() {
				// Without a view the last measured size is kept; before any measurement it reports
				// "0x0", and a 1280 by 720 view gives "1280x720".
				if(_vv != null)
				{
					_viewWidth = _vv.getWidth();
					_viewHeight = _vv.getHeight();
				}
				return(Integer.toString(_viewWidth) + "x" + Integer.toString(_viewHeight));

			}
			
			@Override
			public String videoSize() {
				// The width and height come from the most recent onVideoSizeChanged call.
				return(Integer.toString(_videoWidth) + "x" + Integer.toString(_videoHeight));
			}
			
			@Override
			public String streamURL() {
				return(_streamURL);
			}
			
			@Override
			public float streamLength() {
				// Both values are milliseconds from the view, converted to float, and both are 0
				// until preparation is marked done.
				return(getDuration());
			}
			
			@Override
			public float streamHeadPosition() {
				return(getCurrentPosition());
			}
			
			@Override
			public String serverIP() {
				return(STRING_DEFAULT);
			}
			
			@Override
			public float playBackRate() {
				return(FLOAT_DEFAULT);
			}
			
			@Override
			public boolean isLive() {
				return(BOOLEAN_DEFAULT);
			}
			
			@Override
			public float getFps() {
				return(FLOAT_DEFAULT);
			}
			
			@Override
			public int droppedFrames() {
				return(INT_DEFAULT);
			}
			
			@Override
			public long bytesLoaded() {
				return(LONG_DEFAULT);
			}
			
			@Override
			public boolean isPlaying() {
				return(AkamaiAnalyticsWrapperForVideoView.isPlaying());
			}
		};
		
		return callBack;
	}
	
	
	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		Log.v ("AKAWRAPPER", "onVideoSizeChanged");
		_videoWidth = width;
		_videoHeight = height;
		if(_onVideoSizeChangedListener != null)
		{
			_onVideoSizeChangedListener.onVideoSizeChanged(mp, width, height);
		}
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		Log.v ("AKAWRAPPER", "onSeekcomplete");
		if(_myPlugin != null)
		{
			_myPlugin.handleSeekEnd(getCurrentPosition());
		}
		
		if(_onSeekCompleteListener != null)
		{
			_onSeekCompleteListener.onSeekComplete(mp);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.v ("AKAWRAPPER", "onprepared");
		// The player is kept so that init can detach its listeners when it switches to another
		// view.
		_prepareDone = true;
		_mp = mp;
		ininitalizeMpListeners(mp, _myObj);
		if(_onPreparedListener != null)
		{
			_onPreparedListener.onPrepared(mp);
		}
		
		if(_myPlugin != null)
		{
			// If the player is not yet playing when it is prepared, the wait is reported as
			// buffering; otherwise play has started.
			if(!isPlaying())
			{
				_myPlugin.handleBufferStart();
			}
			else
			{
				_myPlugin.handlePlay();
			}
		}
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		Log.v ("AKAWRAPPER", "oninfo");
		// Re-attaches the player listeners on every info event, using whichever player delivered
		// it.
		ininitalizeMpListeners(mp, _myObj);
		boolean returnValue = false;
		if(_myPlugin != null)
		{
			// The player's buffering info events mark the start and end of buffering.
			if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
			{
				_myPlugin.handleBufferStart();
			}
			else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
			{
				_myPlugin.handleBufferEnd();
			}
		}
		if(_onInfoListener != null)
		{
			returnValue = _onInfoListener.onInfo(mp, what, extra);
		}
		// Returns false unless an application info listener is registered, in which case its
		// result is returned.
		return returnValue;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		boolean returnValue = false;
		Log.v ("AKAWRAPPER", "onerror");
		if(_myPlugin != null)
		{
			boolean pluginEndCalled = false;
			// Only these three codes end the session in the plugin. Any other code, for example a
			// vendor-specific one, sets _errorButNoPluginEnd, so the next onCompletion skips
			// handlePlayEnd and just clears the flag.
			if(what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK)
			{
				_myPlugin.handleError("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
				pluginEndCalled = true;
			}
			else if(what == MediaPlayer.MEDIA_ERROR_SERVER_DIED)
			{
				_myPlugin.handleError("MEDIA_ERROR_SERVER_DIED");
				pluginEndCalled = true;
			}
			else if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN)
			{
				_myPlugin.handleError("MEDIA_ERROR_UNKNOWN");
				pluginEndCalled = true;
			}
			if(pluginEndCalled)
			{
				// After an ending error, position and duration report 0 until the next
				// preparation.
				_prepareDone = false;
				_errorButNoPluginEnd = false;
			}
			else
			{
				_errorButNoPluginEnd = true;
			}
		}
		
		// Detached before the application's handler runs, so no further player events arrive from
		// this player.
		ininitalizeMpListeners(mp, null);
		
		if(_onErrorListener != null)
		{
			returnValue = _onErrorListener.onError(mp, what, extra);
		}
		return returnValue;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.v ("AKAWRAPPER", "oncompletion");
		// A normal completion is reported as the end of play and resets preparation; after an
		// error that did not end the session, nothing is reported.
		if(_myPlugin != null && !_errorButNoPluginEnd)
		{
			_myPlugin.handlePlayEnd(EndReasonCodes.Play_End_Detected.toString());
			_prepareDone = false;
		}
		else
		{
			_errorButNoPluginEnd = false;
		}
		
		//detach the media player listeners
		ininitalizeMpListeners(mp, null);
		
		if(_onCompletionListener != null)
		{
			_onCompletionListener.onCompletion(mp);
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if(_onBufferingUpdateListener != null)
		{
			_onBufferingUpdateListener.onBufferingUpdate(mp, percent);
		}
		// The percentage is download progress only; buffering is reported from onInfo.
	}

	public static int getCurrentPosition() {
		int returnInt = 0;
		// Reports 0 until _prepareDone is set (by onPrepared or setOnPreparedListener) and again after an ending
		// error or completion clears it.
		if(_vv != null && _prepareDone)
		{
			returnInt = _vv.getCurrentPosition();
		}
		return(returnInt);
	}

	public static int getDuration() {
		int returnInt = 0;
		
		// Any exception thrown by the view is swallowed and the result is 0, so the duration
		// callback always gets a number back.
		try
		{
			if(_vv != null && _prepareDone)
			{
				returnInt = _vv.getDuration();
			}
		}
		catch(Exception e)
		{
			
		}

		
		return(returnInt);
	}

	public static int getVideoHeight() {
		return 0;
	}

	public static int getVideoWidth() {
		return 0;
	}

	
	public static boolean isLooping() {
		boolean returnInt = false;
		return(returnInt);
	}

	public static boolean isPlaying() {
		boolean returnBool = false;
		if(_vv != null)
		{
			returnBool = _vv.isPlaying();
		}
		
		return returnBool;
	}

	/**
	 * The view is paused before the plugin is told, and the pause is reported even when there is
	 * no view.
	 */
	public static void pause() throws IllegalStateException {
		if(_vv != null)
		{
			_vv.pause();
		}
		
		if(_myPlugin != null)
		{
			_myPlugin.handlePause();
		}
	}

	public static void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
		_onBufferingUpdateListener = listener;
	}

	public static void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		_onCompletionListener = listener;
	}

	public static void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		_onErrorListener = listener;
	}

	public static void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
		_onInfoListener = listener;
	}

	public static void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		_onPreparedListener = listener;
		// Registering a prepared listener also marks preparation as done, so position and duration
		// queries reach the view from then on.
		_prepareDone = true;
	}

	public static void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
		_onSeekCompleteListener = listener;
	}

	public static void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
		_onVideoSizeChangedListener = listener;
	}
	

	/*
	 * Reports entering the background, or an application close when finishing.
	 */
	public static void onPause(boolean isFinishing)
	{
		if(_myPlugin != null)
		{
			if(!isFinishing)
			{
				_myPlugin.handleEnterBackground();
				_iminbackground = true;
			}
			else
			{
				_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
			}
		}
	}
	
	
	/*
	 * Clears the background flag.
	 */
	public static void onResume()
	{
		// Only the local flag changes here; the plugin is not told about the return to the
		// foreground.
		if(_myPlugin != null && _iminbackground)
		{
			_iminbackground = false;
		}
	}
	
	/*
	 * Reports an application close.
	 */
	public static void onDestroy()
	{
		if(_myPlugin != null)
		{
			_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
		}
	}
	
	/*
	 * Reports an application close.
	 */
	public static void onStop()
	{
		if(_myPlugin != null)
		{
			_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
		}
	}
	
	private static AkamaiAnalyticsWrapperForVideoView _myObj;
	private static Context _myContext;
	private static AnalyticsPlugin _myPlugin;
	private static PluginCallBacks _callBacks;
	private static String _configXML;
	private static VideoView _vv;
	private static MediaPlayer _mp;
	private static int _viewWidth = 0;
	private static int _viewHeight = 0;
	private static int _videoWidth = 0;
	private static int _videoHeight = 0;
	private static String _streamURL = "-";
	private static boolean _iminbackground = false;
	/**
	 * This flag is kept per instance, but the events are delivered to the single instance created
	 * by init, so in practice only that instance's flag is used.
	 */
	private boolean _errorButNoPluginEnd;
	private static final String  STRING_DEFAULT = "-";
	private static final boolean BOOLEAN_DEFAULT = false;
	private static final float   FLOAT_DEFAULT = 0.0f;
	private static final int     INT_DEFAULT = 0;
	private static final long    LONG_DEFAULT = 0L;
	
	private static MediaPlayer.OnBufferingUpdateListener _onBufferingUpdateListener;
	private static MediaPlayer.OnCompletionListener _onCompletionListener;
	private static MediaPlayer.OnErrorListener _onErrorListener;
	private static MediaPlayer.OnInfoListener _onInfoListener;
	private static MediaPlayer.OnPreparedListener _onPreparedListener;
	private static MediaPlayer.OnSeekCompleteListener _onSeekCompleteListener;
	private static MediaPlayer.OnVideoSizeChangedListener _onVideoSizeChangedListener;
	/**
	 * Gates getCurrentPosition and getDuration. It is set by onPrepared or setOnPreparedListener,
	 * and cleared by an ending error or a reported completion.
	 */
	private static boolean _prepareDone;
	
	/*no-op log wrapper*/
	public static class Log {
		/**
		 * The method body is empty, so every log call in this class has no effect.
		 */
		public static void v(String tag, String msg) {
		}
	}
}
