package com.telrofen.welcome_sdk.ui.tutorial;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import com.decoding.runtime.CipherState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.databinding.TutorialBackBinding;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import javax.inject.Inject;

/**
 * Tutorial screen shown before capturing the back side of an ID.
 */
public class TutorialBackActivity extends BaseActivity implements TutorialContract.View {

    @Inject
    TutorialBackPresenter presenter;

    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int flowCounterA;
    private static char gridSizeKey = '\u9120';
    private static int flowCounterB = 1;
    private static char[] keyTable = {};

    private Animation slideUpAnimation;
    private boolean voiceOverShown = false;
    private TutorialBackBinding binding;
    private IdCategory idCategory;
    private boolean isReturning;
    private boolean skipCurrentValidationPhase;
    private Class<? extends BaseValidationActivity> validationActivityClass;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private ValidationPhase validationPhase;
    private IdScan.ScanStep scanStep;

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate android layout
        binding = TutorialBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // inject
        DaggerTutorialBackComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build().inject(this);

        final Intent intent = getIntent();
        int categoryKeyLength = TextUtils.getOffsetBefore("", 0) + 15;
        byte categoryKeyShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 3);
        Object[] categoryKey = new Object[1];
        decodeString("", categoryKeyLength, categoryKeyShift, categoryKey);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());

        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int returningKeyLength = 32 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
        byte returningKeyShift = (byte) (96 - ExpandableListView.getPackedPositionChild(0L));
        Object[] returningKey = new Object[1];
        decodeString("", returningKeyLength, returningKeyShift, returningKey);
        isReturning = intent.getBooleanExtra(((String) returningKey[0]).intern(), false);

        long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int skipPhaseKeyLength = 32 - (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte skipPhaseKeyShift = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 115);
        Object[] skipPhaseKey = new Object[1];
        decodeString("", skipPhaseKeyLength, skipPhaseKeyShift, skipPhaseKey);
        skipCurrentValidationPhase = intent.getBooleanExtra(((String) skipPhaseKey[0]).intern(), false);

        int activityClassKeyLength = 20 - Gravity.getAbsoluteGravity(0, 0);
        byte activityClassKeyShift = (byte) (KeyEvent.keyCodeFromString("") + 60);
        Object[] activityClassKey = new Object[1];
        decodeString("", activityClassKeyLength, activityClassKeyShift, activityClassKey);
        validationActivityClass = (Class<? extends BaseValidationActivity>) intent.getSerializableExtra(((String) activityClassKey[0]).intern());

        int uxModeKeyLength = 22 - Color.alpha(0);
        byte uxModeKeyShift = (byte) (View.resolveSize(0, 0) + 77);
        Object[] uxModeKey = new Object[1];
        decodeString("", uxModeKeyLength, uxModeKeyShift, uxModeKey);
        autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) uxModeKey[0]).intern());

        long uptimeMillis = SystemClock.uptimeMillis();
        int scanStepKeyLength = 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte scanStepKeyShift = (byte) (37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] scanStepKey = new Object[1];
        decodeString("", scanStepKeyLength, scanStepKeyShift, scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());

        if (validationActivityClass == null) {
            int next = flowCounterA + 59;
            flowCounterB = next % 128;
            int parity = next % 2;
            validationActivityClass = ValidationActivity.class;
        }

        int phaseKeyLength = MotionEvent.axisFromString("") + 23;
        byte phaseKeyShift = (byte) (67 - KeyEvent.keyCodeFromString(""));
        Object[] phaseKey = new Object[1];
        decodeString("", phaseKeyLength, phaseKeyShift, phaseKey);
        validationPhase = (ValidationPhase) intent.getSerializableExtra(((String) phaseKey[0]).intern());

        // send analytics event - TUTORIAL_SHOWN
        EventUtils.sendTutorialShownEvent(getRepo(), this, idCategory);

        // set title text with text color highlighting
        final String highlightedText = getString(R.string.onboard_sdk_tutorial_back_title_highlighted_part);
        final String titleText = getString(R.string.onboard_sdk_tutorial_back_title);
        final int highlightedTextStartIndex = titleText.indexOf(highlightedText);
        final int highlightedTextEndIndex = highlightedTextStartIndex + highlightedText.length();

        SpannableString spannableTitleText = new SpannableString(titleText);
        if (highlightedTextStartIndex != -1) {
            spannableTitleText.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this,
                                    R.color.onboard_sdk_colorPrimary
                            )
                    ),
                    highlightedTextStartIndex,
                    highlightedTextEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        binding.tvTitle.setText(spannableTitleText);
        // set animation for continue button
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up);
        // check is showing continue button after tutorial in Lottie view done
        if (IncodeWelcome.getInstance().getInternalConfig().isWaitForIdTutorials()) {
            int next = flowCounterA + 51;
            flowCounterB = next % 128;
            int parity = next % 2;
            // animation for continue button - listen to playing animation to be done
            binding.lottieAnimationView.setOnLottieAnimationEndListener(this::showTutorial);
        } else {
            showTutorial();
        }
        // continue button click
        binding.btnContinue.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!voiceOverShown) {
            this.voiceOverShown = true;
            playVoiceOver(R.string.onboard_sdk_tutorial_back_voice_over);
            int next = flowCounterB + 75;
            flowCounterA = next % 128;
            int parity = next % 2;
        }
        int next = flowCounterB + 109;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            try {
                int unused = 76 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onBackPressed() {
        int next = flowCounterB + 9;
        flowCounterA = next % 128;
        if ((next % 2 != 0 ? 77 : 31) == 31) {
            showExitDialog(this::onExitDialogClicked);
            return;
        }
        showExitDialog(this::onExitDialogClicked);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @NonNull
    public Modules getModule() {
        int next = flowCounterA + 125;
        flowCounterB = next % 128;
        Modules idModule;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            idModule = Modules.ID;
            try {
                int unused = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            idModule = Modules.ID;
        }
        return idModule;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int next = flowCounterB + 93;
        flowCounterA = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? 0 : 1) != 0) {
            if ((idCategory != IdCategory.FIRST ? 1 : 0) != 1) {
                int next2 = flowCounterA + 89;
                flowCounterB = next2 % 128;
                int parity2 = next2 % 2;
                ScreenName screenName = ScreenName.BACK_ID_CAPTURE_TUTORIAL;
                int next3 = flowCounterA + 83;
                flowCounterB = next3 % 128;
                if ((next3 % 2 == 0 ? 35 : 58) != 35) {
                    return screenName;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return ScreenName.TUTORIAL_BACK_SECOND_ID;
        }
        IdCategory firstCategory = IdCategory.FIRST;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int next = flowCounterA + 89;
        int wrapped = flowCounterB = next % 128;
        int parity = next % 2;
        int next2 = wrapped + 83;
        flowCounterA = next2 % 128;
        int parity2 = next2 % 2;
        return true;
    }

    private void showTutorial() {
        int counter = flowCounterA;
        int fallbackMarker = 27;
        int next = counter + 27;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            boolean visible = ViewKt.isVisible(binding.btnContinue);
            int marker;
            try {
                int unused = 72 / 0;
                marker = !visible ? 88 : fallbackMarker;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 88) {
                return;
            }
        } else if (ViewKt.isVisible(binding.btnContinue)) {
            return;
        }
        int next2 = flowCounterB + 13;
        flowCounterA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        binding.btnContinue.startAnimation(slideUpAnimation);
        binding.btnContinue.setVisibility(View.VISIBLE);
    }

    private void disableButton() {
        int next = flowCounterB + 71;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
        }
        binding.btnContinue.setEnabled(false);
        int next2 = flowCounterB + 5;
        flowCounterA = next2 % 128;
        if ((next2 % 2 != 0 ? 73 : 11) != 73) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onContinueClicked(View v) {
        int next = flowCounterB + 95;
        flowCounterA = next % 128;
        int parity = next % 2;
        onContinue();
        int next2 = flowCounterB + 77;
        flowCounterA = next2 % 128;
        if ((next2 % 2 != 0 ? 58 : 95) == 95) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onContinue() {
        int next = flowCounterB + 125;
        flowCounterA = next % 128;
        int parity = next % 2;
        returnResult(true);
        EventUtils.sendContinueEvent(getRepo(), this);
        int next2 = flowCounterA + 29;
        flowCounterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    private void onExitDialogClicked(DialogInterface dialog, int which) {
        int next = flowCounterA + 15;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
        }
        returnResult(false);
        int next2 = flowCounterA + 91;
        flowCounterB = next2 % 128;
        int parity = next2 % 2;
    }

    private void returnResult(boolean isSuccess) {
        int next = flowCounterA + 113;
        flowCounterB = next % 128;
        int parity = next % 2;
        disableButton();
        if (!isSuccess) {
            presenter.submitCancelledResult();
            return;
        }
        Intent intent = new Intent(this, validationActivityClass);
        // adding specific ValidationPhase model when present
        if (validationPhase != null) {
            int phaseKeyLength = 22 - View.MeasureSpec.getSize(0);
            byte phaseKeyShift = (byte) (67 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] phaseKey = new Object[1];
            decodeString("", phaseKeyLength, phaseKeyShift, phaseKey);
            intent.putExtra(((String) phaseKey[0]).intern(), validationPhase);
            int next2 = flowCounterA + 37;
            flowCounterB = next2 % 128;
            int parity2 = next2 % 2;
        }
        // adding rest of objects
        int categoryKeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte categoryKeyShift = (byte) (4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] categoryKey = new Object[1];
        decodeString("", categoryKeyLength, categoryKeyShift, categoryKey);
        intent.putExtra(((String) categoryKey[0]).intern(), idCategory);

        int returningKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32;
        byte returningKeyShift = (byte) (96 - MotionEvent.axisFromString(""));
        Object[] returningKey = new Object[1];
        decodeString("", returningKeyLength, returningKeyShift, returningKey);
        intent.putExtra(((String) returningKey[0]).intern(), isReturning);

        int skipPhaseKeyLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte skipPhaseKeyShift = (byte) (116 - (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1));
        Object[] skipPhaseKey = new Object[1];
        decodeString("", skipPhaseKeyLength, skipPhaseKeyShift, skipPhaseKey);
        intent.putExtra(((String) skipPhaseKey[0]).intern(), skipCurrentValidationPhase);

        int uxModeKeyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
        byte uxModeKeyShift = (byte) (77 - View.resolveSizeAndState(0, 0, 0));
        Object[] uxModeKey = new Object[1];
        decodeString("", uxModeKeyLength, uxModeKeyShift, uxModeKey);
        intent.putExtra(((String) uxModeKey[0]).intern(), autocaptureUxMode);

        float lengthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int scanStepKeyLength = 13 - (lengthFraction > 0.0F ? 1 : lengthFraction == 0.0F ? 0 : -1);
        float shiftFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte scanStepKeyShift = (byte) (37 - (shiftFraction > 0.0F ? 1 : shiftFraction == 0.0F ? 0 : -1));
        Object[] scanStepKey = new Object[1];
        decodeString("", scanStepKeyLength, scanStepKeyShift, scanStepKey);
        intent.putExtra(((String) scanStepKey[0]).intern(), scanStep);

        startActivity(intent);
        finish();
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decodeString(String encoded, int length, byte shift, Object[] out) {
        Object source;
        if (encoded != null) {
            int next = decodeCounterA + 85;
            decodeCounterB = next % 128;
            if (next % 2 == 0) {
                encoded.toCharArray();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        char[] chars = (char[]) source;
        CipherState state = new CipherState();
        char[] table = keyTable;
        if (table != null) {
            int tableLength = table.length;
            char[] unmaskedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                unmaskedTable[i] = (char) (int) (table[i] ^ 0x5000990411c79126L);
            }
            table = unmaskedTable;
        }
        char gridSize = (char) (int) (0x5000990411c79126L ^ gridSizeKey);
        char[] decoded = new char[length];
        int pairedLength;
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (chars[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = chars[index];
                state.firstChar = first;
                char second = chars[index + 1];
                state.secondChar = second;
                if (first == second) {
                    int next = decodeCounterB + 121;
                    decodeCounterA = next % 128;
                    if (next % 2 != 0) {
                        decoded[index] = (char) (first % shift);
                        decoded[index % 1] = (char) (second >>> shift);
                    } else {
                        decoded[index] = (char) (first - shift);
                        decoded[index + 1] = (char) (second - shift);
                    }
                } else {
                    int firstRow = first / gridSize;
                    state.firstRow = firstRow;
                    int firstColumn = first % gridSize;
                    state.firstColumn = firstColumn;
                    int secondRow = second / gridSize;
                    state.secondRow = secondRow;
                    int secondColumn = second % gridSize;
                    state.secondColumn = secondColumn;
                    if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                        int next = decodeCounterB + 63;
                        decodeCounterA = next % 128;
                        int parity = next % 2;
                        int shiftedFirstRow = state.firstRow = (firstRow + gridSize - 1) % gridSize;
                        int shiftedSecondRow = state.secondRow = (secondRow + gridSize - 1) % gridSize;
                        decoded[index] = table[shiftedFirstRow * gridSize + firstColumn];
                        decoded[index + 1] = table[shiftedSecondRow * gridSize + secondColumn];
                    } else if ((firstRow == secondRow ? 0 : 1) != 0) {
                        decoded[index] = table[firstRow * gridSize + secondColumn];
                        decoded[index + 1] = table[secondRow * gridSize + firstColumn];
                    } else {
                        int next = decodeCounterB + 5;
                        decodeCounterA = next % 128;
                        int parity = next % 2;
                        int shiftedFirstColumn = state.firstColumn = (firstColumn + gridSize - 1) % gridSize;
                        int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                        decoded[index] = table[firstRow * gridSize + shiftedFirstColumn];
                        decoded[index + 1] = table[secondRow * gridSize + shiftedSecondColumn];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        int position = 0;
        while (position < length) {
            int next = decodeCounterA + 7;
            decodeCounterB = next % 128;
            if (next % 2 == 0) {
                decoded[position] ^= 0x2484;
                position += 103;
                continue;
            }
            decoded[position] ^= 0x359a;
            position++;
        }
        out[0] = new String(decoded);
    }
}
