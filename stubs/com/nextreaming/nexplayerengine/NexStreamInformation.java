// Stand-in for the NexPlayer SDK (NexStreaming, not served): one stream and its tracks.
package com.nextreaming.nexplayerengine;

public class NexStreamInformation {
    public int mCurrTrackID;
    public NexTrackInformation[] mArrTrackInformation = new NexTrackInformation[0];
}
