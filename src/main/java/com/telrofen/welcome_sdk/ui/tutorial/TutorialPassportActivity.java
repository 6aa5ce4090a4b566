/*
 * Shows a paged passport-scanning tutorial and then hands off to a validation screen. onCreate
 * injects the presenter, wires the pager and buttons, and reads the validation class, phase, ID
 * category, autocapture UX mode and scan step from the launching intent. Continue advances a page
 * or, on the last page, ends the tutorial the same way Skip does; back steps one page back or, on
 * the first page, asks to exit. Ending the tutorial copies each non-null stored value into a new
 * intent for the validation class, starts it and finishes; exiting instead reports a cancelled
 * result through the presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorrivel.state.CipherState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.databinding.ActivityTutorialPassportBinding;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter;

import javax.inject.Inject;

public class TutorialPassportActivity extends BaseActivity
    implements TutorialContract.View {

  /**
   * Key characters read by decode; before each use, one is XORed with a long constant and then
   * narrowed through int to char, so only the low 16 bits take part in a round.
   */
  private static char TEA_KEY_0 = '\uc1fa';
  private static char TEA_KEY_1 = '\u5363';
  private static char TEA_KEY_2 = '\u7a5f';
  private static char TEA_KEY_3 = '\ud15e';

  private IdCategory idCategory;
  private ValidationPhase validationPhase;
  private IdScan.ScanStep scanStep;
  private IdScan.AutocaptureUXMode autocaptureUxMode;
  /**
   * Activity started when the tutorial ends; it is set to ValidationActivity when the intent
   * carries no class.
   */
  private Class<? extends BaseValidationActivity> validationClass;

  private TutorialPassportAdapter adapter;
  private ActivityTutorialPassportBinding binding;

  /**
   * Per-instance flag so the voice-over plays only on the first onStart, not each time the
   * activity returns to the foreground.
   */
  private boolean started = false;

  @Inject
  TutorialFrontPresenter mPresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityTutorialPassportBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Injection runs before any listener is attached, so mPresenter is set before cancel(false)
    // can use it.
    DaggerTutorialPassportComponent.builder()
        .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
        .tutorialPresenterModule(new TutorialPresenterModule(this))
        .build().inject(this);

    // Posted so the widths are equalized later on the UI thread, after the buttons have had a
    // layout pass to measure them.
    binding.btnSkip.post(() -> {
          equalizeButtonWidths();
        }
    );

    adapter = new TutorialPassportAdapter(getSupportFragmentManager());
    binding.viewPager.setAdapter(adapter);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        // The last page relabels Continue as start, because goToNextPage ends the tutorial from
        // there; with three pages, page 2 shows start and pages 0 and 1 show next.
        if (i == adapter.getCount() - 1) {
          binding.btnContinue.setText(R.string.onboard_sdk_btn_start);
        } else {
          binding.btnContinue.setText(R.string.onboard_sdk_btn_next);
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });

    final Intent intent = getIntent();
    Object[] classKey = new Object[1];
    // Each extra key is produced by decode, whose second argument sets the key's length in
    // characters.
    decode("", 20 - View.resolveSize(0, 0), classKey);
    validationClass = (Class<? extends BaseValidationActivity>) intent.getSerializableExtra(((String) classKey[0]).intern());
    if (!(validationClass != null)) {
      validationClass = ValidationActivity.class;
    }

    Object[] phaseKey = new Object[1];
    decode("", 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), phaseKey);
    // May stay null; cancel then leaves the phase out of the forwarded intent.
    validationPhase = (ValidationPhase) getIntent().getSerializableExtra(((String) phaseKey[0]).intern());

    float length = PointF.length(0.0f, 0.0f);
    Object[] categoryKey = new Object[1];
    decode("", (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 15, categoryKey);
    idCategory = (IdCategory) getIntent().getSerializableExtra(((String) categoryKey[0]).intern());

    Object[] uxModeKey = new Object[1];
    decode("", 22 - TextUtils.indexOf("", ""), uxModeKey);
    // Read as a Parcelable, unlike the other extras, which are read as Serializable.
    autocaptureUxMode = (IdScan.AutocaptureUXMode) getIntent().getParcelableExtra(((String) uxModeKey[0]).intern());

    Object[] scanStepKey = new Object[1];
    decode("", 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), scanStepKey);
    scanStep = (IdScan.ScanStep) getIntent().getSerializableExtra(((String) scanStepKey[0]).intern());

    binding.btnSkip.setOnClickListener(this::onSkipClicked);
    binding.btnContinue.setOnClickListener(this::onNextClicked);

    EventUtils.sendTutorialShownEvent(getRepo(), this, idCategory);
  }

  @Override
  protected void onStart() {
    super.onStart();

    if (!started) {
      started = true;
      playVoiceOver(R.string.onboard_sdk_tutorial_passport_voice_over);
    }
  }

  @Override
  @NonNull
  public Modules getModule() {
    return Modules.PASSPORT_SCAN;
  }

  @Override
  @NonNull
  public ScreenName getScreenName() {
    // Any category other than FIRST, including null, reports the second-passport tutorial screen.
    return idCategory == IdCategory.FIRST ?
        ScreenName.PASSPORT_CAPTURE_TUTORIAL :
        ScreenName.TUTORIAL_SECOND_PASSPORT;
  }

  @Override
  public boolean isDelayedOnboardingSupported() {
    return true;
  }

  @Override
  public void onBackPressed() {
    int currentItem = binding.viewPager.getCurrentItem();
    // Back moves one page left until the first page; only there does it offer to leave the
    // tutorial.
    if (currentItem != 0) {
      binding.viewPager.setCurrentItem(currentItem - 1);
    } else {
      showExitDialog(this::onExitConfirmed);
    }
  }

  private void onExitConfirmed(DialogInterface dialog, int which) {
    cancel(false);
  }

  private void onNextClicked(View view) {
    goToNextPage();
  }

  private void onSkipClicked(View view) {
    finishTutorial();
  }

  private void goToNextPage() {
    int currentItem = binding.viewPager.getCurrentItem();
    if (currentItem == adapter.getCount() - 1) {
      finishTutorial();
    } else {
      binding.viewPager.setCurrentItem(currentItem + 1);
    }
  }

  private void finishTutorial() {
    // Starts the validation screen and finishes before the continue event is sent.
    cancel(true);
    EventUtils.sendContinueEvent(getRepo(), this);
  }

  private void cancel(final boolean shouldProceed) {
    // Disabling both buttons first stops a second tap from starting another validation activity or
    // submitting a second cancel.
    updateButtons();
    if (!shouldProceed) {
      mPresenter.submitCancelledResult();
    } else {
      Intent intent = new Intent(this, validationClass);
      // Only non-null values are forwarded, so the validation screen receives the same extras the
      // tutorial got, minus any that were absent.
      if (validationPhase != null) {
        Object[] phaseKey = new Object[1];
        decode("", 22 - TextUtils.indexOf("", ""), phaseKey);
        intent.putExtra(((String) phaseKey[0]).intern(), validationPhase);
      }
      if (idCategory != null) {
        Object[] categoryKey = new Object[1];
        decode("", 15 - (ViewConfiguration.getJumpTapTimeout() >> 16), categoryKey);
        intent.putExtra(((String) categoryKey[0]).intern(), idCategory);
      }
      if (autocaptureUxMode != null) {
        Object[] uxModeKey = new Object[1];
        decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 22, uxModeKey);
        intent.putExtra(((String) uxModeKey[0]).intern(), autocaptureUxMode);
      }
      if (scanStep != null) {
        Object[] scanStepKey = new Object[1];
        decode("", ImageFormat.getBitsPerPixel(0) + 14, scanStepKey);
        intent.putExtra(((String) scanStepKey[0]).intern(), scanStep);
      }

      startActivity(intent);
      // Finishing removes the tutorial, so going back from validation does not return to it.
      finish();
    }
  }

  private void updateButtons() {
    binding.btnContinue.setEnabled(false);
    binding.btnSkip.setEnabled(false);
  }

  private void equalizeButtonWidths() {
    // Gives both buttons a common width, then fixes Continue's width so relabelling it between
    // next and start does not resize it.
    LayoutUtils.equalizeWidths(
        binding.btnSkip, binding.btnContinue);
    LayoutUtils.setFixedWidth(
        binding.btnContinue
    );
  }

  // Decodes an encoded string with a 16-round TEA-style cipher and stores it in out[0].
  private static void decode(String encoded, int length, Object[] out) {
    char[] input = encoded != null ? encoded.toCharArray() : null;
    CipherState state = new CipherState();
    char[] output = new char[input.length];
    state.index = 0;
    char[] block = new char[2];
    // Characters are consumed two per pass, each pair decoded on its own with the same key and
    // round schedule.
    while (state.index < input.length) {
      int index = state.index;
      block[0] = input[index];
      block[1] = input[index + 1];
      // The int sum begins at 58224 and drops by 40503 after each of the 16 rounds.
      int sum = 58224;
      for (int round = 0; round < 16; round++) {
        // Each round first updates the second char from the first, then the first from the updated
        // second; compound assignment on a char wraps the result modulo 65536.
        block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (TEA_KEY_0 ^ 0x107b8f45b324e846L)
            ^ (block[0] >>> 5) + (char) (int) (TEA_KEY_1 ^ 0x107b8f45b324e846L);
        block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (TEA_KEY_2 ^ 0x107b8f45b324e846L)
            ^ (block[1] >>> 5) + (char) (int) (TEA_KEY_3 ^ 0x107b8f45b324e846L);
        sum -= 40503;
      }
      int position = state.index;
      output[position] = block[0];
      output[position + 1] = block[1];
      state.index = position + 2;
    }
    // Only the first length characters become the result, so length must not exceed the decoded
    // character count.
    out[0] = new String(output, 0, length);
  }
}
