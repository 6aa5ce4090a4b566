package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.decoder.codec.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.databinding.FragmentGeneratingCurpBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GeneratingCurpFragment extends BaseFragment<GeneratingCurpFragment.GeneratingCurpFragmentInterface> {
    // Counters that drive the parity checks inside the string decoder.
    private static int decodeStepCount;
    private static int decodeStepMirror = 1;
    private static int keyMask;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    // Counters that drive the parity checks of the fragment's methods.
    private static int branchCounter;
    private static char[] keyTable;
    private static int branchMirror;
    private String paternalSurname;
    private FragmentGeneratingCurpBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String firstName;
    private String gender;
    private String maternalSurname;
    private String birthDate;
    private String state;
    private boolean showRetry;

    public interface GeneratingCurpFragmentInterface {
        void generatingCurp_onComplete(String curp, boolean valid, Map<String, Object> data);
    }

    // Restores an obfuscated string into out[0].
    private static void decode(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            if (bytes != null) {
                int step = decodeStepCount + 37;
                decodeStepMirror = step % 128;
                int parity = step % 2;
                byteSource = bytes.getBytes("");
            }
            byte[] byteCodes = (byte[]) byteSource;
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : charSource);
            DecodeState decodeState = new DecodeState();
            char[] table = GeneratingCurpFragment.keyTable;
            if (table != null) {
                int step = decodeStepMirror + 15;
                decodeStepCount = step % 128;
                int parity = step % 2;
                int length = table.length;
                char[] unmasked = new char[length];
                for (int index = 0; (index < length ? 60 : 18) == 60; index++) {
                    int loopStep = decodeStepCount + 43;
                    decodeStepMirror = loopStep % 128;
                    int loopParity = loopStep % 2;
                    unmasked[index] = (char) (int) (table[index] ^ 0x6168cde68dc27de5L);
                }
                table = unmasked;
            }
            int mask = (int) (0x6168cde68dc27de5L ^ keyMask);
            if (decodeFromBytes) {
                char[] result = new char[decodeState.length = byteCodes.length];
                decodeState.position = 0;
                while (true) {
                    int position = decodeState.position;
                    int end = decodeState.length;
                    if ((position < end ? 1 : 0) == 0) {
                        break;
                    }
                    int step = decodeStepMirror + 61;
                    decodeStepCount = step % 128;
                    if (step % 2 != 0) {
                        result[position] = (char) (table[byteCodes[end % 0 - position] % offset] >> mask);
                        position %= 1;
                    } else {
                        end--;
                        result[position] = (char) (table[byteCodes[end - position] + offset] - mask);
                        position++;
                    }
                    decodeState.position = position;
                }
                out[0] = new String(result);
                return;
            }
            if (decodeFromChars) {
                char[] result = new char[decodeState.length = charCodes.length];
                decodeState.position = 0;
                while (true) {
                    int position = decodeState.position;
                    int end = decodeState.length;
                    if ((position < end ? 27 : 55) != 27) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeStepCount + 1;
                    decodeStepMirror = step % 128;
                    int parity = step % 2;
                    end--;
                    result[position] = (char) (table[charCodes[end - position] - offset] - mask);
                    position++;
                    decodeState.position = position;
                }
            }
            char[] result = new char[decodeState.length = codes.length];
            decodeState.position = 0;
            while (true) {
                int position = decodeState.position;
                int end = decodeState.length;
                if (position >= end) {
                    break;
                }
                int step = decodeStepCount + 23;
                decodeStepMirror = step % 128;
                if (step % 2 == 0) {
                    result[position] = (char) (table[codes[end % 1 >>> position] / offset] >>> mask);
                    position >>>= 0;
                } else {
                    end--;
                    result[position] = (char) (table[codes[end - position] - offset] - mask);
                    position++;
                }
                decodeState.position = position;
            }
            out[0] = new String(result);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static void initDecoder() {
        keyTable = new char[]{};
        decodeFromChars = true;
        decodeFromBytes = true;
        keyMask = -1916633659;
    }

    static {
        branchMirror = 1;
        initDecoder();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0');
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getZoomControlsTimeout();
        int step = branchCounter + 83;
        branchMirror = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void notifyComplete(String curp, boolean valid, Map<String, Object> formData, Throwable throwable) {
        int step = branchMirror + 17;
        branchCounter = step % 128;
        int parity = step % 2;
        Timber.e(throwable);
        getListener().generatingCurp_onComplete(curp, valid, formData);
        int step2 = branchCounter + 103;
        branchMirror = step2 % 128;
        if ((step2 % 2 == 0 ? 25 : 46) != 25) {
            return;
        }
        try {
            int trap = 40 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public int getSoftInputMode() {
        int counter = branchMirror;
        int step = counter + 115;
        branchCounter = step % 128;
        int mode = (step % 2 != 0 ? 34 : 74) != 34 ? 16 : 71;
        counter += 61;
        branchCounter = counter % 128;
        int parity = counter % 2;
        return mode;
    }

    private void notifyComplete(String curp, boolean valid, Map<String, Object> formData, Long value) {
        int step = branchMirror + 77;
        branchCounter = step % 128;
        int parity = step % 2;
        getListener().generatingCurp_onComplete(curp, valid, formData);
        int step2 = branchCounter + 87;
        branchMirror = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int step = branchMirror + 113;
        branchCounter = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        if ((getArguments() != null ? 30 : 84) != 84) {
            int step2 = branchCounter + 79;
            branchMirror = step2 % 128;
            int parity2 = step2 % 2;
            int firstNameOffset = 127 - View.getDefaultSize(0, 0);
            Object[] firstNameKey = new Object[1];
            decode(firstNameOffset, null, null, "", firstNameKey);
            this.firstName = getArguments().getString(((String) firstNameKey[0]).intern());
            int paternalOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] paternalKey = new Object[1];
            decode(paternalOffset, null, null,
                    "",
                    paternalKey);
            this.paternalSurname = getArguments().getString(((String) paternalKey[0]).intern());
            int maternalOffset = TextUtils.indexOf("", "", 0, 0) + 127;
            Object[] maternalKey = new Object[1];
            decode(maternalOffset, null, null,
                    "",
                    maternalKey);
            this.maternalSurname = getArguments().getString(((String) maternalKey[0]).intern());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int birthDateOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
            Object[] birthDateKey = new Object[1];
            decode(birthDateOffset, null, null, "", birthDateKey);
            this.birthDate = getArguments().getString(((String) birthDateKey[0]).intern());
            int genderOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            Object[] genderKey = new Object[1];
            decode(genderOffset, null, null, "", genderKey);
            int genderIndex = getArguments().getInt(((String) genderKey[0]).intern());
            this.gender = getResources().getStringArray(R.array.onboard_sdk_genders_values)[genderIndex - 1];
            int stateOffset = 127 - View.getDefaultSize(0, 0);
            Object[] stateKey = new Object[1];
            decode(stateOffset, null, null, "", stateKey);
            int stateIndex = getArguments().getInt(((String) stateKey[0]).intern());
            this.state = getResources().getStringArray(R.array.onboard_sdk_mexico_states_values)[stateIndex - 1];
            int retryOffset = Color.green(0) + 127;
            Object[] retryKey = new Object[1];
            decode(retryOffset, null, null,
                    "",
                    retryKey);
            this.showRetry = getArguments().getBoolean(((String) retryKey[0]).intern());
        }
        int step3 = branchMirror + 25;
        branchCounter = step3 % 128;
        int parity3 = step3 % 2;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        int step = branchMirror + 15;
        branchCounter = step % 128;
        int branch = step % 2 != 0 ? 73 : 69;
        this.binding = FragmentGeneratingCurpBinding.inflate(layoutInflater, viewGroup);
        startRotation();
        ConstraintLayout root;
        if (branch != 73) {
            requestCurp(this.firstName, this.paternalSurname, this.maternalSurname, this.gender, this.birthDate, this.state);
            root = this.binding.getRootLayout();
        } else {
            requestCurp(this.firstName, this.paternalSurname, this.maternalSurname, this.gender, this.birthDate, this.state);
            root = this.binding.getRootLayout();
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        int step = branchCounter + 69;
        branchMirror = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        this.disposables.clear();
        int step2 = branchCounter + 9;
        branchMirror = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 33 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void requestCurp(String firstName2, String paternal, String maternal, String gender2, String birthDate2, String state2) {
        int step = branchCounter + 57;
        branchMirror = step % 128;
        int parity = step % 2;
        this.disposables.add(getRepo().addCurpV2(firstName2, paternal, maternal, gender2, birthDate2, state2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCurpResponse(response), error -> onCurpError(error)));
        int step2 = branchMirror + 17;
        branchCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 31 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void onCurpResponse(ResponseAddCurpV2 response) {
        int step = branchCounter + 89;
        branchMirror = step % 128;
        int parity = step % 2;
        deliverResult(response.getCurp(), response.isValid(), response.getData());
        int step2 = branchCounter + 43;
        branchMirror = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 34) == 34) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onCurpError(Throwable throwable) {
        int step = branchMirror + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        Timber.e(throwable);
        deliverResult(null, false, null);
        int step2 = branchCounter + 49;
        branchMirror = step2 % 128;
        int parity2 = step2 % 2;
    }

    private void deliverResult(String curp, boolean valid, Map<String, Object> formData) {
        int step = branchCounter + 45;
        branchMirror = step % 128;
        int branch = step % 2 == 0 ? 69 : 5;
        showResult(valid);
        if (branch != 69) {
            this.disposables.add(Observable.timer(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> notifyComplete(curp, valid, formData, value),
                            error -> notifyComplete(curp, valid, formData, error)));
            int step2 = branchCounter + 43;
            branchMirror = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        this.disposables.add(Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> notifyComplete(curp, valid, formData, value),
                        error -> notifyComplete(curp, valid, formData, error)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showResult(boolean success) {
        int step = branchCounter + 13;
        branchMirror = step % 128;
        int parity = step % 2;
        stopAnimation();
        if (parity != 0) {
            ImageView icon = this.binding.ivIcon;
            int retryAllowed = 1;
            int iconRes;
            if ((success ? 0 : 1) != 0) {
                iconRes = R.drawable.onboard_sdk_ic_failure;
            } else {
                int step2 = branchCounter + 29;
                branchMirror = step2 % 128;
                int parity2 = step2 % 2;
                iconRes = R.drawable.onboard_sdk_ic_success;
            }
            icon.setImageResource(iconRes);
            if ((success ? 10 : 92) != 10) {
                this.binding.tvTitle.setText(R.string.onboard_sdk_curp_generating_failure_title);
                if ((!this.showRetry ? 0 : retryAllowed) != 0) {
                    this.binding.btnRetry.setVisibility(View.VISIBLE);
                }
                return;
            }
            int step3 = branchMirror + 27;
            branchCounter = step3 % 128;
            if (step3 % 2 != 0) {
                this.binding.tvTitle.setText(R.string.onboard_sdk_curp_verified);
                try {
                    int trap = 4 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.binding.tvTitle.setText(R.string.onboard_sdk_curp_verified);
            return;
        }
        ImageView icon = this.binding.ivIcon;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void stopAnimation() {
        int step = branchCounter + 9;
        branchMirror = step % 128;
        int parity = step % 2;
        this.binding.ivIcon.clearAnimation();
        int step2 = branchCounter + 81;
        branchMirror = step2 % 128;
        int parity2 = step2 % 2;
    }

    private void startRotation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
        loadAnimation.setFillAfter(true);
        loadAnimation.setInterpolator(new LinearInterpolator());
        this.binding.ivIcon.startAnimation(loadAnimation);
        int step = branchMirror + 67;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 8 : 72) != 72) {
            try {
                int trap = 18 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static GeneratingCurpFragment newInstance(String firstName, String paternalName, String maternalName, int genderIndex, String birthDate, int stateIndex, boolean enableRetry) {
        GeneratingCurpFragment fragment = new GeneratingCurpFragment();
        Bundle bundle = new Bundle();
        float firstNameLength = PointF.length(0.0F, 0.0F);
        int firstNameOffset = (firstNameLength > 0.0F ? 1 : firstNameLength == 0.0F ? 0 : -1) + 127;
        Object[] firstNameKey = new Object[1];
        decode(firstNameOffset, null, null, "", firstNameKey);
        bundle.putString(((String) firstNameKey[0]).intern(), firstName);
        int paternalOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] paternalKey = new Object[1];
        decode(paternalOffset, null, null,
                "", paternalKey);
        bundle.putString(((String) paternalKey[0]).intern(), paternalName);
        int maternalOffset = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] maternalKey = new Object[1];
        decode(maternalOffset, null, null,
                "",
                maternalKey);
        bundle.putString(((String) maternalKey[0]).intern(), maternalName);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int genderOffset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] genderKey = new Object[1];
        decode(genderOffset, null, null, "", genderKey);
        bundle.putInt(((String) genderKey[0]).intern(), genderIndex);
        int birthDateOffset = 126 - TextUtils.indexOf("", '0', 0);
        Object[] birthDateKey = new Object[1];
        decode(birthDateOffset, null, null, "", birthDateKey);
        bundle.putString(((String) birthDateKey[0]).intern(), birthDate);
        int stateOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] stateKey = new Object[1];
        decode(stateOffset, null, null, "", stateKey);
        bundle.putInt(((String) stateKey[0]).intern(), stateIndex);
        float retryLength = PointF.length(0.0F, 0.0F);
        int retryOffset = (retryLength > 0.0F ? 1 : retryLength == 0.0F ? 0 : -1) + 127;
        Object[] retryKey = new Object[1];
        decode(retryOffset, null, null,
                "",
                retryKey);
        bundle.putBoolean(((String) retryKey[0]).intern(), enableRetry);
        fragment.setArguments(bundle);
        int step = branchMirror + 103;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 15 : 2) != 15) {
            return fragment;
        }
        try {
            int trap = 22 / 0;
            return fragment;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
