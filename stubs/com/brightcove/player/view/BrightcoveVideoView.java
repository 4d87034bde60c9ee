// Stand-in for the Brightcove Player SDK's video view (vendor repository, not served): the platform VideoView that
// keeps the catalog videos added to it.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveVideoView extends VideoView {
    private final List<Video> videos = new ArrayList<>();

    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Video video) {
        videos.add(video);
    }
}
