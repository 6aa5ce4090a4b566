package com.telrofen.welcome_sdk.ui.results;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrivel.state.PairCipherState;
import com.lorrivel.state.StreamCipherState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.SdkConstants;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.databinding.ActivityResultsBinding;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.DownloadedFile;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.VerificationResultsBundle;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.results.common.SlidePagerAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResultsActivity extends BaseActivity {
    private static int cipherIndex;
    private static int cipherIndexNext = 1;
    private static char xorKeyA = '\u9120';
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    private static char[] decodeKeys = {};
    private static char streamMaskChar = '\u441a';
    private static long streamMaskLong = -3332986128390261810L;
    private static int streamMaskInt = 1878946766;

    private ActivityResultsBinding binding;

    private File fileOne;

    private File fileTwo;

    private File fileThree;

    private File fileFour;

    private UserScoreResult userScore;

    private File firstReportFile;

    private File secondReportFile;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public Modules getModule() {
        int i = decodeIndexA + 93;
        decodeIndexB = i % 128;
        Modules modules = Modules.SHOW_RESULTS;
        if (i % 2 == 0) {
            int i1 = 46 / 0;
        }
        return modules;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int i = decodeIndexA + 29;
        decodeIndexB = i % 128;
        if (i % 2 != 0) {
            return ScreenName.SHOW_RESULTS;
        }
        throw null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int i = decodeIndexA + 43;
        decodeIndexB = i % 128;
        int i1 = i % 2;
        super.onCreate(savedInstanceState);
        binding = ActivityResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        File imagesDirectory = getRepo().getImagesDirectory();
        int length = 15 - TextUtils.getTrimmedLength("");
        byte offset = (byte) ((android.os.Process.myTid() >> 22) + 89);
        Object[] out = new Object[1];
        decode("", length, offset, out);
        fileOne = FileUtils.getFile(imagesDirectory, ((String) out[0]).intern());
        int shift = ViewConfiguration.getLongPressTimeout() >> 16;
        char mask = (char) (14382 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] keyOut = new Object[1];
        decodeWithKey(shift, "", mask, "", "", keyOut);
        fileTwo = FileUtils.getFile(imagesDirectory, ((String) keyOut[0]).intern());
        int thirdLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
        byte thirdOffset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 81);
        Object[] thirdOut = new Object[1];
        decode("", thirdLength, thirdOffset, thirdOut);
        fileThree = FileUtils.getFile(imagesDirectory, ((String) thirdOut[0]).intern());
        int fourthLength = TextUtils.getTrimmedLength("") + 18;
        byte fourthOffset = (byte) (23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] fourthOut = new Object[1];
        decode("", fourthLength, fourthOffset, fourthOut);
        fileFour = FileUtils.getFile(imagesDirectory, ((String) fourthOut[0]).intern());
        binding.btnDone.setOnClickListener(view -> onBackClick(view));
        binding.btnReport.setOnClickListener(view -> onProviderClick(view));
        startLoading();

        int i6 = decodeIndexA + 27;
        decodeIndexB = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 10 / 0;
        }
    }

    @Override
    protected void onDestroy() {
        int i = decodeIndexA + 37;
        decodeIndexB = i % 128;
        disposables.clear();
        super.onDestroy();
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        int counter = decodeIndexA;
        int i = counter + 113;
        decodeIndexB = i % 128;
        if (userScore == null) {
            showExitDialog((dialogInterface, which) -> onCancelConfirmed(dialogInterface, which));
            return;
        }
        counter += 39;
        decodeIndexB = counter % 128;
        IncodeWelcome.getInstance().getShowResultsBus().onNext(userScore);
        finish();
        int i3 = decodeIndexA + 19;
        decodeIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void onBackClick(View view) {
        int i = decodeIndexB + 61;
        decodeIndexA = i % 128;
        onBackPressed();
        int i2 = decodeIndexB + 73;
        decodeIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void startLoading() {
        int i = decodeIndexA + 73;
        decodeIndexB = i % 128;
        ImageType[] imageTypes = {ImageType.croppedFrontID, ImageType.croppedBackID};
        disposables.add(Observable.just(Boolean.valueOf(IncodeWelcome.getInstance().getInternalConfig().isDownloadImagesEnabled()))
                .flatMap(enabled -> fetchImages(imageTypes, enabled))
                .flatMap(ignored -> fetchEventReportFrom(ignored))
                .flatMap(report -> fetchEventReport(report))
                .flatMap(report -> fetchResults(report))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> fadeOutIcon())
                .subscribe(bundle -> showResults(bundle), error -> handleError(error)));
        int i2 = decodeIndexA + 1;
        decodeIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 90 / 0;
        }
    }

    private void showPager(VerificationResultsBundle verificationResultsBundle) {
        SlidePagerAdapter slidePagerAdapter = new SlidePagerAdapter(verificationResultsBundle, fileOne, fileTwo, fileThree, fileFour, getSupportFragmentManager());
        binding.viewPager.setAdapter(slidePagerAdapter);
        binding.tabLayout.setupWithViewPagerAndIconProvider(binding.viewPager, slidePagerAdapter);
        int i = decodeIndexA + 27;
        decodeIndexB = i % 128;
    }

    private void showResults(VerificationResultsBundle verificationResultsBundle) {
        showPager(verificationResultsBundle);
        Glide.with(this).load(fileThree).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_placeholder_face).into(binding.ivAvatar);
        binding.ivAvatarStatus.setImageResource(verificationResultsBundle.status().getAvatarIconResId());
        String fullName = getRepo().getFullName();
        String firstName = getRepo().getFirstName();
        if (firstName != null) {
            int i1 = decodeIndexA + 19;
            decodeIndexB = i1 % 128;
            if (firstName.isEmpty()) {
                firstName = StringUtils.getFirstWord(fullName);
            }
        } else {
            firstName = StringUtils.getFirstWord(fullName);
        }
        binding.tvName.setName(fullName, firstName);
        binding.tvName.showFullName();
        binding.tvScore.setTextColor(ContextCompat.getColor(this, verificationResultsBundle.status().getColorResId()));
        binding.tvScore.setText(verificationResultsBundle.statusLabel(this));
        userScore = new UserScoreResult(ResultCode.SUCCESS, null, verificationResultsBundle.statusLabel(this), verificationResultsBundle.status(), verificationResultsBundle.idResults(), verificationResultsBundle.livenessResults(), verificationResultsBundle.facialResults(), verificationResultsBundle.governmentResults(), verificationResultsBundle.extras());
        int i3 = decodeIndexA + 83;
        decodeIndexB = i3 % 128;
    }

    private ObservableSource<DownloadedFile> fetchEventReportFrom(Object ignored) {
        int i = decodeIndexB + 5;
        decodeIndexA = i % 128;
        IncodeWelcomeRepository repo = getRepo();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        byte offset = (byte) (100 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] out = new Object[1];
        decode("", length, offset, out);
        Observable<DownloadedFile> doOnNext = repo.getEventReport(((String) out[0]).intern(), getRepo().getDownloadsDirectory())
                .doOnNext(response -> setReportFile(response));
        int i3 = decodeIndexB + 1;
        decodeIndexA = i3 % 128;
        return doOnNext;
    }

    private ObservableSource<DownloadedFile> fetchEventReport(DownloadedFile eventReportResponse) {
        int i = decodeIndexB + 63;
        decodeIndexA = i % 128;
        IncodeWelcomeRepository repo = getRepo();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte offset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51);
        Object[] out = new Object[1];
        decode("", length, offset, out);
        Observable<DownloadedFile> doOnNext = repo.getEventReport(((String) out[0]).intern(), getRepo().getDownloadsDirectory())
                .doOnNext(response -> setExportFile(response));
        int i3 = decodeIndexB + 53;
        decodeIndexA = i3 % 128;
        return doOnNext;
    }

    private ObservableSource<VerificationResultsBundle> fetchResults(DownloadedFile eventReportResponse) {
        int i = decodeIndexA + 5;
        decodeIndexB = i % 128;
        if (i % 2 != 0) {
            Observable<VerificationResultsBundle> results = getRepo().getResults(IncodeWelcome.IDResultsFetchMode.ACCURATE == IncodeWelcome.getInstance().getInternalConfig().getIdResultsFetchMode());
            int i1 = decodeIndexA + 87;
            decodeIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 99 / 0;
            }
            return results;
        }
        getRepo();
        IncodeWelcome.getInstance().getInternalConfig().getIdResultsFetchMode();
        throw null;
    }

    private ObservableSource<?> fetchImages(ImageType[] imageTypeArr, Boolean bool) {
        int i = decodeIndexA + 81;
        decodeIndexB = i % 128;
        boolean downloadEnabled = bool;
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        if (downloadEnabled) {
            int i2 = decodeIndexB + 71;
            decodeIndexA = i2 % 128;
            return getRepo().getImages(imageTypeArr, false).doOnNext(images -> saveImages(images));
        }
        Observable<Object> observable = Observable.just(new Object());
        int i2 = decodeIndexB + 69;
        decodeIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 5 / 0;
        }
        return observable;
    }

    private void saveImages(ResponseGetImages responseGetImages) {
        int i = decodeIndexA + 31;
        decodeIndexB = i % 128;
        String image = responseGetImages.getImage(ImageType.croppedFrontID);
        String image2 = responseGetImages.getImage(ImageType.croppedBackID);
        if (image != null && !image.isEmpty()) {
            File imagesDirectory = getRepo().getImagesDirectory();
            int length = TextUtils.indexOf("", "", 0, 0) + 15;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte offset = (byte) (89 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decode("", length, offset, out);
            BitmapUtils.saveBase64ImageToFile(image, imagesDirectory, ((String) out[0]).intern());
        }
        if (image2 != null && !image2.isEmpty()) {
            int i2 = decodeIndexB + 99;
            decodeIndexA = i2 % 128;
            File imagesDirectory2 = getRepo().getImagesDirectory();
            int shift = ViewConfiguration.getLongPressTimeout() >> 16;
            char mask = (char) (14383 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] out = new Object[1];
            decodeWithKey(shift, "", mask, "", "", out);
            BitmapUtils.saveBase64ImageToFile(image2, imagesDirectory2, ((String) out[0]).intern());
        }
        int i3 = decodeIndexB + 109;
        decodeIndexA = i3 % 128;
    }

    private void handleError(Throwable error) {
        int i = decodeIndexA + 55;
        decodeIndexB = i % 128;
        if (i % 2 == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 80;
            byte offset = (byte) (115 / (ViewConfiguration.getPressedStateDuration() * 101));
            Object[] out = new Object[1];
            decode("", length, offset, out);
            Timber.e(((String) out[0]).intern());
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25;
            byte offset = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 49);
            Object[] out = new Object[1];
            decode("", length, offset, out);
            Timber.e(((String) out[0]).intern());
        }
        if (error instanceof HttpException) {
            String message = getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_error_unknown_error);
            try {
                JSONObject errorJson = new JSONObject(((HttpException) error).response().errorBody().string());
                int shift = View.resolveSize(0, 0);
                char mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 51627);
                Object[] codeKey = new Object[1];
                decodeWithKey(shift, "", mask, "", "", codeKey);
                if (errorJson.optInt(((String) codeKey[0]).intern()) == 401) {
                    int i1 = decodeIndexB + 59;
                    decodeIndexA = i1 % 128;
                    message = getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_error_token_expired);
                } else {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    byte offset = (byte) (13 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] messageKey = new Object[1];
                    decode("", length, offset, messageKey);
                    message = errorJson.optString(((String) messageKey[0]).intern());
                    int i1 = decodeIndexB + 47;
                    decodeIndexA = i1 % 128;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                int mode = View.MeasureSpec.getMode(0);
                char mask = (char) (AndroidCharacter.getMirror('0') - 48);
                Object[] logOut = new Object[1];
                decodeWithKey(mode, "", mask, "", "", logOut);
                Timber.e(e, ((String) logOut[0]).intern());
                message = error.getMessage();
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else if (!(error instanceof NoConnectivityException)) {
            Toast.makeText(this, com.telrofen.welcome_sdk.R.string.onboard_sdk_unknown_server_error, Toast.LENGTH_LONG).show();
            int i1 = decodeIndexA + 91;
            decodeIndexB = i1 % 128;
        } else {
            int i1 = decodeIndexB + 5;
            decodeIndexA = i1 % 128;
            Toast toast = i1 % 2 != 0
                    ? Toast.makeText(this, com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_SHORT)
                    : Toast.makeText(this, com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG);
            toast.show();
        }
        IncodeWelcome.getInstance().getShowResultsBus().onNext(new UserScoreResult(ResultCode.ERROR, error));
        finish();
    }

    private void setReportFile(DownloadedFile eventReportResponse) {
        int i = decodeIndexB + 45;
        decodeIndexA = i % 128;
        firstReportFile = eventReportResponse.getFile();
        int i2 = decodeIndexB + 13;
        decodeIndexA = i2 % 128;
    }

    private void setExportFile(DownloadedFile eventReportResponse) {
        int i = decodeIndexB + 63;
        decodeIndexA = i % 128;
        boolean odd = i % 2 != 0;
        secondReportFile = eventReportResponse.getFile();
        if (odd) {
            throw null;
        }
        int i2 = decodeIndexA + 101;
        decodeIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
    }

    private void showProviderDialog() {
        String[] providers = {getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_provider_incode),
                getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_provider_nom151)};
        new AlertDialog.Builder(this).setTitle(com.telrofen.welcome_sdk.R.string.onboard_sdk_choose_provider)
                .setItems(providers, (dialogInterface, which) -> onProviderSelected(dialogInterface, which)).show();
        int i = decodeIndexA + 59;
        decodeIndexB = i % 128;
    }

    private void onProviderSelected(DialogInterface dialogInterface, int i) {
        int i2 = decodeIndexB + 125;
        decodeIndexA = i2 % 128;
        if (i != 0) {
            if (i == 1) {
                openReportFile(secondReportFile);
                int i3 = decodeIndexA + 73;
                decodeIndexB = i3 % 128;
            }
            return;
        }
        openReportFile(firstReportFile);
    }

    private void onProviderClick(View view) {
        int i = decodeIndexA + 81;
        decodeIndexB = i % 128;
        boolean even = i % 2 == 0;
        showProviderDialog();
        if (even) {
            int i2 = 59 / 0;
        }
        int i3 = decodeIndexA + 55;
        decodeIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void openReportFile(File file) {
        int i = decodeIndexA + 77;
        decodeIndexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (file == null || !file.exists()) {
            Toast.makeText(this, getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_report_not_available), Toast.LENGTH_LONG).show();
            return;
        }
        Uri uriForFile = FileProvider.getUriForFile(this, SdkConstants.FILE_PROVIDER_AUTHORITY, file);
        int length = Color.blue(0) + 12;
        byte offset = (byte) (109 - TextUtils.indexOf("", "", 0, 0));
        Object[] out = new Object[1];
        decode("", length, offset, out);
        Timber.d(((String) out[0]).intern(), uriForFile);
        int shift = View.MeasureSpec.makeMeasureSpec(0, 0);
        char mask = (char) (36970 - TextUtils.getOffsetAfter("", 0));
        Object[] actionOut = new Object[1];
        decodeWithKey(shift, "", mask, "", "", actionOut);
        Intent intent = new Intent(((String) actionOut[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        int typeLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
        byte typeOffset = (byte) (View.resolveSizeAndState(0, 0, 0) + 45);
        Object[] typeOut = new Object[1];
        decode("", typeLength, typeOffset, typeOut);
        intent.setDataAndType(uriForFile, ((String) typeOut[0]).intern());
        intent.setFlags(67108865);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int errorShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 233651524;
            char errorMask = (char) View.resolveSize(0, 0);
            Object[] errorOut = new Object[1];
            decodeWithKey(errorShift, "", errorMask, "", "", errorOut);
            Timber.e(e, ((String) errorOut[0]).intern());
            Toast.makeText(this, getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_show_report_app_unavailable), Toast.LENGTH_LONG).show();
            return;
        }
        int i3 = decodeIndexB + 105;
        decodeIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
    }

    private void onCancelConfirmed(DialogInterface dialogInterface, int i) {
        IncodeWelcome.getInstance().getShowResultsBus().onNext(new UserScoreResult(ResultCode.USER_CANCELLED));
        finish();
        int i1 = decodeIndexA + 121;
        decodeIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 73 / 0;
        }
    }

    private void fadeOutIcon() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int animCounter;
            private static int animCounterNext = 1;

            @Override
            public void onAnimationEnd(Animation animation) {
                int i = animCounterNext + 119;
                animCounter = i % 128;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = animCounterNext + 19;
                animCounter = i % 128;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Fades the results content in while the icon fades out.
                AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation2.setInterpolator(new DecelerateInterpolator());
                alphaAnimation2.setDuration(1000L);
                getBinding(ResultsActivity.this).coordinatorLayout.startAnimation(alphaAnimation2);
                getBinding(ResultsActivity.this).coordinatorLayout.setVisibility(View.VISIBLE);
                int i1 = animCounterNext + 99;
                animCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 35 / 0;
                }
            }
        });
        binding.progressContainer.startAnimation(alphaAnimation);
        binding.progressContainer.setVisibility(View.INVISIBLE);
        int i = decodeIndexA + 57;
        decodeIndexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    static ActivityResultsBinding getBinding(ResultsActivity activity) {
        int i = decodeIndexB + 111;
        int i1 = decodeIndexA = i % 128;
        ActivityResultsBinding activityBinding = activity.binding;
        int i3 = i1 + 63;
        decodeIndexB = i3 % 128;
        return activityBinding;
    }

    // Decodes an obfuscated string with a keyed digraph substitution followed by an XOR mask.
    private static void decode(String str, int i, byte b, Object[] objArr) {
        int counter = cipherIndex;
        int i2 = counter + 3;
        cipherIndexNext = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        char[] charArray;
        if (str != null) {
            counter += 25;
            cipherIndexNext = counter % 128;
            if (counter % 2 == 0) {
                str.toCharArray();
                throw null;
            }
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        PairCipherState state = new PairCipherState();
        char[] keys = decodeKeys;
        if (keys != null) {
            int keyLength = keys.length;
            char[] unmaskedKeys = new char[keyLength];
            for (int k = 0; k < keyLength; k++) {
                unmaskedKeys[k] = (char) (int) (keys[k] ^ 0x5000990411c79126L);
            }
            keys = unmaskedKeys;
        }
        char gridSize = (char) (int) (xorKeyA ^ 0x5000990411c79126L);
        char[] result = new char[i];
        int pairLength;
        if (i % 2 == 0) {
            pairLength = i;
        } else {
            pairLength = i - 1;
            result[pairLength] = (char) (charArray[pairLength] - b);
        }
        if (pairLength > 1) {
            int i4 = cipherIndex + 75;
            cipherIndexNext = i4 % 128;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairLength) {
                    break;
                }
                int i6 = cipherIndexNext + 113;
                int i7 = i6 % 128;
                cipherIndex = i7;
                char first = charArray[index];
                state.firstChar = first;
                char second = charArray[index + 1];
                state.secondChar = second;
                if (first == second) {
                    result[index] = (char) (first - b);
                    result[index + 1] = (char) (second - b);
                } else {
                    int firstRow = first / gridSize;
                    state.firstRow = firstRow;
                    int firstColumn = first % gridSize;
                    state.firstColumn = firstColumn;
                    int secondRow = second / gridSize;
                    state.secondRow = secondRow;
                    int secondColumn = second % gridSize;
                    state.secondColumn = secondColumn;
                    if (firstColumn == secondColumn) {
                        i7 += 45;
                        cipherIndexNext = i7 % 128;
                        int shiftedFirstRow = state.firstRow = (firstRow + gridSize - 1) % gridSize;
                        int shiftedSecondRow = state.secondRow = (secondRow + gridSize - 1) % gridSize;
                        result[index] = keys[shiftedFirstRow * gridSize + firstColumn];
                        result[index + 1] = keys[shiftedSecondRow * gridSize + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = state.firstColumn = (firstColumn + gridSize - 1) % gridSize;
                        int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                        result[index] = keys[firstRow * gridSize + shiftedFirstColumn];
                        result[index + 1] = keys[secondRow * gridSize + shiftedSecondColumn];
                    } else {
                        result[index] = keys[firstRow * gridSize + secondColumn];
                        result[index + 1] = keys[secondRow * gridSize + firstColumn];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        int i4 = cipherIndex + 75;
        cipherIndexNext = i4 % 128;
        for (int k = 0; k < i; k++) {
            result[k] ^= 0x359a;
        }
        String decoded = new String(result);
        int i6 = cipherIndexNext + 59;
        cipherIndex = i6 % 128;
        objArr[0] = decoded;
    }

    // Decodes an obfuscated string with a seeded keystream.
    private static void decodeWithKey(int i, String str, char c, String str2, String str3, Object[] objArr) {
        char[] dataChars;
        if (str3 != null) {
            int i1 = cipherIndex + 35;
            cipherIndexNext = i1 % 128;
            dataChars = str3.toCharArray();
        } else {
            dataChars = null;
        }
        char[] seedAChars;
        if (str2 != null) {
            seedAChars = str2.toCharArray();
            int i1 = cipherIndex + 41;
            cipherIndexNext = i1 % 128;
        } else {
            seedAChars = null;
        }
        char[] seedBChars;
        if (str == null) {
            seedBChars = null;
        } else {
            int i1 = cipherIndexNext + 79;
            cipherIndex = i1 % 128;
            if (i1 % 2 != 0) {
                seedBChars = str.toCharArray();
                int i2 = 90 / 0;
            } else {
                seedBChars = str.toCharArray();
            }
        }
        StreamCipherState state = new StreamCipherState();
        int stateALength = seedAChars.length;
        char[] stateA = new char[stateALength];
        int stateBLength = seedBChars.length;
        char[] stateB = new char[stateBLength];
        System.arraycopy(seedAChars, 0, stateA, 0, stateALength);
        System.arraycopy(seedBChars, 0, stateB, 0, stateBLength);
        stateA[0] ^= c;
        stateB[2] += (char) i;
        int dataLength = dataChars.length;
        char[] result = new char[dataLength];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= dataLength) {
                break;
            }
            int i1 = cipherIndexNext + 99;
            cipherIndex = i1 % 128;
            int nextB = (index + 2) % 4;
            int nextA = (index + 3) % 4;
            char value = state.nextValue = (char) ((stateA[index % 4] * 32718 + stateB[nextB]) % 65535);
            stateB[nextA] = (char) ((stateA[nextA] * 32718 + stateB[nextB]) / 65535);
            stateA[nextA] = value;
            result[index] = (char) (int) (dataChars[index] ^ stateA[nextA]
                    ^ (streamMaskLong ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (streamMaskInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (streamMaskChar ^ 0xd1bedac66ffe73ceL));
            index++;
            state.index = index;
        }
        objArr[0] = new String(result);
    }
}
