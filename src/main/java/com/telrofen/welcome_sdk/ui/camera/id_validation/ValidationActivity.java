package com.telrofen.welcome_sdk.ui.camera.id_validation;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

/**
 * The ID capture screen: the front or back of an ID, or a passport, as the tutorial that opens it
 * asks.
 */
public class ValidationActivity extends BaseValidationActivity {

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.ID;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return validationPhase != null && ValidationActivityState.validationPhaseMap[validationPhase.ordinal()] == 3
                ? ScreenName.BACK_ID_CAMERA_CAPTURE : ScreenName.FRONT_ID_CAMERA_CAPTURE;
    }
}
