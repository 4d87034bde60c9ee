// Stand-in for the Brightcove Player SDK's catalog (vendor repository, not served): the real one looks the video up on
// Brightcove's servers with the account token, which can't be had here; the stand-in answers with the video of that id.
package com.brightcove.player.media;

import com.brightcove.player.model.Video;

public class Catalog {
    private final String token;

    public Catalog(String token) {
        this.token = token;
    }

    public void findVideoByID(String id, VideoListener listener) {
        if (token == null || token.isEmpty()) {
            listener.onError("no catalog token");
            return;
        }
        listener.onVideo(new Video(id));
    }
}
