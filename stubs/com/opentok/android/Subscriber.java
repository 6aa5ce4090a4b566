// Stand-in for the video-call service's subscriber (OpenTok, not served): the remote stream it was built
// for, with a view and a renderer to show it.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class Subscriber {
    public static class Builder {
        private final Context context;
        private final Stream stream;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Subscriber build() {
            return new Subscriber(context, stream);
        }
    }

    public final Stream stream;
    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();

    Subscriber(Context context, Stream stream) {
        this.stream = stream;
        this.view = new View(context);
    }

    public View getView() {
        return view;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }
}
