// Stand-in for Sunmi PayLib's EMVCandidateV2: one application on a multi-application card.
package com.sunmi.pay.hardware.aidlv2.bean;

public class EMVCandidateV2 {
    public String appPreName;
    public String appLabel;
    public String appName;
}
