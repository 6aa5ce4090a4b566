// Stand-in for HBRecorder, a screen recorder (a device service): it keeps the settings, creates the
// output file at outputPath/fileName.mp4 when recording starts and reports busy until it stops. It
// captures no screen and calls no listener callback.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

public class HBRecorder {
    private String outputPath;
    private String fileName;
    private boolean busyRecording;

    public HBRecorder(Context context, HBRecorderListener listener) {
    }

    public void enableCustomSettings() {
    }

    public void isAudioEnabled(boolean enabled) {
    }

    public void setVideoEncoder(String encoder) {
    }

    public void setScreenDimensions(int height, int width) {
    }

    public void setVideoFrameRate(int frameRate) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setFileName(String name) {
        fileName = name;
    }

    public void startScreenRecording(Intent data, int resultCode) {
        try {
            new File(outputPath, fileName + ".mp4").createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        busyRecording = true;
    }

    public void stopScreenRecording() {
        busyRecording = false;
    }

    public boolean isBusyRecording() {
        return busyRecording;
    }
}
