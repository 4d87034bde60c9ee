// Stand-in for the NexPlayer SDK (NexStreaming, not served): a caption the player renders.
package com.nextreaming.nexplayerengine;

public class NexClosedCaption {
    public byte[] mTextData;
}
