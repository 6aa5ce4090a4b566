package com.telrofen.welcome_sdk.data.remote.exceptions;

public final class ErrorCodeException extends Throwable {
    private int code = -1;

    private static int callCounter = 1;

    private static int stateCounter = 0;

    public final int getCode() {
        int tCounter = stateCounter + 3;
        callCounter = tCounter % 128;
        if (tCounter % 2 != 0) {
            return this.code;
        }
        throw null;
    }

    public final void setCode(int code) {
        int tCounterLast = callCounter + 107;
        int tCounter = tCounterLast % 128;
        stateCounter = tCounter;
        boolean even = tCounterLast % 2 == 0;
        this.code = code;
        if (even) {
            tCounter += 53;
            callCounter = tCounter % 128;
            return;
        }
        throw null;
    }
}
