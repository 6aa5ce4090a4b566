package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.SelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

import javax.inject.Inject;

/**
 * The selfie capture: the front camera in the circle, with the presenter's feedback under it; the
 * presenter takes the face itself and publishes the result, as it does when the user leaves.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static final String EXTRA_MODULE = "selfieScan";

    @Inject
    SelfiePresenter mSelfiePresenter;

    private SelfieCircleCameraBinding binding;

    public static void start(Context context, SelfieScan selfieScan) {
        context.startActivity(new Intent(context, SelfieActivity.class).putExtra(EXTRA_MODULE, selfieScan));
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.SELFIE;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.SELFIE_CAPTURE;
    }

    @Override
    protected CameraContract.Presenter getCameraPresenter() {
        return mSelfiePresenter;
    }

    @Override
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public void setContentView() {
        binding = SelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        mSelfiePresenter.start((SelfieScan) getIntent().getSerializableExtra(EXTRA_MODULE));
    }

    @Override
    public void showFeedback(int message) {
        binding.tvFeedback.setText(message);
    }

    @Override
    public void showProcessing() {
        binding.tvFeedback.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
    }

    @Override
    public void publishUserCancelled() {
        mSelfiePresenter.publishCancelled();
    }

    @Override
    protected void onDestroy() {
        mSelfiePresenter.onDestroy();
        super.onDestroy();
    }
}
