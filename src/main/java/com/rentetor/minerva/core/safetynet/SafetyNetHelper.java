/*
 * Runs a SafetyNet check as a chain of Play services tasks and reports one outcome to a listener.
 * doAttestation requests an attestation with a fresh nonce; its success calls
 * checkVerifyAppsEnabled, which goes to listHarmfulApps if Verify Apps is on, or else to
 * tryEnableVerifyApps, which also leads there on success. Each task registers this object for
 * failure and cancellation, so every error path ends in onCanceled and one onAttestationFailure.
 * The listener is the only shared state and is held weakly, so outcomes are dropped once it is
 * collected.
 */
package com.rentetor.minerva.core.safetynet;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.minerva.core.CryptoUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Wrapper class used to simplify the use of SafetyNet attestation API.
 */
public class SafetyNetHelper implements OnFailureListener, OnCanceledListener {

    /**
     * Per doAttestation chain exactly one of these is called, or neither if the listener has been
     * collected.
     */
    public interface AttestationResultListener {
        void onAttestationSuccess(@NonNull SafetyNetApi.AttestationResponse attestationResponse, @NonNull SafetyNetApi.HarmfulAppsResponse harmfulAppsResponse);
        void onAttestationFailure();
    }

    /**
     * Size of the random nonce sent with each attestation request.
     */
    public static final int SAFETYNET_NONCE_BYTES = 16;

    /**
     * Manifest meta-data name under which the app supplies its SafetyNet API key.
     */
    private static final String MINERVA_SAFETYNET_APIKEY = "com.rentetor.minerva.safetynet.APIKEY";
    
    /**
     * Weak so pending tasks do not keep the listener alive; every callback checks the referent for
     * null before use.
     */
    private WeakReference<AttestationResultListener> attestationResultListener;

    public SafetyNetHelper(@NonNull AttestationResultListener attestationResultListener) {
        this.attestationResultListener = new WeakReference<>(attestationResultListener);
    }

    @Nullable
    public static String getSafetyNetAPIKey(@NonNull Context context) {
        // Stays null when the package lookup fails or the meta-data has no such key; the lookup
        // exception is swallowed.
        String apiKey = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            apiKey = applicationInfo.metaData.getString(MINERVA_SAFETYNET_APIKEY);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return apiKey;
    }

    public void checkVerifyAppsEnabled(@NonNull Context context, SafetyNetApi.AttestationResponse attestationResponse) {
        SafetyNet.getClient(context).isVerifyAppsEnabled()
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.VerifyAppsUserResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.VerifyAppsUserResponse verifyAppsUserResponse) {
                        if (verifyAppsUserResponse.isVerifyAppsEnabled()) {
                            listHarmfulApps(context, attestationResponse);
                        } else {
                            // Verify Apps is off, so enabling it is requested before harmful apps
                            // can be listed.
                            tryEnableVerifyApps(context, attestationResponse);
                        }
                    }
                })
                .addOnFailureListener(this)
                .addOnCanceledListener(this);
    }

    public void doAttestation(@NonNull Context context) {
        // Avoid checking SafetyNet if google play services are not available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            // Generate a random nonce
            byte[] nonce = new byte[SAFETYNET_NONCE_BYTES];
            CryptoUtils.getRandomBytes(nonce);
            SafetyNetClient safetyNetClient = SafetyNet.getClient(context);
            String safetyNetAPIKey = getSafetyNetAPIKey(context);
            // A missing API key throws NullPointerException synchronously from doAttestation
            // instead of reaching the listener.
            Objects.requireNonNull(safetyNetAPIKey);
            safetyNetClient.attest(nonce, safetyNetAPIKey)
                    .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                        @Override
                        public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
                            checkVerifyAppsEnabled(context, attestationResponse);
                        }
                    })
                    .addOnFailureListener(this)
                    .addOnCanceledListener(this);
            return;
        }
        // Play services unavailable is reported through the same failure path as a failed task.
        onFailure(new Exception("Cannot connect to Google Play Services"));
    }

    public void listHarmfulApps(@NonNull Context context, SafetyNetApi.AttestationResponse attestationResponse) {
        SafetyNet.getClient(context).listHarmfulApps()
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.HarmfulAppsResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.HarmfulAppsResponse harmfulAppsResponse) {
                        AttestationResultListener listener = attestationResultListener.get();
                        if (listener != null) {
                            // The attestation response from the first step is delivered together
                            // with the harmful-apps result.
                            listener.onAttestationSuccess(attestationResponse, harmfulAppsResponse);
                        }
                    }
                })
                .addOnFailureListener(this)
                .addOnCanceledListener(this);
    }

    @Override
    public void onCanceled() {
        AttestationResultListener listener = attestationResultListener.get();
        if (listener != null) {
            listener.onAttestationFailure();
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // The exception is ignored, so failures and cancellations reach the listener in the same
        // way.
        onCanceled();
    }

    public void tryEnableVerifyApps(@NonNull Context context, SafetyNetApi.AttestationResponse attestationResponse) {
        SafetyNet.getClient(context).enableVerifyApps()
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.VerifyAppsUserResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.VerifyAppsUserResponse verifyAppsUserResponse) {
                        // If Verify Apps is still off after the request, the chain ends in failure
                        // and harmful apps are not listed.
                        if (verifyAppsUserResponse.isVerifyAppsEnabled()) {
                            listHarmfulApps(context, attestationResponse);
                        } else {
                            AttestationResultListener listener = attestationResultListener.get();
                            if (listener != null) {
                                listener.onAttestationFailure();
                            }
                        }
                    }
                })
                .addOnFailureListener(this)
                .addOnCanceledListener(this);
    }

}
