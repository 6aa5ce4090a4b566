/*
 * Checks which component started a PIN capture activity and hands the boolean verdict back to that
 * activity through onAuthVerificationResults.
 */
package com.rentetor.minerva.core.attestation;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;

import com.rentetor.minerva.core.AttestationActivity;
import com.rentetor.minerva.core.BuildConfig;
import com.rentetor.minerva.core.IPINCaptureActivity;

public class PINActivityAuthValuesVerifier {
  public static void verifyPINActivityAuthValues(@NonNull IPINCaptureActivity pinCaptureActivity, Context context) {
    boolean verificationResults;
    ComponentName caller = pinCaptureActivity.getCallingActivity();
    ComponentName allowedCaller = new ComponentName(context, AttestationActivity.class);
    // Compares flattened component names. A null caller always fails, while in a debug build any
    // non-null caller passes.
    verificationResults = (caller != null && (allowedCaller.flattenToString().equals(caller.flattenToString()) || BuildConfig.DEBUG)); //true for testing

    pinCaptureActivity.onAuthVerificationResults(verificationResults);
  }
}
