package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.QrScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Reads the first QR code on the preview's frames, adds its text to the session and publishes it on
 * the facade's qrScanBus; while the text can't be sent the user may try again.
 */
public class QRCodeScanPresenter extends CameraPresenter implements QRCodeScanContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final BarcodeDetector barcodeDetector;
    private final QRCodeScanContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean scanning = true;

    public QRCodeScanPresenter(IncodeWelcomeRepository repository, BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
        super(view);
        this.repository = repository;
        this.barcodeDetector = barcodeDetector;
        this.view = view;
    }

    @Override
    protected void onFrame(Bitmap frame) {
        if (!scanning) {
            return;
        }
        SparseArray<Barcode> codes = barcodeDetector.detect(new Frame.Builder().setBitmap(frame).build());
        if (codes.size() == 0) {
            return;
        }
        scanning = false;
        String text = codes.valueAt(0).rawValue;
        view.showCodeFound();
        disposables.add(Observable.defer(() -> repository.addQrCodeText(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> publishResult(IncodeWelcome.getInstance().getQrScanBus(), new QrScanResult(ResultCode.SUCCESS, text)),
                        error -> {
                            Timber.e(error);
                            view.showScanError();
                        }));
    }

    @Override
    public void retry() {
        scanning = true;
    }

    @Override
    public void cancel() {
        scanning = false;
        publishResult(IncodeWelcome.getInstance().getQrScanBus(), new QrScanResult(ResultCode.USER_CANCELLED));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }
}
