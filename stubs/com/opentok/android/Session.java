// Stand-in for the video-call service's session (OpenTok, a hosted service that can't be had here): it keeps
// its id, the token it connects with, its listeners, what it publishes and subscribes to and the signals sent.
// With no service to reach, connect reports the session connected at once and disconnect reports it gone;
// no other party ever joins, so no stream is received.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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
        private final Context context;
        private final String sessionId;

        public Builder(Context context, String sessionId) {
            this.context = context;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, sessionId);
        }
    }

    public final Context context;
    public final String sessionId;
    public final List<PublisherKit> published = new ArrayList<>();
    public final List<Subscriber> subscribed = new ArrayList<>();
    public final List<String[]> signalsSent = new ArrayList<>();
    public String token;
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    Session(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public void connect(String token) {
        this.token = token;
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
        published.add(publisher);
    }

    public void subscribe(Subscriber subscriber) {
        subscribed.add(subscriber);
    }

    public void sendSignal(String type, String data) {
        signalsSent.add(new String[]{type, data});
    }
}
