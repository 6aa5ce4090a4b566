package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.databinding.FragmentValidatingCurpBinding;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.modules.Modules;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ValidatingCurpFragment
        extends BaseFragment<ValidatingCurpFragment.ValidatingCurpFragmentInterface> {

    public interface ValidatingCurpFragmentInterface {
        void validatingCurp_onComplete(String curp, boolean withGovData, Map<String, Object> data);
    }

    private static int decodeCounter;
    private static int decodeState = 1;
    private static long decodeKey;
    // Control-flow counters; some parities deliberately raise exceptions.
    private static int flowCounter = 1;
    private static int flowIndex;
    private CompositeDisposable disposables = new CompositeDisposable();

    private FragmentValidatingCurpBinding binding;
    private String curp;
    private boolean shouldAutoComplete;

    static {
        initDecodeKey();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSizeAndState(0, 0, 0);
        flowIndex = (flowCounter + 103) % 128;
        if (flowIndex % 2 != 0) {
            throw null;
        }
    }

    public static ValidatingCurpFragment newInstance(String curp, boolean shouldAutoComplete) {
        ValidatingCurpFragment fragment = new ValidatingCurpFragment();
        Bundle bundle = new Bundle();
        Object[] curpKey = new Object[1];
        decode("", 27299 - Color.blue(0), curpKey);
        bundle.putString(((String) curpKey[0]).intern(), curp);
        Object[] autoCompleteKey = new Object[1];
        decode("", 25367 - View.resolveSize(0, 0), autoCompleteKey);
        bundle.putBoolean(((String) autoCompleteKey[0]).intern(), shouldAutoComplete);
        fragment.setArguments(bundle);

        flowCounter = (flowIndex + 51) % 128;
        if (flowCounter % 2 != 0) {
            return fragment;
        }
        int trap = 74 / 0;
        return fragment;
    }

    @Override
    public int getSoftInputMode() {
        flowCounter = (flowIndex + 75) % 128;
        return flowCounter % 2 == 0 ? 10 : 16;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flowCounter = (flowIndex + 97) % 128;
            Object[] curpKey = new Object[1];
            decode("", 27299 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), curpKey);
            curp = getArguments().getString(((String) curpKey[0]).intern());
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] autoCompleteKey = new Object[1];
            decode("", 25366 + (keyTimeout > 0 ? 1 : (keyTimeout == 0 ? 0 : -1)), autoCompleteKey);
            shouldAutoComplete = getArguments().getBoolean(((String) autoCompleteKey[0]).intern());
            flowCounter = (flowIndex + 15) % 128;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        flowIndex = (flowCounter + 95) % 128;
        boolean returnsView = flowIndex % 2 == 0;
        binding = FragmentValidatingCurpBinding.inflate(inflater, container);
        startRotation();
        requestCurp(curp, shouldAutoComplete);
        View view = binding.getRoot();
        if (returnsView) {
            return view;
        }
        throw null;
    }

    private void startRotation() {
        Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new LinearInterpolator());
        binding.ivIcon.startAnimation(rotation);
        flowCounter = (flowIndex + 119) % 128;
        if (flowCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    private void stopRotation() {
        flowCounter = (flowIndex + 21) % 128;
        binding.ivIcon.clearAnimation();
        flowIndex = (flowCounter + 103) % 128;
    }

    private void requestCurp(String curp, boolean shouldAutoComplete) {
        flowIndex = (flowCounter + 45) % 128;
        EventUtils.sendEvent(getRepo(), Event.CURP_VALIDATION_PROGRESS, Modules.CURP_VALIDATION, getRepo().getCurrentScreenName());
        disposables.add(
                getRepo().addCurp(curp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                r -> onCurpResponse(curp, shouldAutoComplete, r),
                                e -> onValidationError(curp, shouldAutoComplete, e)
                        )
        );
        flowIndex = (flowCounter + 61) % 128;
    }

    private void requestCurpResult(boolean withGovData) {
        stopRotation();
        int icon;
        if (!withGovData) {
            icon = R.drawable.onboard_sdk_ic_failure;
        } else {
            flowIndex = (flowCounter + 35) % 128;
            icon = R.drawable.onboard_sdk_ic_success;
        }
        binding.ivIcon.setImageResource(icon);
        int text;
        if (!withGovData) {
            text = R.string.onboard_sdk_curp_not_verified;
            flowCounter = (flowIndex + 21) % 128;
        } else {
            text = R.string.onboard_sdk_curp_verified;
        }
        binding.tvTitle.setText(text);
        flowCounter = (flowIndex + 1) % 128;
        if (flowCounter % 2 != 0) {
            return;
        }
        int trap = 68 / 0;
    }

    private void onCurpResponse(String curp, boolean shouldAutoComplete, ResponseAddCurp response) {
        flowCounter = (flowIndex + 53) % 128;
        if (flowCounter % 2 != 0) {
            scheduleComplete(curp, response.isValid(), response.getData(), shouldAutoComplete);
            flowIndex = (flowCounter + 115) % 128;
            return;
        }
        scheduleComplete(curp, response.isValid(), response.getData(), shouldAutoComplete);
        throw null;
    }

    private void onValidationError(String curp, boolean shouldAutoComplete, Throwable throwable) {
        flowIndex = (flowCounter + 23) % 128;
        Timber.e(throwable);
        scheduleComplete(curp, false, null, shouldAutoComplete);
        flowCounter = (flowIndex + 1) % 128;
        if (flowCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    private void scheduleComplete(String curp, boolean withGovData, Map<String, Object> data, boolean shouldAutoComplete) {
        flowIndex = (flowCounter + 57) % 128;
        if (flowIndex % 2 != 0) {
            int trap = 87 / 0;
        }
        // The result is shown when valid, or when requested even if invalid.
        if (withGovData || shouldAutoComplete) {
            requestCurpResult(withGovData);
            flowCounter = (flowIndex + 17) % 128;
        }
        disposables.add(
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> notifyComplete(curp, withGovData, data, t),
                                e -> onDelayedError(curp, withGovData, data, e)));
    }

    private void onDelayedError(String curp, boolean withGovData, Map<String, Object> data, Throwable e) {
        flowIndex = (flowCounter + 45) % 128;
        if (flowIndex % 2 == 0) {
            getListener().validatingCurp_onComplete(curp, withGovData, data);
            return;
        }
        getListener().validatingCurp_onComplete(curp, withGovData, data);
        throw null;
    }

    private void notifyComplete(String curp, boolean withGovData, Map<String, Object> data, Long tick) {
        flowIndex = (flowCounter + 55) % 128;
        getListener().validatingCurp_onComplete(curp, withGovData, data);
        flowIndex = (flowCounter + 97) % 128;
    }

    @Override
    public void onDestroyView() {
        flowCounter = (flowIndex + 69) % 128;
        super.onDestroyView();
        disposables.clear();
        flowIndex = (flowCounter + 79) % 128;
        if (flowIndex % 2 == 0) {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string with the given key and stores it in out[0].
    private static void decode(String encoded, int key, Object[] out) {
        decodeState = (decodeCounter + 1) % 128;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            mixed[index] = chars[index] ^ (long) index * state.key ^ (decodeKey ^ 0x3a5b442c04987b3eL);
            state.index = index + 1;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            int index = state.index;
            decodeState = (decodeCounter + 5) % 128;
            decoded[index] = (char) (int) mixed[index];
            if (decodeState % 2 == 0) {
                index %= 0;
            } else {
                index++;
            }
            state.index = index;
        }
        out[0] = new String(decoded);
    }

    static void initDecodeKey() {
        decodeKey = 4307460687789990618L;
    }

}
