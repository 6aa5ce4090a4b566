/*
 * Logs fixed analytics events through one FirebaseAnalytics instance held in a process-wide
 * singleton. initInstance must run before getInstance, which otherwise returns null. Each log
 * method then builds a Bundle with one or two fixed parameter keys, or none, and sends it under
 * its own event name.
 */
package com.rentetor.minerva.core.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.minerva.core.model.DeviceInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Wrapper used to log Firebase Analytics events.
 */
public class FirebaseHelper {

    /**
     * Event names; the constants after them are Bundle parameter keys used with these events.
     */
    private static final String EVENT_MINERVA_CRYPTO_USAGE = "MINERVA_CRYPTO_USAGE";
    private static final String EVENT_MINERVA_INPUT_TIMEOUT = "MINERVA_INPUT_TIMEOUT";
    private static final String EVENT_MINERVA_INSTALLER_ORIGIN = "MINERVA_INSTALLER_ORIGIN";
    private static final String EVENT_MINERVA_DEVELOPER_MODE_ENABLED = "MINERVA_DEVELOPER_MODE_ENABLED";
    private static final String EVENT_MINERVA_DEVICE_DATA = "MINERVA_DEVICE_DATA";
    private static final String EVENT_MINERVA_PRODUCTION_OVERRIDEN = "MINERVA_PRODUCTION_OVERRIDEN";

    private static final String USED_RSA_KEY = "USED_RSA_KEY";
    private static final String INPUT_MAX_TIME_MILLIS = "INPUT_MAX_TIME_MILLIS";
    private static final String INSTALLER_ORIGIN = "INSTALLER_ORIGIN";
    private static final String DEVELOPER_MODE_SETTING = "DEVELOPER_MODE_SETTING";
    private static final String DEVICE_FINGERPRINT = "DEVICE_FINGERPRINT";
    private static final String SUSPECTED_EMULATION = "SUSPECTED_EMULATION";

    /**
     * Set once by initInstance; later calls keep the first instance and ignore their context.
     */
    private static FirebaseHelper instance = null;

    @NonNull
    private FirebaseAnalytics firebaseAnalytics;

    private FirebaseHelper(@NonNull Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static FirebaseHelper getInstance() {
        return instance;
    }

    public static synchronized void initInstance(@NonNull Context context) {
        if (instance == null) {
            // Application context so the long-lived singleton does not hold onto an Activity or
            // other short-lived context.
            instance = new FirebaseHelper(context.getApplicationContext());
        }
    }

    public void logCryptoKeyUsage(boolean usedRSAKey) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(USED_RSA_KEY,usedRSAKey);
        firebaseAnalytics.logEvent(EVENT_MINERVA_CRYPTO_USAGE, bundle);
    }

    public void logDeviceData(@Nullable DeviceInfo deviceInfo, boolean suspectedEmulation) {
        Bundle bundle = new Bundle();
        if (deviceInfo != null) {
            // The fingerprint is omitted when deviceInfo is null, while the emulation flag is
            // always sent.
            bundle.putString(DEVICE_FINGERPRINT, deviceInfo.getFingerprint());
        }
        bundle.putBoolean(SUSPECTED_EMULATION, suspectedEmulation);
        firebaseAnalytics.logEvent(EVENT_MINERVA_DEVICE_DATA, bundle);
    }

    /**
     * Throwables passed here are dropped and no event is logged.
     */
    public void logException(@NonNull Throwable throwable) {
        // Intentionally does nothing.
    }

    public void notifyDeveloperModeSetting(boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DEVELOPER_MODE_SETTING, enabled);
        firebaseAnalytics.logEvent(EVENT_MINERVA_DEVELOPER_MODE_ENABLED, bundle);
    }

    public void notifyOrigin(@NonNull String origin) {
        Bundle bundle = new Bundle();
        bundle.putString(INSTALLER_ORIGIN, origin);
        firebaseAnalytics.logEvent(EVENT_MINERVA_INSTALLER_ORIGIN, bundle);
    }

    public void notifyPINTimeout() {
        Bundle bundle = new Bundle();
        // Reports the constant 30000 ms rather than a value passed in by the caller.
        bundle.putInt(INPUT_MAX_TIME_MILLIS, 30000);
        firebaseAnalytics.logEvent(EVENT_MINERVA_INPUT_TIMEOUT, bundle);
    }

    public void notifyProductionOverride() {
        // Logged with no parameters at all.
        firebaseAnalytics.logEvent(EVENT_MINERVA_PRODUCTION_OVERRIDEN, null);
    }

}
