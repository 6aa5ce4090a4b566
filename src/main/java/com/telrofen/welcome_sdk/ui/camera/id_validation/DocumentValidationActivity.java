/*
 * Sets up the document-capture camera screen on top of ValidationActivity. The three getters tell
 * the base screen which preview shape, module and screen name to use: a fixed-width preview,
 * DOCUMENT_CAPTURE and DOCUMENT_CAMERA_CAPTURE. onCreate runs the base setup first and then sets
 * the capture sizing options. initShutterButtonPosition sizes the shutter's bottom margin from the
 * screen size, and setContentView inflates the root layout through ContentViewHelper.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.views.ContentViewHelper;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;

public class DocumentValidationActivity extends ValidationActivity {
    private static int state = 1;
    private static int savedState;

    @Override
    public CameraPreviewType getCameraType() {
        int i = state + 33;
        savedState = i % 128;
        int i2 = i % 2;
        CameraPreviewType cameraPreviewType = CameraPreviewType.FIXED_WIDTH;
        int i3 = savedState + 63;
        state = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return cameraPreviewType;
        }
        int i4 = 14 / 0;
        return cameraPreviewType;
    }

    @Override
    @NonNull
    public Modules getModule() {
        int i = state + 5;
        savedState = i % 128;
        Modules modules = Modules.DOCUMENT_CAPTURE;
        if (i % 2 == 0) {
            return modules;
        }
        Object[] array = null;
        int length = array.length;
        return modules;
    }

    @Override
    @NonNull
    public ScreenName getScreenName() {
        int i = savedState + 99;
        state = i % 128;
        ScreenName screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE;
        if (i % 2 == 0) {
            int i2 = 85 / 0;
        }
        int i3 = state + 43;
        savedState = i3 % 128;
        int i4 = i3 % 2;
        return screenName;
    }

    @Override
    public void initShutterButtonPosition() {
        int i = savedState + 99;
        state = i % 128;
        int i2 = i % 2;
        // Height of a 720:1280 preview stretched to the full screen width. For example, a 1080 px
        // wide screen gives 1080 / 720 * 1280 = 1920 px. The float math keeps the ratio exact
        // until the final cast cuts off the fraction.
        int i3 = (int) ((getScreenWidth() / 720.0f) * 1280.0f);
        // The cast needs the shutter button to sit inside a RelativeLayout, or a
        // ClassCastException is thrown here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.shutterButton.getLayoutParams();
        // With the preview centred, (screenHeight - previewHeight) / 2 is the strip below it;
        // taking away the button height and halving centres the button in that strip. For example,
        // 2340 high, 1920 preview and a 150 px button gives (210 - 150) / 2 = 30. Math.max keeps
        // the margin at 0 when the button does not fit.
        layoutParams.bottomMargin = Math.max((((getScreenHeight() - i3) / 2) - layoutParams.height) / 2, 0);
        this.shutterButton.setLayoutParams(layoutParams);
        int i4 = savedState + 81;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = state + 29;
        savedState = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        // These options are set after super.onCreate, so they come after whatever the base setup
        // does. The picture height bounds are 2000 to 3000 px, and the ignore flag is turned on as
        // well.
        setUseHeightPaddingFactor(false);
        setMaxPictureSizeHeight(3000);
        setMinPictureSizeHeight(2000);
        setIgnorePictureSize(true);
        int i2 = state + 53;
        savedState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setContentView() {
        int i = savedState + 17;
        state = i % 128;
        boolean isOdd = i % 2 != 0;
        // The helper is built from this activity's own inflater, and both branches set its root
        // view as the content.
        ContentViewHelper helper = ContentViewHelper.of(getLayoutInflater());
        if (isOdd) {
            setContentView(helper.getRootView());
        } else {
            setContentView(helper.getRootView());
            Object[] array = null;
            int length = array.length;
        }
    }
}
