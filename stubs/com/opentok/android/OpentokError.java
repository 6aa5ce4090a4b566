// Stand-in for the video-call service's error (OpenTok, not served): a message and the exception behind it.
package com.opentok.android;

public class OpentokError {
    private final String message;
    private final Exception exception;

    public OpentokError(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
