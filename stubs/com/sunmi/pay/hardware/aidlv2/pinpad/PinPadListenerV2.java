// Stand-in for Sunmi PayLib's PinPadListenerV2: what the pin pad reports.
package com.sunmi.pay.hardware.aidlv2.pinpad;

public interface PinPadListenerV2 {
    void onPinLength(int length);

    void onConfirm(int type, byte[] pinBlock);

    void onCancel();

    void onError(int errorCode);

    abstract class Stub implements PinPadListenerV2 {
    }
}
