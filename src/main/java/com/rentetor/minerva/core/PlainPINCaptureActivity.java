/*
 * Collects a 4 to 12 digit PIN on an on-screen pad and hands it back to the launching activity as
 * a plain string extra. onCreate starts an auth-value check, and only a verified result inflates
 * the pad, binds every key to padClickListener and starts a 30 second auto-cancel timer. Each key
 * press goes through addPINComponent, which keeps pinComponents, pinIndex and the indicator images
 * in step, and submit joins the stored digits into the result. Every exit goes through finish, and
 * the sentPIN and cancelled flags decide whether onPause still has to record a cancellation.
 */
package com.rentetor.minerva.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.minerva.core.activity.BaseSecuredAppCompatActivity;
import com.rentetor.minerva.core.attestation.PINActivityAuthValuesVerifier;

public class PlainPINCaptureActivity extends BaseSecuredAppCompatActivity implements IPINCaptureActivity {

    /**
     * Count of digits entered and also the slot the next digit goes into; ranges from 0 to 12 and
     * is the only input state saved in the bundle.
     */
    private int pinIndex = 0;
    /**
     * Digit characters by position; only the first pinIndex entries form the PIN, and backspace
     * writes 0 back into the slot it clears.
     */
    private char[] pinComponents = new char[12];
    /**
     * Slots 0 to 3 come from the layout in bindViews; later slots are inflated on demand and kept
     * here, so a digit re-entered after backspace reuses its view.
     */
    private ImageView[] pinImgIndicators = new ImageView[12];
    private CountDownTimer autoCancelTimer;
    private LinearLayout imgInputLayout;

    /**
     * Set before the successful result is stored, so the onPause that follows finish does not
     * replace it with a cancellation.
     */
    private boolean sentPIN;
    /**
     * Set by cancelIt so that onPause does not cancel a second time.
     */
    private boolean cancelled;

