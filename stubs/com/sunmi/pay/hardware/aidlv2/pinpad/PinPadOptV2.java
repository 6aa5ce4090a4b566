// Stand-in for Sunmi PayLib's PinPadOptV2: the on-screen pin pad; "types" the PIN of the presented card and gives its ISO-0 block.
package com.sunmi.pay.hardware.aidlv2.pinpad;

import com.sunmi.pay.hardware.aidl.AidlErrorCode;
import com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2;
import com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

public class PinPadOptV2 {
    private final ReadCardOptV2 reader;
    public PinPadTextConfigV2 texts;

    public PinPadOptV2(ReadCardOptV2 reader) {
        this.reader = reader;
    }

    public int setPinPadText(PinPadTextConfigV2 config) {
        texts = config;
        return 0;
    }

    public String initPinPad(PinPadConfigV2 config, PinPadListenerV2 listener) {
        if (texts == null) {
            listener.onError(AidlErrorCode.ERROR_START_PINPAD.code);
            return null;
        }
        ReadCardOptV2.Card card = reader.card();
        String pin = card == null ? null : card.pin;
        if (pin == null) {
            listener.onCancel();
        } else if (pin.length() < config.minInput || pin.length() > config.maxInput) {
            listener.onError(AidlErrorCode.ERROR_PINPAD_TIMEOUT.code);
        } else {
            listener.onPinLength(pin.length());
            // An empty PIN where bypass is allowed is confirmed with no block.
            listener.onConfirm(config.pinType, pin.isEmpty() && config.supportbypass ? null : pinBlock(pin, config.pan));
        }
        return null;
    }

    private static byte[] pinBlock(String pin, byte[] pan12) {
        StringBuilder field = new StringBuilder("0").append(Integer.toHexString(pin.length())).append(pin);
        while (field.length() < 16) field.append('F');
        String pan = "0000" + (pan12 == null ? "000000000000" : new String(pan12));
        byte[] block = new byte[8];
        for (int i = 0; i < 8; i++) {
            int a = Integer.parseInt(field.substring(i * 2, i * 2 + 2), 16);
            int b = Integer.parseInt(pan.substring(i * 2, i * 2 + 2), 16);
            block[i] = (byte) (a ^ b);
        }
        return block;
    }
}
