package com.ibm.events.android.wimbledon.util.cms;

/**
 * Progress of a story video encoding, reported from the encoding thread.
 */
public interface EncodingEventListener {

    void onEncodingStart();

    /** Progress in percent of preparing the source video. */
    void onVideoPrepareStateChanged(int progress);

    /** Progress in percent of creating the overlay textures. */
    void onTextureCreateStateChanged(int progress);

    /** The number of the frame just encoded. */
    void onFrameEncodeStateChanged(int frame);

    void onEncodingComplete();

    void onEncodingError(String msg);
}
