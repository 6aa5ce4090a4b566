package com.rentetor.minerva.core;

import android.content.ComponentName;

import com.rentetor.minerva.core.activity.ICancelableActivity;

/**
 * A PIN entry screen: PINActivityAuthValuesVerifier checks who started it and reports back through
 * onAuthVerificationResults.
 */
public interface IPINCaptureActivity extends ICancelableActivity {
  ComponentName getCallingActivity();
  void onAuthVerificationResults(boolean verified);
}
