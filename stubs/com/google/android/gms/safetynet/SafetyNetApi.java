// Stand-in for play-services-safetynet's SafetyNetApi (not served): the responses that SafetyNetClient's tasks give.
package com.google.android.gms.safetynet;

import java.util.List;

public interface SafetyNetApi {

    class AttestationResponse {
    }

    class VerifyAppsUserResponse {
        private final boolean verifyAppsEnabled;

        VerifyAppsUserResponse(boolean verifyAppsEnabled) {
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }

    class HarmfulAppsResponse {
        private final List<HarmfulAppsData> harmfulAppsList;
        private final long lastScanTimeMs;

        HarmfulAppsResponse(List<HarmfulAppsData> harmfulAppsList, long lastScanTimeMs) {
            this.harmfulAppsList = harmfulAppsList;
            this.lastScanTimeMs = lastScanTimeMs;
        }

        public List<HarmfulAppsData> getHarmfulAppsList() {
            return harmfulAppsList;
        }

        public long getLastScanTimeMs() {
            return lastScanTimeMs;
        }
    }
}
