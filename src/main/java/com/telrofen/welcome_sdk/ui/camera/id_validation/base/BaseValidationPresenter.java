package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import com.telrofen.welcome_sdk.data.remote.beans.FileType;
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdResults;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

/**
 * Captures an ID side, a passport or a document. Each frame is checked (light, sharpness, a document
 * found by the ID capture kit and its size on the frame); the first good one is captured. After
 * {@link #MAX_FRAMES_BEFORE_MANUAL} frames without a capture the user takes the picture. The picture is
 * sent for validation; a failed validation is tried again up to {@link #MAX_VALIDATION_ATTEMPTS} times,
 * then the capture ends in a total failure. The side's result goes out on the facade's bus.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    static final int MAX_FRAMES_BEFORE_MANUAL = 150;
    static final int MAX_VALIDATION_ATTEMPTS = 3;
    private static final float MIN_COVERAGE = 0.3f;
    private static final float MAX_COVERAGE = 0.95f;

    private final IncodeWelcomeRepository repository;
    private final PublishSubject<DownloadProgress> downloadProgressBus;
    private final Observable<IdCaptureKitAndroid> idCaptureKitObservable;
    private final BaseValidationContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private IdCaptureKitAndroid idCaptureKit;
    private ValidationPhase phase = ValidationPhase.SCAN_ID_FRONT;
    private IdCategory idCategory = IdCategory.FIRST;
    private IdScan.IdType idType;
    private DocumentType documentType = DocumentType.NONE;
    private boolean autoCapture;
    private int framesWithoutCapture;
    private int validationAttempts;

    public BaseValidationPresenter(IncodeWelcomeRepository repository, PublishSubject<DownloadProgress> downloadProgressBus,
                                   Observable<IdCaptureKitAndroid> idCaptureKitObservable, BaseValidationContract.View view) {
        super(view);
        this.repository = repository;
        this.downloadProgressBus = downloadProgressBus;
        this.idCaptureKitObservable = idCaptureKitObservable;
        this.view = view;
    }

    @Override
    public void startValidation(ValidationPhase phase, IdCategory idCategory, IdScan.IdType idType, DocumentType documentType) {
        this.phase = phase;
        this.idCategory = idCategory;
        this.idType = idType;
        this.documentType = documentType;
        view.showValidationState(scanState());
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            view.showManualCapture();
            return;
        }
        autoCapture = true;
        disposables.add(idCaptureKitObservable.subscribe(kit -> idCaptureKit = kit, Timber::e));
    }

    /** The phase's case: 1 front, 2 back, 3 document, 4 passport (the enum switch table of this class). */
    private int phaseCase() {
        return BaseValidationPresenter$1.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[phase.ordinal()];
    }

    private ValidationState scanState() {
        switch (phaseCase()) {
            case 2:
                return ValidationState.SCAN_ID_BACK;
            case 3:
                return ValidationState.SCAN_DOCUMENT;
            case 4:
                return ValidationState.SCAN_PASSPORT;
            default:
                return ValidationState.SCAN_ID_FRONT;
        }
    }

    private ValidationState detectedState() {
        switch (phaseCase()) {
            case 2:
                return ValidationState.ID_BACK_DETECTED;
            case 4:
                return ValidationState.PASSPORT_DETECTED;
            default:
                return ValidationState.ID_FRONT_DETECTED;
        }
    }

    /** The state of one frame: a failed check, nothing found, or the document found. */
    ValidationState checkFrame(Bitmap frame) {
        if (isTooDark(frame, 0f)) {
            return ValidationState.ID_PROCESSING_TOO_DARK;
        }
        if (isBlurred(frame)) {
            return ValidationState.ID_PROCESSING_BLURRED;
        }
        IdCaptureKitAndroid.Result result = idCaptureKit == null ? null : idCaptureKit.detect(frame);
        if (result == null) {
            return scanState();
        }
        Rect bounds = RectUtils.boundingRect(result);
        float coverage = (float) bounds.width() * bounds.height() / (frame.getWidth() * frame.getHeight());
        if (coverage < MIN_COVERAGE) {
            return ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
        }
        if (coverage > MAX_COVERAGE) {
            return ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
        }
        return detectedState();
    }

    @Override
    protected void onFrame(Bitmap frame) {
        if (!autoCapture) {
            return;
        }
        ValidationState state = checkFrame(frame);
        view.showValidationState(state);
        if (state == detectedState()) {
            capture(frame);
        } else if (++framesWithoutCapture >= MAX_FRAMES_BEFORE_MANUAL) {
            switchToManualCapture();
        }
    }

    private void switchToManualCapture() {
        autoCapture = false;
        view.showManualCapture();
        SwitchCapture switchCapture = SwitchCaptureKt.switchCaptureOf(phase, idCategory, idType);
        for (Event event : Event.values()) {
            if (event.getValue().equals(switchCapture.getEventValue())) {
                EventUtils.sendEvent(repository, event, module(), switchCapture.toMap());
            }
        }
    }

    private Modules module() {
        return phase == ValidationPhase.SCAN_DOCUMENT ? Modules.DOCUMENT_CAPTURE : Modules.ID;
    }

    @Override
    public void capture(Bitmap picture) {
        autoCapture = false;
        view.showValidationState(inProgressState());
        File file = new File(repository.getImagesDirectory(), phase.name().toLowerCase() + ".jpg");
        disposables.add(Observable.defer(() -> upload(BitmapUtils.saveBitmapToFile(picture, file.getParentFile(), file.getName())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onValidated(file), this::onValidationFailed));
    }

    private Observable<?> upload(File file) {
        switch (phaseCase()) {
            case 2:
                return repository.sendBackIdScan(new GeofencingApi(file, idCategory, FileType.IMAGE, 0));
            case 3:
                return repository.sendDocumentScan(documentType, file, "", (written, length) -> { }, 0);
            default:
                return repository.sendFrontIdScan(new GeofencingApi(file, idCategory, FileType.IMAGE, 0), null);
        }
    }

    private ValidationState inProgressState() {
        switch (phaseCase()) {
            case 2:
                return ValidationState.ID_BACK_VALIDATION_IN_PROGRESS;
            case 4:
                return ValidationState.PASSPORT_VALIDATION_IN_PROGRESS;
            case 3:
                return ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS;
            default:
                return ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS;
        }
    }

    private void onValidated(File file) {
        switch (phaseCase()) {
            case 2:
                view.showValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                publishSide(IdResults.RESULT_OK);
                break;
            case 3:
                view.showValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(),
                        new DocumentValidationResult(ResultCode.SUCCESS, documentType, file.getPath()));
                break;
            case 4:
                view.showValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                publishSide(IdResults.RESULT_OK);
                break;
            default:
                view.showValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                publishSide(IdResults.RESULT_OK);
        }
    }

    private void onValidationFailed(Throwable error) {
        Timber.e(error);
        if (++validationAttempts < MAX_VALIDATION_ATTEMPTS) {
            view.showValidationState(errorState(false));
            if (phase == ValidationPhase.SCAN_DOCUMENT) {
                view.showManualCapture();
            } else {
                framesWithoutCapture = 0;
                autoCapture = true;
            }
            return;
        }
        view.showValidationState(errorState(true));
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(),
                    new DocumentValidationResult(ResultCode.ERROR, documentType, null, error));
        } else {
            publishSide(IdResults.RESULT_ERROR_UNKNOWN);
        }
    }

    private ValidationState errorState(boolean total) {
        switch (phaseCase()) {
            case 2:
                return total ? ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE : ValidationState.ID_BACK_VALIDATION_ERROR;
            case 4:
                return total ? ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE : ValidationState.PASSPORT_VALIDATION_ERROR;
            case 3:
                return total ? ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE : ValidationState.DOCUMENT_VALIDATION_ERROR;
            default:
                return total ? ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE : ValidationState.ID_FRONT_VALIDATION_ERROR;
        }
    }

    /** Stores the side's result and publishes it on the side's bus. */
    private void publishSide(int scanStatus) {
        IdScanResult result = new IdScanResult(scanStatus, phase == ValidationPhase.SCAN_PASSPORT ? IdScan.IdType.PASSPORT : idType);
        if (phase == ValidationPhase.SCAN_ID_BACK) {
            repository.persistIdBackResult(result);
            publishIdScanResult(IncodeWelcome.getInstance().getBackIdScanBus(), result);
        } else {
            repository.persistIdFrontResult(result);
            publishIdScanResult(IncodeWelcome.getInstance().getFrontIdScanBus(), result);
        }
    }

    @Override
    public void cancel() {
        autoCapture = false;
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), new DocumentValidationResult(ResultCode.USER_CANCELLED, documentType));
        } else {
            publishSide(IdResults.RESULT_USER_CANCELLED);
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }
}
