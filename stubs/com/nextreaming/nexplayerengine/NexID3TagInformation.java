// Stand-in for the NexPlayer SDK (NexStreaming, not served): the ID3 tags of timed metadata.
package com.nextreaming.nexplayerengine;

public class NexID3TagInformation {
    public String mTitle;
}
