// Stand-in for Sunmi PayLib's EMVTransDataV2: amount in cents as text, flow and card type of one EMV run.
package com.sunmi.pay.hardware.aidlv2.bean;

public class EMVTransDataV2 {
    public String amount;
    public int flowType;
    public int cardType;
}
