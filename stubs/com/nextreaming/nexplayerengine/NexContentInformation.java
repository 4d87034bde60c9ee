// Stand-in for the NexPlayer SDK (NexStreaming, not served): the streams of the open content.
package com.nextreaming.nexplayerengine;

public class NexContentInformation {
    public int mCurrVideoStreamID;
    public NexStreamInformation[] mArrStreamInformation = new NexStreamInformation[0];
}
