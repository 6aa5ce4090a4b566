// Stand-in for Sunmi PayLib's PinPadConfigV2: how the pin pad asks for the PIN.
package com.sunmi.pay.hardware.aidlv2.bean;

public class PinPadConfigV2 {
    public int pinPadType;
    public int pinType;
    public boolean orderNumKey;
    public byte[] pan;
    public int timeout;
    public int pinKeyIndex;
    public int maxInput;
    public int minInput;
    public int keySystem;
    public int algorithmType;
    public boolean supportbypass;
}
