// Stand-in for the NexPlayer SDK (NexStreaming, not served): helpers over content information.
package com.nextreaming.nexplayerengine;

public class NexUtils {
    public static NexTrackInformation extractCurrentNexTrackInformation(NexContentInformation info) {
        if (info == null || info.mCurrVideoStreamID < 0 || info.mCurrVideoStreamID >= info.mArrStreamInformation.length) {
            return null;
        }
        NexStreamInformation stream = info.mArrStreamInformation[info.mCurrVideoStreamID];
        if (stream == null) return null;
        for (NexTrackInformation track : stream.mArrTrackInformation) {
            if (track != null && track.mTrackID == stream.mCurrTrackID) return track;
        }
        return null;
    }
}
