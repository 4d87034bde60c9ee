/*
 * Wraps one MediaPlayer, held in static state, so that its events and the control calls made on it
 * are reported to an AnalyticsPlugin session. init stores the player, registers a fresh wrapper
 * instance as all seven of its listeners, creates the plugin and opens a session with callbacks
 * that read sizes, URL, position and duration from the shared statics. Each player event updates
 * the plugin and is then passed to any application listener stored through the static setters. The
 * static control methods forward to the player only after init has stored one, and they report
 * pause, seek, resume and session close.
 */
package com.akamai.android.analytics;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;

public class AkamaiAnalyticsWrapper implements OnBufferingUpdateListener, OnCompletionListener, OnErrorListener, OnInfoListener, OnPreparedListener, OnSeekCompleteListener, OnVideoSizeChangedListener
{
	/**
	 * These defaults are what the callbacks report for metrics the wrapper does not measure.
	 */
	private final static String STRING_DEFAULT = "-";
	private final static int INT_DEFAULT = 0;
	private final static long LONG_DEFAULT = 0;
	private final static float FLOAT_DEFAULT = 0;
	private final static boolean BOOLEAN_DEFAULT = false;
	
	/**
	 * This is the instance registered as the player's listener; each successful init replaces it.
	 */
	private static  AkamaiAnalyticsWrapper _myObj = null;
	private static	String _configXML;
	private static  AnalyticsPlugin _myPlugin;
	private static	PluginCallBacks _callBacks;
	private static  MediaPlayer _mp;
	private static  OnBufferingUpdateListener _onBufferingUpdateListener;
	private static  OnCompletionListener _onCompletionListener;
	private static  OnErrorListener _onErrorListener;
	private static  OnInfoListener _onInfoListener;
	private static  OnPreparedListener _onPreparedListener;
	private static  OnSeekCompleteListener _onSeekCompleteListener;
	private static  OnVideoSizeChangedListener _onVideoSizeChangedListener;
	/**
	 * Gates getCurrentPosition and getDuration. onPrepared sets it; release, reset, stop, a
	 * recognized error and a reported completion clear it.
	 */
	private static boolean _prepareDone = false;
	private static int    _viewWidth = 0;
	private static int    _viewHeight = 0;
	private static int    _videoWidth = 0;
	private static int    _videoHeight = 0;
	/**
	 * Set by setDataSource to the Uri string or the path, or reset to "-" for file descriptors.
	 */
	private static String _streamURL = STRING_DEFAULT;
	private static Context _myContext = null;
	/**
	 * Set by onPause when the activity is not finishing, cleared by onResume.
	 */
	private static boolean _iminbackground = false;
	/**
	 * Per instance: set after an error code that onError does not recognize, so the completion
	 * that follows is not reported as a play end.
	 */
	private  boolean _errorButNoPluginEnd = false;
		
	public static boolean init(Context myAppContext, String configXML, MediaPlayer mp){
		boolean returnVal = false;
		// If any argument is null, nothing changes and init returns false.
		if ( myAppContext != null && configXML != null && mp != null)
		{ 
			// When a session exists and a different player is passed, the old session is closed
			// and the old player's listeners are cleared before it is replaced. Passing the same
			// player again just re-registers and starts a new plugin.
			if (_myPlugin != null && mp != _mp && _mp != null){
				Log.v("AKAWRAPPER","init  error");
				_myPlugin.handleError(ErrorCodes.Application_Close.toString());
				removeListeners(_mp);
			}
			_myObj = new AkamaiAnalyticsWrapper(); 
			_myContext = myAppContext; 
			_configXML = configXML; 
			_mp = mp; 
			initializeListeners(_mp,_myObj);
			_myPlugin = new AnalyticsPlugin(_myContext, _configXML); 
			_callBacks = getCallBackObj();
			_myPlugin.handleSessionInit(_callBacks,false);
			returnVal = true;
		}
		return(returnVal);
	} 
	
	/*We will assume that a new mediaplayer object is supplied in case we get an init call so we need to remove all
	 *listeners that we have initialize to this object before.   
	 * 
	 */
	private static void removeListeners(MediaPlayer mp){
		if (mp != null){
			mp.setOnBufferingUpdateListener(null);
			mp.setOnCompletionListener(null); 
			mp.setOnErrorListener(null); 
			mp.setOnInfoListener(null); 
			mp.setOnPreparedListener(null); 
			mp.setOnSeekCompleteListener(null); 
			mp.setOnVideoSizeChangedListener(null); 
		}
	}
	
