/*
 * Wraps an OkHttp request body so that writing it reports upload progress. Type and length come
 * from the wrapped body; writeTo bumps a write counter and streams the body through a counting
 * ForwardingSink, which reports cumulative bytes and total length only once writeCount exceeds
 * flag.
 */
package com.telrofen.welcome_sdk.data.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A custom RequestBody which allow Listener to observe the upload progress
 */
public final class UploadProgressRequestBody extends RequestBody {
    @Nullable
    private UploadProgressListener listener;

    /**
     * Holds 0 or 1 from the constructor's boolean: the number of leading writeTo calls that report
     * nothing.
     */
    private int flag;

    private RequestBody requestBody;

    private void init(RequestBody body,
                     @Nullable UploadProgressListener listener, final int flag) {
        this.requestBody = body;
        this.listener = listener;
        this.flag = flag;
    }

    @FunctionalInterface
    public interface UploadProgressListener {
         void onRequestProgress(long bytesWritten, long contentLength);
    }
    public UploadProgressRequestBody(RequestBody body, UploadProgressListener listener, boolean flag) {
        this.init(body, listener, flag ? 1 : 0);
    }
    private int writeCount = 0;
    /**
     * Returns the Content-Type header for this body.
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link #writeTo},
     * or -1 if that count is unknown.
     */
    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException becomes -1, the unknown length, which the listener then also
            // receives.
            return -1;
        }
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // Counts every writeTo on this instance and is never reset, e.g. with flag 1 the first
        // write is silent and the second and later ones report.
        writeCount++;
        // A new counting sink per call restarts bytesWritten at zero for each pass; the flush
        // pushes the buffered tail through it so the last bytes are counted.
        BufferedSink bufferedSink = Okio.buffer(new LimitedQueue(sink));

        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    final  class LimitedQueue extends ForwardingSink {

        private long bytesWritten = 0L;

        LimitedQueue(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Progress is only reported once the body has been written more times than the flag allows
            if (writeCount > flag) {
                bytesWritten += byteCount;
                if (listener != null) {
                    listener.onRequestProgress(bytesWritten, contentLength());
                }
            }
        }
    }
}
