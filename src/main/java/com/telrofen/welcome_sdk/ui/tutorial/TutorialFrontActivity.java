package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.strings.cipher.CipherState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.databinding.ActivityTutorialFrontBinding;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter;

import javax.inject.Inject;

public class TutorialFrontActivity extends BaseActivity implements TutorialContract.View {
    @Inject
    TutorialFrontPresenter presenter;

    private ActivityTutorialFrontBinding binding;
    private Class<? extends BaseValidationActivity> validationActivityClass;

    private IdCategory idCategory;
    private IdScan.ScanStep scanStep;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private boolean isRetake;
    private boolean skipCurrentValidationPhase;
    private ValidationPhase validationPhase;
    private boolean voiceOverPlayed = false;
    private TutorialFrontAdapter adapter;
    // Counters stepped by the parity checks spread through this class; some parity branches deliberately throw.
    private static int nextStateIndex;
    private boolean delayedOnboarding;
    private static int prevStateIndex = 1;
    private static char cipherKey = '\u9120';
    private static int pendingState;
    private static int stateIndex = 1;
    private static char[] encodedChars = {};

    // Decodes an obfuscated string and stores it in resultArray[0].
    private static void decryptString(String str, int count, byte key, Object[] resultArray) {
        int nextStateIndex2 = nextStateIndex + 113;
        prevStateIndex = nextStateIndex2 % 128;
        int i3 = nextStateIndex2 % 2;
        char[] table = encodedChars;
        char[] input = str != null ? str.toCharArray() : null;
        CipherState state = new CipherState();
        if ((table != null ? 28 : 56) == 28) {
            int length = table.length;
            char[] decodedTable = new char[length];
            for (int i = 0; i < length; i++) {
                int i4 = prevStateIndex + 101;
                nextStateIndex = i4 % 128;
                int i5 = i4 % 2;
                decodedTable[i] = (char) (table[i] ^ 0x5000990411c79126L);
            }
            table = decodedTable;
        }
        char c = (char) (cipherKey ^ 0x5000990411c79126L);
        char[] output = new char[count];
        int pairedLength;
        if (count % 2 != 0) {
            pairedLength = count - 1;
            output[pairedLength] = (char) (input[pairedLength] - key);
        } else {
            pairedLength = count;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                if (state.first == state.second) {
                    output[state.index] = (char) (state.first - key);
                    output[state.index + 1] = (char) (state.second - key);
                } else {
                    state.row1 = state.first / c;
                    state.col1 = state.first % c;
                    state.row2 = state.second / c;
                    state.col2 = state.second % c;
                    if ((state.col1 == state.col2 ? 15 : 'B') == 'B') {
                        if (state.row1 == state.row2) {
                            int i6 = nextStateIndex + 49;
                            prevStateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            state.col1 = (state.col1 + c - 1) % c;
                            state.col2 = (state.col2 + c - 1) % c;
                            output[state.index] = table[(state.row1 * c) + state.col1];
                            output[state.index + 1] = table[(state.row2 * c) + state.col2];
                        } else {
                            output[state.index] = table[(state.row1 * c) + state.col2];
                            output[state.index + 1] = table[(state.row2 * c) + state.col1];
                        }
                    } else {
                        state.row1 = (state.row1 + c - 1) % c;
                        state.row2 = (state.row2 + c - 1) % c;
                        output[state.index] = table[(state.row1 * c) + state.col1];
                        output[state.index + 1] = table[(state.row2 * c) + state.col2];
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < count; i++) {
            int i8 = prevStateIndex + 101;
            nextStateIndex = i8 % 128;
            int i9 = i8 % 2;
            output[i] = (char) (output[i] ^ 13722);
        }
        resultArray[0] = new String(output);
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int i = pendingState + 47;
        stateIndex = i % 128;
        return (i % 2 == 0 ? 22 : '(') != 22;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTutorialFrontBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DaggerTutorialFrontComponent
                .builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance()
                        .getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build()
                .inject(this);

        binding.btnSkip.post(this::equalizeButtonWidths);

        final Intent intent = getIntent();
        String[] idCategoryKey = new String[1];
        decryptString("", View.getDefaultSize(0, 0) + 15, (byte) (TextUtils.lastIndexOf("", (char) 48, 0, 0) + 115), idCategoryKey);
        idCategory = (IdCategory) intent.getSerializableExtra(idCategoryKey[0].intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String[] retakeKey = new String[1];
        decryptString("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 31, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24), retakeKey);
        isRetake = intent.getBooleanExtra(retakeKey[0].intern(), false);
        String[] skipPhaseKey = new String[1];
        decryptString("", Drawable.resolveOpacity(0, 0) + 32, (byte) (53 - TextUtils.indexOf("", (char) 48, 0, 0)), skipPhaseKey);
        skipCurrentValidationPhase = intent.getBooleanExtra(skipPhaseKey[0].intern(), false);
        String[] uxModeKey = new String[1];
        decryptString("", TextUtils.getCapsMode("", 0, 0) + 22, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 23), uxModeKey);
        autocaptureUxMode = intent.getParcelableExtra(uxModeKey[0].intern());
        String[] scanStepKey = new String[1];
        decryptString("", 13 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (111 - View.MeasureSpec.getSize(0)), scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(scanStepKey[0].intern());
        int delayedOnboardingLength = TextUtils.indexOf("", "", 0, 0) + 13;
        float minVolume = AudioTrack.getMinVolume();
        String[] delayedOnboardingKey = new String[1];
        decryptString("", delayedOnboardingLength, (byte) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 46), delayedOnboardingKey);
        delayedOnboarding = intent.getBooleanExtra(delayedOnboardingKey[0].intern(), false);
        EventUtils.sendTutorialShownEvent(getRepo(), this, idCategory);
        adapter = new TutorialFrontAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(this.adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private static int pageStateIndex = 1;
            private static int pageStateCounter;

            @Override
            public void onPageScrollStateChanged(int state) {
                int stateIndex = pageStateCounter + 111;
                pageStateIndex = stateIndex % 128;
                int next = stateIndex % 2;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                int stateIndex = pageStateIndex + 55;
                pageStateCounter = stateIndex % 128;
                if (stateIndex % 2 == 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onPageSelected(int position) {
                int stateIndex = pageStateCounter + 85;
                pageStateIndex = stateIndex % 128;
                int next = stateIndex % 2;
                if (next == 0 ? position == adapter.getCount() >> 0 : position == adapter.getCount() - 1) {
                    binding.btnContinue.setText(R.string.onboard_sdk_btn_start);
                } else {
                    binding.btnContinue.setText(R.string.onboard_sdk_btn_next);
                    int stateIndex2 = pageStateCounter + 107;
                    pageStateIndex = stateIndex2 % 128;
                    if (stateIndex2 % 2 == 0) {
                        int i = 85 / 0;
                    }
                }
            }
        });

        long elapsedRealtime = SystemClock.elapsedRealtime();
        String[] activityClassKey = new String[1];
        decryptString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19, (byte) (TextUtils.lastIndexOf("", (char) 48, 0) + 93), activityClassKey);
        validationActivityClass = (Class<? extends BaseValidationActivity>) intent.getSerializableExtra(activityClassKey[0].intern());
        if ((this.validationActivityClass != null ? 114 : '_') != 114) {
            int i = stateIndex + 65;
            pendingState = i % 128;
            int i13 = i % 2;
            this.validationActivityClass = ValidationActivity.class;
            int i14 = pendingState + 5;
            stateIndex = i14 % 128;
            int i15 = i14 % 2;
        }

        String[] validationPhaseKey = new String[1];
        decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22, (byte) (125 - TextUtils.lastIndexOf("", (char) 48)), validationPhaseKey);
        validationPhase = (ValidationPhase) intent.getSerializableExtra(validationPhaseKey[0].intern());

        binding.btnSkip.setOnClickListener(
                v -> onContinueClicked(v));

        binding.btnContinue.setOnClickListener(v -> onNextClicked(v));
    }

    @Override
    protected void onStart() {
        int i = pendingState + 123;
        stateIndex = i % 128;
        boolean isEven = i % 2 == 0;
        super.onStart();
        if (!isEven) {
            if (!voiceOverPlayed) {
                int i3 = pendingState + 113;
                stateIndex = i3 % 128;
                int i6 = i3 % 2;
                voiceOverPlayed = true;
                playVoiceOver(R.string.onboard_sdk_tutorial_front_voice_over);
            }
            int i4 = stateIndex + 95;
            pendingState = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        throw null;
    }

    @NonNull
    @Override
    public Modules getModule() {
        int i = stateIndex + 89;
        pendingState = i % 128;
        int i2 = i % 2;
        Modules id = Modules.ID;
        int i3 = pendingState + 21;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return id;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int i = stateIndex + 47;
        pendingState = i % 128;
        int i2 = i % 2;
        if (!(idCategory == IdCategory.FIRST)) {
            return ScreenName.TUTORIAL_FRONT_SECOND_ID;
        }
        int i3 = stateIndex + 109;
        pendingState = i3 % 128;
        int i4 = i3 % 2;
        ScreenName front_id_capture_tutorial = ScreenName.FRONT_ID_CAPTURE_TUTORIAL;
        int i5 = stateIndex + 61;
        pendingState = i5 % 128;
        int i6 = i5 % 2;
        return front_id_capture_tutorial;
    }

    @Override
    public void onBackPressed() {
        int i = stateIndex + 7;
        pendingState = i % 128;
        int currentItem = binding.viewPager.getCurrentItem();
        if (i % 2 != 0) {
            int i2 = 22 / 0;
        }
        if (currentItem == 0) {
            showExitDialog(this::onBackConfirmed);
            int i4 = pendingState + 99;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        binding.viewPager.setCurrentItem(currentItem - 1);
    }

    private void equalizeButtonWidths() {
        int i = pendingState + 45;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            View[] views = new View[3];
            views[0] = binding.btnSkip;
            views[0] = binding.btnContinue;
            LayoutUtils.equalizeWidths(views);
        } else {
            View[] views = new View[2];
            views[0] = binding.btnSkip;
            views[1] = binding.btnContinue;
            LayoutUtils.equalizeWidths(views);
        }
        LayoutUtils.setFixedWidth(binding.btnContinue);
    }

    private void disableButtons() {
        int i = pendingState + 111;
        stateIndex = i % 128;
        binding.btnContinue.setEnabled(false);
        binding.btnSkip.setEnabled(false);
        int i2 = stateIndex + 53;
        pendingState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 65 / 0;
        }
    }

    private void returnResult(boolean continueBtnClicked) {
        disableButtons();
        if (continueBtnClicked) {
            final Intent intent = new Intent(this, validationActivityClass);
            if ((validationPhase != null ? 'K' : '4') == 'K') {
                String[] validationPhaseKey = new String[1];
                float maxVolume = AudioTrack.getMaxVolume();
                decryptString("", (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 21,
                        (byte) (126 - TextUtils.getTrimmedLength("")), validationPhaseKey);
                intent.putExtra(validationPhaseKey[0].intern(), validationPhase);
                int i = pendingState + 121;
                stateIndex = i % 128;
                int i2 = i % 2;
            }
            String[] idCategoryKey = new String[1];
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decryptString("", 15 - (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1), (byte) (TextUtils.indexOf("", (char) 48) + 115), idCategoryKey);
            intent.putExtra(idCategoryKey[0].intern(), idCategory);
            String[] retakeKey = new String[1];
            decryptString("", (ViewConfiguration.getTouchSlop() >> 8) + 32, (byte) (ExpandableListView.getPackedPositionGroup(0L) + 24), retakeKey);
            intent.putExtra(retakeKey[0].intern(), isRetake);
            String[] skipPhaseKey = new String[1];
            decryptString("", 32 - (android.os.Process.myTid() >> 22), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 54), skipPhaseKey);
            intent.putExtra(skipPhaseKey[0].intern(), skipCurrentValidationPhase);
            String[] uxModeKey = new String[1];
            decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 22, (byte) (23 - TextUtils.getCapsMode("", 0, 0)), uxModeKey);
            intent.putExtra(uxModeKey[0].intern(), autocaptureUxMode);
            String[] scanStepKey = new String[1];
            int scanStepLength = 13 - ExpandableListView.getPackedPositionType(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decryptString("", scanStepLength, (byte) (112 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), scanStepKey);
            intent.putExtra(scanStepKey[0].intern(), scanStep);
            String[] delayedOnboardingKey = new String[1];
            decryptString("", 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (View.combineMeasuredStates(0, 0) + 46), delayedOnboardingKey);
            intent.putExtra(delayedOnboardingKey[0].intern(), delayedOnboarding);
            startActivity(intent);
            finish();
        } else {
            presenter.submitCancelledResult();
            int i13 = pendingState + 103;
            stateIndex = i13 % 128;
            int i14 = i13 % 2;
        }
    }

    private void onContinueClicked(View v) {
        int i = pendingState + 33;
        stateIndex = i % 128;
        boolean isEven = i % 2 == 0;
        continueTutorial();
        if (isEven) {
            throw null;
        }
    }

    private void onNextClicked(View v) {
        int i = pendingState + 55;
        stateIndex = i % 128;
        int i2 = i % 2;
        goToNextPage();
        if (i2 != 0) {
            int i3 = stateIndex + 107;
            pendingState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 65 / 0;
            }
            return;
        }
        throw null;
    }

    private void continueTutorial() {
        int i = pendingState + 107;
        stateIndex = i % 128;
        int i2 = i % 2;
        returnResult(true);
        EventUtils.sendContinueEvent(getRepo(), this);
        int i3 = stateIndex + 27;
        pendingState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 24 / 0;
        }
    }

    private void onBackConfirmed(DialogInterface dialog, int button) {
        int i = stateIndex + 73;
        pendingState = i % 128;
        int i2 = i % 2;
        returnResult(false);
        int i3 = stateIndex + 9;
        pendingState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 59 / 0;
        }
    }

    private void goToNextPage() {
        int i = stateIndex + 111;
        pendingState = i % 128;
        int i2 = i % 2;
        int currentItem = binding.viewPager.getCurrentItem();
        if (currentItem != (adapter.getCount() - 1)) {
            binding.viewPager.setCurrentItem(currentItem + 1);
        } else {
            int i3 = stateIndex + 45;
            pendingState = i3 % 128;
            int i4 = i3 % 2;
            returnResult(true);
            EventUtils.sendContinueEvent(getRepo(), this);
            int i5 = stateIndex + 39;
            pendingState = i5 % 128;
            int i6 = i5 % 2;
        }
    }
}