	private static void initializeListeners(MediaPlayer mp, AkamaiAnalyticsWrapper myObj){
		if (mp != null){
			mp.setOnBufferingUpdateListener(myObj);
			mp.setOnCompletionListener(myObj); 
			mp.setOnErrorListener(myObj); 
			mp.setOnInfoListener(myObj); 
			mp.setOnPreparedListener(myObj); 
			mp.setOnSeekCompleteListener(myObj); 
			mp.setOnVideoSizeChangedListener(myObj); 
		}
	}

	private static PluginCallBacks getCallBackObj()
	{

		// The callbacks read the statics each time they are called, so they report current values.
		// For example, after onVideoSizeChanged(mp, 640, 360), videoSize returns "640x360".
		// Position and length come from the player as int milliseconds and are widened to float.
		PluginCallBacks callBack = new PluginCallBacks(){
			@Override public String viewSize() 								{ return _viewWidth + "x" + _viewHeight;}
			@Override public String videoSize() 							{ return _videoWidth + "x" + _videoHeight;}
			@Override public boolean isLive() 								{ return BOOLEAN_DEFAULT; 	}
			@Override public float streamHeadPosition() 					{ return getCurrentPosition(); 	}
			@Override public int droppedFrames() 							{ return INT_DEFAULT; 	}
			@Override public float playBackRate() 							{ return FLOAT_DEFAULT; 	}
			@Override public long bytesLoaded() 							{ return LONG_DEFAULT; 	}
			@Override public String streamURL()  							{ return _streamURL; 	}
			@Override public String serverIP()  							{ return STRING_DEFAULT; 	}
			@Override public boolean isPlaying() 							{ return AkamaiAnalyticsWrapper.isPlaying(); 	}
			@Override public float streamLength() 							{ return getDuration(); 	}
			@Override public float getFps() 								{ return FLOAT_DEFAULT; 	}

		};

		return callBack;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		Log.v("AKAWRAPPER","onVideoSizeChanged");
		// Stored so that the videoSize callback can report it.
		_videoWidth = width;
		_videoHeight = height;
		if (_onVideoSizeChangedListener != null){
			_onVideoSizeChangedListener.onVideoSizeChanged(mp, width, height);
		}

	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		Log.v("AKAWRAPPER","onSeekcomplete");
		if (_myPlugin != null){
			// Reports the position after the seek; seekTo reported the position before it.
			_myPlugin.handleSeekEnd(getCurrentPosition());
		}
		if (_onSeekCompleteListener != null)
		{
			_onSeekCompleteListener.onSeekComplete(mp);
		}
	}
	//play
	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.v("AKAWRAPPER","onprepared");
		// Set before anyone is notified, so the position and duration are available to both
		// listener and plugin.
		_prepareDone = true;
		if (_onPreparedListener != null){
			_onPreparedListener.onPrepared(mp);
		}
		if (_myPlugin != null){
			// The application listener runs first, so if it starts playback the plugin gets
			// handlePlay; otherwise the prepared but idle player is reported as buffering.
			if (!isPlaying()){
				_myPlugin.handleBufferStart();
			}
			else{
				_myPlugin.handlePlay();
			}
		}

	}
	//info
	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		Log.v("AKAWRAPPER","oninfo");
		boolean returnVal = false;
		if (_myPlugin != null){
			// The player's buffering info events mark the start and end of buffering.
			if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START){
				_myPlugin.handleBufferStart();
			}
			else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END){
				_myPlugin.handleBufferEnd();
			}
		}
		// Returns the application listener's answer, or false when none is set.
		if (_onInfoListener != null){
			returnVal = _onInfoListener.onInfo(mp, what, extra);
		}
		return(returnVal);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.v("AKAWRAPPER","onerror");
		boolean returnVal = false;
		if (_myPlugin != null){
			boolean pluginEndCalled = false;
			// Each of the three recognized codes ends the session through handleError and clears
			// _prepareDone. Any other code leaves the session open but raises
			// _errorButNoPluginEnd.
			if (what ==  MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK){
				_myPlugin.handleError("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
				pluginEndCalled = true;
			}
			else if (what ==  MediaPlayer.MEDIA_ERROR_SERVER_DIED){
				_myPlugin.handleError("MEDIA_ERROR_SERVER_DIED");
				pluginEndCalled = true;
			}
			else if (what ==  MediaPlayer.MEDIA_ERROR_UNKNOWN){
				_myPlugin.handleError("MEDIA_ERROR_UNKNOWN");
				pluginEndCalled = true;
			}
			if (pluginEndCalled){
				_prepareDone = false;
				_errorButNoPluginEnd = false;
			}
			else{
				_errorButNoPluginEnd = true;
			}
		}
		// When onError returns false, MediaPlayer goes on to call onCompletion, which is why the
		// flag above matters.
		if (_onErrorListener != null){
			returnVal = _onErrorListener.onError(mp, what, extra);
		}
		return(returnVal);

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.v("AKAWRAPPER","oncompletion");
		// After an unrecognized error, the play-end report is skipped and the flag is consumed.
		// The flag is also cleared when there is no plugin.
		if (_myPlugin != null && !_errorButNoPluginEnd){
			_myPlugin.handlePlayEnd(EndReasonCodes.Play_End_Detected.toString());
			_prepareDone = false;
		}
		else{
			_errorButNoPluginEnd = false;
		}
		if (_onCompletionListener != null){
			_onCompletionListener.onCompletion(mp);
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if (_onBufferingUpdateListener != null){
			_onBufferingUpdateListener.onBufferingUpdate(mp, percent);
		}
		// The percentage is download progress only; buffering is reported from onInfo.

	}

	/*
	  METHOD LIST OF MEDIAPLAYER CLASS THAT WE HANDLE
	  getCurrentPosition()
	  getDuration()
	  getVideoHeight()
	  getVideoWidth()
	  isLooping()
	  isPlaying()
	  pause()
	  prepare()
	  prepareAsync()
	  release()
	  reset()
	  seekTo(int msec)
	  setAudioStreamType(int streamtype)
	  setDataSource(Context context, Uri uri)
	  setDataSource(FileDescriptor fd, long offset, long length)
	  setDataSource(FileDescriptor fd)
	  setDataSource(String path)
	  setDisplay(SurfaceHolder sh)
	  setLooping(boolean looping)
	  setOnBufferingUpdateListener(OnBufferingUpdateListener listener)
	  setOnCompletionListener(OnCompletionListener listener)
	  setOnErrorListener(OnErrorListener listener)
	  setOnInfoListener(OnInfoListener listener)
	  setOnPreparedListener(OnPreparedListener listener)
	  setOnSeekCompleteListener(OnSeekCompleteListener listener)
	  setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener)
	  setScreenOnWhilePlaying(boolean screenOn)
	  setVolume(float leftVolume, float rightVolume)
	  setWakeMode(Context context, int mode)
	  start()
	  stop()
	 */

	public static int getCurrentPosition(){
		int returnVal = 0;
		// Returns 0 until the player is prepared, so the player is not queried before it can
		// report a position.
		if ( _mp != null && _prepareDone){
			returnVal = _mp.getCurrentPosition();
		}
		return(returnVal);
	}
	public static int getDuration(){
		int returnVal = 0;
		try{
			if (_mp != null && _prepareDone){
				returnVal = _mp.getDuration();
			}
		}
		catch(Exception e){
			// duration not available in the player's current state; report 0
		}
		return(returnVal);
	}

	public static int getVideoHeight(){
		int returnVal = 0;
		if (_mp != null ){
			returnVal = _mp.getVideoHeight();
		}
		return(returnVal);
	}
	public static int getVideoWidth(){
		int returnVal = 0;
		if (_mp != null ){
			returnVal = _mp.getVideoWidth();
		}
		return(returnVal);
	}
	public static boolean isLooping(){
		boolean returnVal = false;
		if (_mp != null ){
			returnVal = _mp.isLooping();
		}
		return(returnVal);
	}
	public static boolean isPlaying(){
		boolean returnVal = false;
		if (_mp != null ){
			returnVal = _mp.isPlaying();
		}
		return(returnVal);
	}


	public static void pause()
			throws IllegalStateException {

		if (_mp != null ){
			// The player is paused before the plugin is told.
			_mp.pause();
		}
		if (_myPlugin != null){
			_myPlugin.handlePause();
		}

	}
	public static void prepare()
			throws IOException, IllegalStateException {


		if (_mp != null ){
			_mp.prepare();
		}


	}
	public static void prepareAsync()
			throws IllegalStateException {

		if (_mp != null ){
			_mp.prepareAsync();
		}

	}
	public static void release(){
		Log.v("AKAWRAPPER","release");
		if (_myPlugin != null){
			// The session is closed before the player is released. The plugin reference is kept,
			// unlike in reset and stop.
			_myPlugin.handleError(ErrorCodes.Application_Close.toString());
		}

		_prepareDone = false;

		if (_mp != null ){
			_mp.release();
		}

	}
	public static void reset(){
		Log.v("AKAWRAPPER","reset");
		if (_myPlugin != null){
			_myPlugin.handleError(ErrorCodes.Application_Close.toString());
		}
		// With the plugin dropped, events and controls stop reporting until init is called again.
		_myPlugin = null;
		_prepareDone = false;
		if (_mp != null ){
			_mp.reset();
		}


	}
	public static void seekTo(int msec)
			throws IllegalStateException {

		if (_myPlugin != null){
			// The position is taken before seeking so the plugin gets the starting point;
			// onSeekComplete reports where the seek ended.
			_myPlugin.handleSeekStart(getCurrentPosition());
		}
		if (_mp != null ){
			_mp.seekTo(msec);
		}

	}
	public static void setAudioStreamType(int streamtype){

		if (_mp != null ){
			_mp.setAudioStreamType(streamtype);
		}

	}
	public static void setDataSource(Context context, Uri uri) throws IOException
	, IllegalArgumentException, SecurityException,
	IllegalStateException{

		// A null uri throws here, before the player is touched.
		_streamURL = uri.toString();
		if (_mp != null ){
			_mp.setDataSource(context, uri);
		}
	}
	public static void setDataSource(FileDescriptor fd, long offset, long length)
			throws IOException, IllegalArgumentException, IllegalStateException{

		// A file descriptor has no URL, so the default "-" is reported.
		_streamURL = STRING_DEFAULT;
		if (_mp != null ){
			_mp.setDataSource(fd, offset, length);
		}
	}

	public static void setDataSource(FileDescriptor fd)
			throws IOException, IllegalArgumentException, IllegalStateException{

		_streamURL = STRING_DEFAULT;
		if (_mp != null ){
			_mp.setDataSource(fd);
		}
	}

	public static void setDataSource(String path)
			throws IOException, IllegalArgumentException, IllegalStateException{

		// The path is reported as the stream URL as given, even when it is a local file.
		_streamURL =path;
		if (_mp != null ){
			_mp.setDataSource(path);
		}

	}
	public static void setDisplay(SurfaceHolder sh){
		if (_mp != null ){
			_mp.setDisplay(sh);
		}
	}
	public static void setLooping(boolean looping){
		if (_mp != null ){
			_mp.setLooping(looping);
		}
	}


	/**
	 * The setters only store the listener. The wrapper stays registered with the player and
	 * forwards each event, and passing null stops the forwarding.
	 */
	public static void setOnBufferingUpdateListener(OnBufferingUpdateListener listener){
		_onBufferingUpdateListener = listener;
	}
	public static void setOnCompletionListener(OnCompletionListener listener){
		_onCompletionListener = listener;
	}
	public static void setOnErrorListener(OnErrorListener listener){
		_onErrorListener = listener;
	}
	public static void setOnInfoListener(OnInfoListener listener){
		_onInfoListener = listener;
	}
	public static void setOnPreparedListener(OnPreparedListener listener){
		_onPreparedListener = listener;
	}

	public static void setOnSeekCompleteListener(OnSeekCompleteListener listener){
		_onSeekCompleteListener = listener;
	}
	public static void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener){
		_onVideoSizeChangedListener = listener;
	}





	public static void setScreenOnWhilePlaying(boolean screenOn){
		if (_mp != null ){
			_mp.setScreenOnWhilePlaying(screenOn);
		}
	}
	public static void setVolume(float leftVolume, float rightVolume){
		if (_mp != null ){
			_mp.setVolume(leftVolume, rightVolume);
		}
	}
	public static void setWakeMode(Context context, int mode){
		if (_mp != null ){
			_mp.setWakeMode(context, mode);
		}
	}

	public static void start()
			throws IllegalStateException {

		if (_mp != null ){
			_mp.start();
		}
		if (_myPlugin != null){
			// handleResume gets true when the player is still not playing right after start, as
			// when it is not yet ready.
			_myPlugin.handleResume(!isPlaying());
		}

	}
	public static void stop()
			throws IllegalStateException {
		Log.v("AKAWRAPPER","stop");
		if (_myPlugin != null){
			_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
		}
		_myPlugin = null;
		_prepareDone = false;
		if (_mp != null ){
			_mp.stop();
		}


	}
	public static void onPause(boolean isFinishing){
		if (_myPlugin != null){
			// An activity that is not finishing is reported as going to the background; a
			// finishing one closes the session.
			if (!isFinishing){
				_myPlugin.handleEnterBackground();
				_iminbackground = true;
			}
			else{
				_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
			}
		}
	}
	public static void onResume(){
		if (_myPlugin != null){
			// Clears the flag only; the plugin gets no call on return.
			if (_iminbackground){
				_iminbackground = false;
			}

		}
	}
	public static void onDestroy(){
		if (_myPlugin != null){
			// Closes the session but keeps the plugin reference, so later events are still
			// reported to it.
			_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
		}
	}
	public static void onStop(){
		if (_myPlugin != null){
			// Same as onDestroy: the session is closed and the plugin reference is kept.
			_myPlugin.handleError(EndReasonCodes.Application_Close.toString());
		}
	}
	// Logging is disabled: messages are discarded.
	public static class Log
	{
		public static void v(String m1, String m2)
		{
		}
	}

}
