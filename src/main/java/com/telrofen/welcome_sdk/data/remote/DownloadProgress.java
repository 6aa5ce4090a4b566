package com.telrofen.welcome_sdk.data.remote;

/**
 * Progress in percent of one download, by the id of its request.
 */
public final class DownloadProgress {
    private final int id;
    private final int progress;

    public DownloadProgress(int id, int progress) {
        this.id = id;
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }
}
