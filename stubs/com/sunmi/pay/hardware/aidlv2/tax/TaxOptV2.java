// Stand-in for Sunmi PayLib's TaxOptV2 (handed out by the kernel; nothing calls it).
package com.sunmi.pay.hardware.aidlv2.tax;

public class TaxOptV2 {
}