    //region Life Cycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the digit count is read back from the saved state.
            pinIndex = savedInstanceState.getInt("pinIndex", 0);
        }

        // The pad is not inflated here; it appears in onAuthVerificationResults once the result
        // there is verified.
        PINActivityAuthValuesVerifier.verifyPINActivityAuthValues(this, getApplication());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("pinIndex", pinIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAuthVerificationResults(boolean verified) {
        if (verified) {
            setContentView(R.layout.activity_pin_input_styled);
            bindViews();
            setTimer();
        } else {
            // An unverified result ends the activity with RESULT_CANCELED and no data.
            setMinervaResults(Activity.RESULT_CANCELED, null);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen for any reason other than a sent PIN or an earlier cancel ends the
        // capture with code 3.
        if (!cancelled && !sentPIN) {
            cancelIt();
        }
    }

    /**
     * Back is swallowed, leaving submit, the cancel menu item, the timer or leaving the screen as
     * the ways out.
     */
    @Override
    public void onBackPressed() {
        //NOOP back
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pin_input_activity, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuPinInputCancel) {
            // Cancels with code 3 through cancelIt(); the event is still passed on to the
            // superclass.
            cancelIt();
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Utility Methods

    /**
     * Adds the PIN digit.
     *
     * @param component the component
     */
    private void addPINComponent(char component) {
        // Character 0 means backspace: every key that is not a digit button, including
        // btnPlainPINPadBksp, arrives here as 0.
        if (component == 0) {
            // Backspace on an empty PIN changes nothing.
            if (pinIndex == 0) {
                return;
            }
            if (pinIndex <= 12) {
                pinComponents[pinIndex - 1] = 0;
                pinImgIndicators[pinIndex - 1].setImageResource(R.drawable.pin_digit_empty);
                // Digits past the fourth each added an indicator and a spacer; with pinIndex 5
                // both calls remove child 8, first the fifth indicator and then the spacer that
                // shifts into its place.
                if (pinIndex > 4) {
                    imgInputLayout.removeViewAt(2 * pinIndex - 2);
                    imgInputLayout.removeViewAt(2 * pinIndex - 2);
                }
                // Dropping from four digits to three turns the first three indicators back from
                // the ready image to the plain value image.
                if (pinIndex == 4) {
                    for (int i = 0; i < 3; i++) {
                        pinImgIndicators[i].setImageResource(R.drawable.pin_digit_value);
                    }
                }
                //
                if (pinIndex > 0) {
                    pinIndex--;
                }
            }
            adjustSizeIfNeeded();
            return;
        }
        //
        if (pinIndex > 3 && pinIndex < 12) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                ImageView view = pinImgIndicators[pinIndex];
                if (view == null) {
                    view = (ImageView) inflater.inflate(R.layout.input_image_view, null);
                    pinImgIndicators[pinIndex] = view;
                } else {
                    view.setImageResource(R.drawable.pin_digit_ready);
                }
                //
                imgInputLayout.addView(view);
                inflater.inflate(R.layout.space, imgInputLayout, true);
            }
            //
            pinComponents[pinIndex] = component;
            pinIndex++;
        }
        // Reached only for the first four digits, because the branch above leaves pinIndex at 5 or
        // more.
        if (pinIndex <= 3) {
            pinImgIndicators[pinIndex].setImageResource(R.drawable.pin_digit_value);
            pinComponents[pinIndex] = component;
            pinIndex++;
        }
        // Reaching exactly four digits, the minimum length, switches all four indicators to the
        // ready image; at twelve digits neither branch runs, so further digits are ignored.
        if (pinIndex == 4) {
            for (int i = 0; i < pinIndex; i++) {
                pinImgIndicators[i].setImageResource(R.drawable.pin_digit_ready);
            }
        }

        adjustSizeIfNeeded();
    }

    /**
     * Adjust size if needed.
     */
    private void adjustSizeIfNeeded() {
        // Looks up a placeholder dimension for 4, 6, 8 or 10 digits; any other count falls to the
        // empty default.
        switch (pinIndex) {
            case 4: {
                getResources().getDimensionPixelSize(R.dimen.pin_input_placeholder_icon_size);
                break;
            }
            case 6: {
                getResources().getDimensionPixelSize(R.dimen.pin_input_placeholder_icon_size_2);
                break;
            }
            case 8: {
                getResources().getDimensionPixelSize(R.dimen.pin_input_placeholder_icon_size_3);
                break;
            }
            case 10: {
                getResources().getDimensionPixelSize(R.dimen.pin_input_placeholder_icon_size_4);
                break;
            }
            default: {
            }
        }
    }

    /**
     * Bind UI elements.
     */
    private void bindViews() {
        ImageButton okButton = findViewById(R.id.btnSubmitPIN);
        //
        pinImgIndicators[0] = findViewById(R.id.imgInputPIN1);
        pinImgIndicators[1] = findViewById(R.id.imgInputPIN2);
        pinImgIndicators[2] = findViewById(R.id.imgInputPIN3);
        pinImgIndicators[3] = findViewById(R.id.imgInputPIN4);
        imgInputLayout = findViewById(R.id.layoutInputPIN);
        //
        findViewById(R.id.btnPlainPINPad1).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad2).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad3).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad4).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad5).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad6).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad7).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad8).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad9).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPad0).setOnClickListener(padClickListener);
        findViewById(R.id.btnPlainPINPadBksp).setOnClickListener(padClickListener);
        // Submit shares the pad listener, which tells it apart by view id.
        okButton.setOnClickListener(padClickListener);
    }

    /**
     * Cancel the timer if possible.
     */
    private void cancelTimer() {
        if (autoCancelTimer != null) {
            autoCancelTimer.cancel();
        }
    }

    /**
     * Check if we have enough data for a valid result, if so, send the information back.
     */
    private void checkSubmission() {
        // Fewer than four digits makes submit do nothing; with pinIndex 6 the first six
        // characters, for example "123456", are joined in order.
        if (pinIndex >= 4 && pinIndex <= 12) {
            StringBuilder builder = new StringBuilder(pinIndex);
            for (int i = 0; i < pinIndex; i++) {
                builder.append(pinComponents[i]);
            }
            processAndReturnPIN(builder.toString());
        }
    }

    /**
     * Process the PIN and return it to the parent activity.
     *
     * @param pin the input PIN
     */
    private void processAndReturnPIN(@NonNull String pin) {
        Intent intent = new Intent();
        intent.putExtra("PLAIN_CARD_PIN", pin);
        // Flag set before finish so the onPause that follows keeps RESULT_OK.
        sentPIN = true;
        setMinervaResults(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Sets the minerva results data
     *
     * @param resultCode        The result code.
     * @param minervaResultData The minerva result data.
     */
    private void setMinervaResults(int resultCode, @Nullable Intent minervaResultData) {
        Intent parentData = getIntent();
        // Without result data only the code is set, so a cancellation carries no attestation
        // extra.
        if (minervaResultData == null) {
            setResult(resultCode);
        } else {
            // The attestation JSON from the launching intent, when present, is copied onto the
            // result unchanged.
            if (parentData != null && parentData.hasExtra("ATTESTATION_RESULT_JSON")) {
                minervaResultData.putExtra("ATTESTATION_RESULT_JSON", parentData.getStringExtra("ATTESTATION_RESULT_JSON"));
            }
            setResult(resultCode, minervaResultData);
        }
    }

    /**
     * Set the auto cancel timer.
     */
    private void setTimer() {
        // 30000 ms in total with 1000 ms ticks; ticks do nothing, and expiry cancels with code 3.
        autoCancelTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                cancelIt(3);
            }
        }.start();
    }

    //endregion

    //region Interface Methods

    public void cancelIt() {
        // Default cancellation passes result code 3.
        cancelIt(3);
    }

    @Override
    public void cancelIt(int errorCode) {
        // Marks the activity cancelled before finishing so onPause does not cancel again.
        cancelled = true;
        setMinervaResults(errorCode, null);
        finish();
    }

    @Override
    public void finish() {
        // Success, cancel and verification failure all end here, so the timer is stopped and
        // cannot call cancelIt after a result has been set.
        cancelTimer();
        super.finish();
    }

    //endregion

    //region Event Handlers

    /**
     * The event token form ui event listener.
     */
    private View.OnClickListener padClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            if (viewId == R.id.btnSubmitPIN) {
                checkSubmission();
            } else {
                // Stays 0 for the backspace button or any unmatched id, which addPINComponent
                // treats as delete.
                char component = 0;
                if (viewId == R.id.btnPlainPINPad1) {
                    // Values 48 to 57 are the ASCII codes for '0' to '9', so 49 stores '1'.
                    component = 49;
                } else if (viewId == R.id.btnPlainPINPad2) {
                    component = 50;
                } else if (viewId == R.id.btnPlainPINPad3) {
                    component = 51;
                } else if (viewId == R.id.btnPlainPINPad4) {
                    component = 52;
                } else if (viewId == R.id.btnPlainPINPad5) {
                    component = 53;
                } else if (viewId == R.id.btnPlainPINPad6) {
                    component = 54;
                } else if (viewId == R.id.btnPlainPINPad7) {
                    component = 55;
                } else if (viewId == R.id.btnPlainPINPad8) {
                    component = 56;
                } else if (viewId == R.id.btnPlainPINPad9) {
                    component = 57;
                } else if (viewId == R.id.btnPlainPINPad0) {
                    component = 48;
                }
                addPINComponent(component);
            }
        }
    };

    //endregion
}
