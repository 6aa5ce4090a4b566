package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lorrivel.core.CipherState;
import com.telrofen.welcome_sdk.commons.utils.CameraSizeParams;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;

import io.reactivex.Scheduler;

import java.util.List;

import timber.log.Timber;

public class FixedWidthCameraPreview extends CameraPreview {
    private static char keyChar = 2014;
    private static int keyInt = 1878946766;
    private static long keyLong = -3332986128390261810L;
    // Counters driving the opaque branch checks
    private static int scratchStateA = 0;
    private static int scratchStateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    // Decodes an obfuscated string and stores the result in keyHolder[0]
    private static void transformChars(String encodedName, String attestationPreamble, char flip, String paddingByte, int androidVersion, Object[] keyHolder) {
        int i = scratchStateB + 31;
        scratchStateA = i % 128;
        char[] paddingChars = paddingByte != null ? paddingByte.toCharArray() : null;
        char[] preambleChars;
        if (attestationPreamble != null) {
            int i3 = scratchStateA + 89;
            scratchStateB = i3 % 128;
            preambleChars = attestationPreamble.toCharArray();
        } else {
            preambleChars = null;
        }
        char[] nameChars = encodedName != null ? encodedName.toCharArray() : null;
        CipherState state = new CipherState();
        char[] c1 = new char[nameChars.length];
        char[] c2 = new char[preambleChars.length];
        System.arraycopy(nameChars, 0, c1, 0, nameChars.length);
        System.arraycopy(preambleChars, 0, c2, 0, preambleChars.length);
        c1[0] = ((char) (flip ^ c1[0]));
        c2[2] = ((char) (((char) androidVersion) + c2[2]));
        char[] c3 = new char[paddingChars.length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= paddingChars.length) {
                break;
            }
            int i2 = scratchStateB + 101;
            scratchStateA = i2 % 128;
            int m = (index + 2) % 4;
            int l = (index + 3) % 4;
            char c4 = state.currentChar = (char) ((c1[index % 4] * 32718 + c2[m]) % 65535);
            c2[l] = ((char) ((c1[l] * 32718 + c2[m]) / 65535));
            c1[l] = c4;
            c3[index] = (char) (int) (paddingChars[index] ^ c1[l]
                    ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
            index++;
            state.index = index;
        }
        keyHolder[0] = new String(c3);
    }

    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler uiScheduler, int cameraId, int displayRotation, int surfaceWidth, int surfaceHeight, int frameInterval, boolean scaleToDisplay, int maxPictureHeight, int minPictureHeight, boolean detectAspectRatio) {
        super(view, presenter, camera, uiScheduler, cameraId, displayRotation, surfaceWidth, surfaceHeight, frameInterval, scaleToDisplay, maxPictureHeight, minPictureHeight, detectAspectRatio);
    }

    @Override
    protected void layoutPreview(int availableWidth, int availableHeight) {
        int previewAspectWidth;
        int previewAspectHeight;
        if (getChildCount() > 0) {
            int i = stateC + 95;
            stateD = i % 128;
            char keyChar2 = (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)));
            Object[] availableSizeMessage = new Object[1];
            transformChars("", "\u0000\u0000\u0000\u0000", keyChar2, "", -16777216 - Color.rgb(0, 0, 0), availableSizeMessage);
            Timber.d(((String) availableSizeMessage[0]).intern(), Integer.valueOf(availableWidth), Integer.valueOf(availableHeight));
            previewAspectWidth = this.screenSize.width;
            previewAspectHeight = this.screenSize.height;
            if (OrientationUtils.shouldSwapDimensions(this.cameraInfo)) {
                int i2 = stateC + 83;
                stateD = i2 % 128;
                previewAspectWidth = this.screenSize.height;
                previewAspectHeight = this.screenSize.width;
                if (i2 % 2 == 0) {
                    int n = 76 / 0;
                }
            }
            this.previewWidth = previewAspectWidth;
            this.previewHeight = previewAspectHeight;
            int preferredHeight = (availableWidth * previewAspectHeight) / previewAspectWidth;
            char keyChar4 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] previewSizeMessage = new Object[1];
            transformChars("", "\u0000\u0000\u0000\u0000", keyChar4, "", ViewConfiguration.getFadingEdgeLength() >> 16, previewSizeMessage);
            Timber.d(((String) previewSizeMessage[0]).intern(), Integer.valueOf(availableWidth), Integer.valueOf(preferredHeight), Float.valueOf(((float) availableWidth) / ((float) preferredHeight)));
            int top = (availableHeight - preferredHeight) / 2;
            int bottom = (availableHeight + preferredHeight) / 2;
            char keyChar5 = (char) ((int) (~TextUtils.indexOf("", '0', 0, 0)));
            Object[] previewBoundsMessage = new Object[1];
            transformChars("", "\u0000\u0000\u0000\u0000", keyChar5, "", ViewConfiguration.getScrollDefaultDelay() >> 16, previewBoundsMessage);
            Timber.d(((String) previewBoundsMessage[0]).intern(), 0, Integer.valueOf(top), Integer.valueOf(availableWidth), Integer.valueOf(bottom));
            this.previewView.layout(0, top, availableWidth, bottom);
            List<CameraPreview.OnLayoutCameraPreviewListener> list = this.layoutListeners;
            if (list != null) {
                int i3 = stateC + 125;
                stateD = i3 % 128;
                for (CameraPreview.OnLayoutCameraPreviewListener onLayoutCameraPreviewListener : list) {
                    onLayoutCameraPreviewListener.layoutCameraPreview(availableWidth, availableHeight, previewAspectWidth, previewAspectHeight);
                }
            }
            this.presenter.onCameraSizeParamsChanged(this.screenSize.width, this.screenSize.height, previewAspectWidth, previewAspectHeight, CameraSizeParams.ScaleMode.DEFAULT, this.cameraParams);
            Point cameraSurfaceSize = CameraSizeParams.computeSurfaceSize(previewAspectWidth, previewAspectHeight, availableWidth, availableHeight, CameraSizeParams.ScaleMode.DEFAULT);
            this.offsetX = ((float) (cameraSurfaceSize.x - availableWidth)) / 2.0f;
            this.offsetY = ((float) (cameraSurfaceSize.y - availableHeight)) / 2.0f;
            this.scaleY = ((float) cameraSurfaceSize.y) / ((float) previewAspectHeight);
            this.callback.onPreviewLayoutChanged(cameraSurfaceSize.x, cameraSurfaceSize.y, previewAspectWidth, previewAspectHeight);
        }
        int i4 = stateC + 115;
        stateD = i4 % 128;
    }
}
