// Stand-in for the video-call service's session (OpenTok, a hosted service that can't be had here). With no
// service to reach, connect reports the session connected at once and disconnect reports it gone; no other
// party ever joins, so no stream or signal is received, and what is published, subscribed to or signalled
// reaches nobody.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onError(Session session, OpentokError error);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data);
    }

    public static class Builder {
        public Builder(Context context, String sessionId) {
        }

        public Session build() {
            return new Session();
        }
    }

    private SessionListener sessionListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
    }

    public void connect(String token) {
        handler.post(() -> {
            if (sessionListener != null) sessionListener.onConnected(this);
        });
    }

    public void disconnect() {
        handler.post(() -> {
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
    }

    public void subscribe(Subscriber subscriber) {
    }

    public void sendSignal(String type, String data) {
    }
}
