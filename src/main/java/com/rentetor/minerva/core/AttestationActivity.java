package com.rentetor.minerva.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.rentetor.minerva.core.activity.BaseSecuredAppCompatActivity;
import com.rentetor.minerva.core.attestation.LocalAttestationModule;
import com.rentetor.minerva.core.model.AttestationResult;
import com.rentetor.minerva.core.model.DeviceInfo;
import com.rentetor.minerva.core.model.HarmfulAppsScan;
import com.rentetor.minerva.core.model.SafetyNetParams;
import com.rentetor.minerva.core.model.Witness;
import com.rentetor.minerva.core.safetynet.SafetyNetHelper;
import com.rentetor.minerva.core.utils.FirebaseHelper;

/**
 * Receives the PIN_INPUT intent. It attests the device (SafetyNet with its harmful apps scan, then
 * the local checks) and only when both pass starts the PIN screen, whose result it hands back to
 * its caller: the RSA screen when the caller handed in its public key (PIN_RSA_KEY), else the plain
 * one. Any failure cancels.
 */
public class AttestationActivity extends BaseSecuredAppCompatActivity implements SafetyNetHelper.AttestationResultListener {

    private static final int PIN_CAPTURE_REQUEST = 1;

    private Witness witness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The PIN screen is already running; its result still arrives here.
            return;
        }
        FirebaseHelper.initInstance(this);
        witness = collectWitness();
        new SafetyNetHelper(this).doAttestation(this);
    }

    @NonNull
    private Witness collectWitness() {
        PackageManager pm = getPackageManager();
        Witness collected = new Witness();
        try {
            collected.setAppVersion(pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Stays null.
        }
        collected.setDeviceInfo(new DeviceInfo(Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT));
        collected.setDebugModeOn((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        collected.setDeveloperModeOn(Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0);
        collected.setInstallerOrigin(pm.getInstallerPackageName(getPackageName()));

        FirebaseHelper firebaseHelper = FirebaseHelper.getInstance();
        firebaseHelper.notifyDeveloperModeSetting(collected.isDeveloperModeOn());
        if (collected.getInstallerOrigin() != null) {
            firebaseHelper.notifyOrigin(collected.getInstallerOrigin());
        }
        return collected;
    }

    @Override
    public void onAttestationSuccess(@NonNull SafetyNetApi.AttestationResponse attestationResponse, @NonNull SafetyNetApi.HarmfulAppsResponse harmfulAppsResponse) {
        HarmfulAppsScan harmfulAppsScan = HarmfulAppsScan.fromSafetyNetScan(harmfulAppsResponse);
        SafetyNetParams safetyNetParams = new SafetyNetParams();
        safetyNetParams.setHarmfulAppsScan(harmfulAppsScan);
        witness.setSafetyNetParams(safetyNetParams);
        // The local module blocks for a while, so it runs off the UI thread.
        new Thread(() -> {
            AttestationResult result = new LocalAttestationModule().doAttestation(witness);
            runOnUiThread(() -> {
                if (result.isAttestationPassed() && harmfulAppsScan.getHarmfulApps().isEmpty()) {
                    startPINCapture();
                } else {
                    onAttestationFailure();
                }
            });
        }).start();
    }

    @Override
    public void onAttestationFailure() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void startPINCapture() {
        boolean useRSAKey = getIntent().hasExtra("PIN_RSA_KEY");
        FirebaseHelper.getInstance().logCryptoKeyUsage(useRSAKey);
        Intent pinIntent = new Intent(this, useRSAKey ? RSAKeyPINCaptureActivity.class : PlainPINCaptureActivity.class);
        pinIntent.putExtras(getIntent());
        pinIntent.putExtra("ATTESTATION_RESULT_JSON", witness.getWitnessJson());
        startActivityForResult(pinIntent, PIN_CAPTURE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIN_CAPTURE_REQUEST) {
            setResult(resultCode, data);
            finish();
        }
    }
}
