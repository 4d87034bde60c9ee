// Stand-in for the NexPlayer SDK (NexStreaming, not served): one track of a stream.
package com.nextreaming.nexplayerengine;

public class NexTrackInformation {
    public int mTrackID;
    public int mBandWidth;
}
