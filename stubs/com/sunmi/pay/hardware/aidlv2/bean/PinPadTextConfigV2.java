// Stand-in for Sunmi PayLib's PinPadTextConfigV2: the texts the pin pad shows.
package com.sunmi.pay.hardware.aidlv2.bean;

public class PinPadTextConfigV2 {
    public String inputPin;
    public String inputOfflinePin;
    public String reinputOfflinePinFormat;
    public String confirm;
}
