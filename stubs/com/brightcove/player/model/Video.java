// Stand-in for the Brightcove Player SDK's video model (vendor repository, not served): a catalog video by its id.
package com.brightcove.player.model;

public class Video {
    private final String id;

    public Video(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
