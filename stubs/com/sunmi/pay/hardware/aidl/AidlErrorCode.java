// Stand-in for Sunmi PayLib's AidlErrorCode: the pin pad error codes the stand-in service reports.
package com.sunmi.pay.hardware.aidl;

public enum AidlErrorCode {
    ERROR_START_PINPAD(-4001, "pin pad could not start"),
    ERROR_PINPAD_TIMEOUT(-4002, "pin pad timed out"),
    ERROR_UNKNOWN(-1, "unknown error");

    public final int code;
    public final String msg;

    AidlErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static AidlErrorCode valueOf(int code) {
        for (AidlErrorCode e : values()) if (e.code == code) return e;
        return ERROR_UNKNOWN;
    }
}
