package com.telrofen.welcome_sdk.data.remote.exceptions;

import com.telrofen.welcome_sdk.data.local.Phase;

public class SkipPhaseException extends Throwable {
    private final Phase phase;

    private static int callCounter = 1;

    private static int stateCounter;

    public SkipPhaseException(Phase phase) {
        this.phase = phase;
    }

    public final Phase getPhase() {
        int tCounter = callCounter;
        int tCounter2 = tCounter + 89;
        stateCounter = tCounter2 % 128;
        Phase result = this.phase;
        int tCounter3 = tCounter + 49;
        stateCounter = tCounter3 % 128;
        return result;
    }
}
