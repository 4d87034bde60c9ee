/*
 * Keeps the last known stream, playing state, metadata and error, and forwards changes to a
 * notifier once startMonitoring has supplied one. Before that, updates are only stored, and
 * nothing already stored is replayed when a notifier is attached later. Errors and metadata are
 * forwarded every time. A stream is forwarded only when it is not equal to the current one, and a
 * playing state only when its name differs from the current name.
 */
package com.conviva;

import com.conviva.monitor.IMonitorNotifier;
import com.conviva.monitor.PlayerStates;

import java.util.Map;

/**
 * Holds the current state of the media playback experience.
 */
public class StreamerStateManager
{
    private IMonitorNotifier _notifier = null;
    private StreamInfo _stream = new StreamInfo(-1, "OTHER", null);
    
    private String _playingState = "UNKNOWN";
    private Map<String, String> _lastMetadata = null;
    private StreamerError _lastError = null;

	public int GetBitrateKbps() {
		return _stream.getBitrateKbps();
	}

	public String GetCdnName() {
		return _stream.getCdnName();
	}

	public StreamerError GetLastError() {
		return _lastError;
	}

	public Map<String, String> GetLastMetadata() {
		return _lastMetadata;
	}

	public String GetPlayingState() {
		return _playingState;
	}

	public String GetResource() {
		return _stream.getResource();
	}

	public StreamInfo GetStream() {
		return _stream;
	}

	public void Log(String message) {
        if (_notifier != null) {
            _notifier.Log(message);
        }
	}

	/**
	 * The message is forwarded with the prefix "ERROR:", so a failure of "timeout" is logged as
	 * "ERROR:timeout".
	 */
	public void LogError(String errorMessage) {
        if (_notifier != null) {
            _notifier.Log("ERROR:" + errorMessage);
        }		
	}

	public void OnError(StreamerError err) {
        if (_notifier != null) {
            _notifier.OnError(err);
        }
        _lastError = err;		
	}

	public void OnMetadata(Map<String, String> metadata) {
        if (_notifier != null) {
            _notifier.OnMetadata(metadata);
        }
        _lastMetadata = metadata;	
	}

	public void SetPlayingState(String playingState) {
	    // A name that has no entry in PlayerStates.stateToInt is ignored entirely, and the stored
	    // state keeps its old value.
	    if(PlayerStates.stateToInt.get(playingState) != null) {
	        if(!playingState.equals(_playingState) && _notifier != null) {
                // The notifier receives the mapped integer for the state, not its name.
                _notifier.SetPlayingState(PlayerStates.stateToInt.get(playingState));
            }
            // A valid state is stored even when no notifier is attached, so later comparisons use
            // it.
            _playingState = playingState;
        }
	}

	public void SetStream(StreamInfo stream) {
		if (_notifier != null && !_stream.equals(stream)) {
			_notifier.SetStream(stream);
		}
		
        _stream = stream;
	}

	public void startMonitoring(IMonitorNotifier adapter) {
        _notifier = adapter;
	}

}
