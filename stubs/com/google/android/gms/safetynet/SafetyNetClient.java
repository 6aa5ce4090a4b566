// Stand-in for play-services-safetynet's SafetyNetClient (not served): the device's Verify Apps setting and the apps it
// found harmful are this host's state (set by the host or a test); attest answers while Play services are installed.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SafetyNetClient {
    /** Whether Verify Apps is on; enableVerifyApps turns it on (the user accepts). */
    public static boolean verifyAppsEnabled;
    /** The apps that the last scan found harmful. */
    public static final List<HarmfulAppsData> harmfulApps = new ArrayList<>();
    public static long lastScanTimeMs;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return Tasks.forException(new IllegalStateException("Google Play services missing"));
        }
        return Tasks.forResult(new SafetyNetApi.AttestationResponse());
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(verifyAppsEnabled));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        verifyAppsEnabled = true;
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }

    public Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
        return Tasks.forResult(new SafetyNetApi.HarmfulAppsResponse(new ArrayList<>(harmfulApps), lastScanTimeMs));
    }
}
