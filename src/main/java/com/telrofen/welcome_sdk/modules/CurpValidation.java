package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public class CurpValidation extends BaseModule {
    private final boolean validationEnabled;
    // Counters driving the control-flow guards.
    private static int guardCounter;
    private static int guardState = 1;

    private CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    @Keep
    public static final class Builder {
        // Counters driving the control-flow guards.
        private static int builderCounter = 1;
        private static int builderState;
        private boolean validationEnabled = true;

        public final CurpValidation build() {
            CurpValidation curpValidation = new CurpValidation(this.validationEnabled);
            int next = builderCounter + 21;
            builderState = next % 128;
            if (next % 2 == 0) {
                return curpValidation;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final Builder setValidationEnabled(boolean validationEnabled) {
            int next = builderState + 21;
            int counter = builderCounter = next % 128;
            int parity = next % 2;
            this.validationEnabled = validationEnabled;
            int after = counter + 65;
            builderState = after % 128;
            int afterParity = after % 2;
            return this;
        }
    }

    public boolean isValidationEnabled() {
        int current = guardCounter;
        int next = current + 89;
        guardState = next % 128;
        if (next % 2 != 0) {
            boolean enabled = this.validationEnabled;
            current += 123;
            guardState = current % 128;
            if (current % 2 != 0) {
                return enabled;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
