package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrScanBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

import javax.inject.Inject;

/**
 * The QR scan screen: the camera's preview behind a scan window; the presenter reads the code.
 */
public class QRCodeScanActivity extends CameraActivity implements QRCodeScanContract.View {
    @Inject
    QRCodeScanPresenter qrCodeScanPresenter;

    private OnboardSdkActivityQrScanBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DaggerQRCodeScanComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .qRCodeScanPresenterModule(new QRCodeScanPresenterModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding.btnTryAgain.setOnClickListener(v -> {
            binding.btnTryAgain.setVisibility(View.GONE);
            binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_hint);
            qrCodeScanPresenter.retry();
        });
    }

    @Override
    public void setContentView() {
        binding = OnboardSdkActivityQrScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected CameraContract.Presenter getCameraPresenter() {
        return qrCodeScanPresenter;
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.QR_SCAN;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.QR_SCAN;
    }

    @Override
    public void showCodeFound() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_found);
    }

    @Override
    public void showScanError() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_error);
        binding.btnTryAgain.setVisibility(View.VISIBLE);
    }

    @Override
    public void publishUserCancelled() {
        qrCodeScanPresenter.cancel();
    }

    @Override
    protected void onDestroy() {
        if (qrCodeScanPresenter != null) {
            qrCodeScanPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
