// Stand-in for the video-call service's stream (OpenTok, not served): a party's stream, by its id.
package com.opentok.android;

public class Stream {
    public final String streamId;

    public Stream(String streamId) {
        this.streamId = streamId;
    }
}
