package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.DocumentValidationActivity;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base of the validation screens: it shows the capture's state, offers the shutter once the automatic
 * capture gives up, validates a picked document picture instead of the camera's, and leaves through
 * the presenter, which publishes the result.
 */
public abstract class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {
    static final String EXTRA_VALIDATION_PHASE = "validationPhase";
    static final String EXTRA_ID_CATEGORY = "idCategory";
    static final String EXTRA_DOCUMENT_TYPE = "documentType";
    static final String EXTRA_DOCUMENT_URI = "documentUri";

    @Inject
    BaseValidationPresenter mBaseValidationPresenter;

    protected ValidationPhase validationPhase;
    private TextView feedbackView;

    /** Opens a document's validation screen; a picked picture (documentUri) is validated at once. */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> validationClass,
                                               DocumentType documentType, @Nullable Uri documentUri) {
        Intent intent = new Intent(context, validationClass != null ? validationClass : DocumentValidationActivity.class);
        intent.putExtra(EXTRA_VALIDATION_PHASE, ValidationPhase.SCAN_DOCUMENT);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        intent.putExtra(EXTRA_DOCUMENT_URI, documentUri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DaggerBaseValidationComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .baseValidationPresenterModule(new BaseValidationPresenterModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        feedbackView = findViewById(R.id.tvFeedback);
        shutterButton.setOnClickListener(v -> takePicture((data, camera) ->
                mBaseValidationPresenter.capture(BitmapFactory.decodeByteArray(data, 0, data.length))));
        Intent intent = getIntent();
        validationPhase = (ValidationPhase) intent.getSerializableExtra(EXTRA_VALIDATION_PHASE);
        if (validationPhase == null) {
            validationPhase = ValidationPhase.SCAN_ID_FRONT;
        }
        IdCategory idCategory = (IdCategory) intent.getSerializableExtra(EXTRA_ID_CATEGORY);
        if (idCategory == null) {
            idCategory = IdCategory.FIRST;
        }
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        mBaseValidationPresenter.startValidation(validationPhase, idCategory, getRepo().getUserChosenIdType(idCategory),
                documentType != null ? documentType : DocumentType.NONE);
        Uri documentUri = intent.getParcelableExtra(EXTRA_DOCUMENT_URI);
        if (documentUri != null) {
            validatePickedPicture(documentUri);
        }
    }

    private void validatePickedPicture(Uri documentUri) {
        try (InputStream in = getContentResolver().openInputStream(documentUri)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture != null) {
                mBaseValidationPresenter.capture(picture);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    protected CameraContract.Presenter getCameraPresenter() {
        return mBaseValidationPresenter;
    }

    @Override
    public void showValidationState(ValidationState state) {
        int text;
        switch (BaseValidationActivity$1.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[state.ordinal()]) {
            case 1:
                text = R.string.onboard_sdk_id_scan_front;
                break;
            case 2:
                text = R.string.onboard_sdk_id_scan_back;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                text = R.string.onboard_sdk_id_validating;
                break;
            case 7:
                text = R.string.onboard_sdk_document_scan;
                break;
            case 8:
                text = R.string.onboard_sdk_passport_scan;
                break;
            default:
                text = R.string.onboard_sdk_id_adjust;
        }
        feedbackView.setText(text);
    }

    @Override
    public void showManualCapture() {
        shutterButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void publishUserCancelled() {
        mBaseValidationPresenter.cancel();
    }

    @Override
    protected void onDestroy() {
        if (mBaseValidationPresenter != null) {
            mBaseValidationPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
