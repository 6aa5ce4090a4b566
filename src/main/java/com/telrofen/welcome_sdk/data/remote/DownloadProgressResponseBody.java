/*
 * Wraps an OkHttp response body so that reading it reports download progress. Type and length pass
 * straight through to the wrapped body, while source lazily wraps the wrapped body's source in a
 * counting ForwardingSource; each read then calls the listener with the stored id, bytes read so
 * far, the total length and a done flag.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A custom ResponseBody which allow Listener to observe the download progress
 */
public final class DownloadProgressResponseBody extends ResponseBody {
    private ResponseBody originalBody;
    /**
     * Built once on the first source call and reused, so a single counting source keeps the
     * running total.
     */
    private BufferedSource bufferedSource;
    private DownloadProgressListener listener;
    private int id;

    public interface DownloadProgressListener {
        void onResponseProgress(int id, long bytesRead, long contentLength, boolean done);
    }

    public DownloadProgressResponseBody(ResponseBody responseBody, int id, DownloadProgressListener progressListener) {
        this.originalBody = responseBody;
        this.id = id;
        this.listener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public long contentLength() {
        long contentLength = originalBody.contentLength();
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(originalBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadIncludingDone = super.read(sink, byteCount);
                // An end-of-stream -1 counts as zero so the total stays the real byte count, e.g.
                // reads of 4096, 2000 then -1 give totals 4096, 6096, 6096, the last with done
                // true.
                long bytesRead = bytesReadIncludingDone != -1 ? bytesReadIncludingDone : 0;
                totalRead += bytesRead;
                boolean done = bytesReadIncludingDone == -1;
                if (listener != null) {
                    // The length is passed as the wrapped body reports it, which OkHttp gives as
                    // -1 when unknown.
                    listener.onResponseProgress(id, totalRead, originalBody.contentLength(), done);
                }
                return bytesReadIncludingDone;
            }
        };
    }
}
