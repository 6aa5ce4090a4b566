// Stand-in for Sunmi PayLib's BasicOptV2: keeps the system parameters it is given.
package com.sunmi.pay.hardware.aidlv2.system;

import java.util.HashMap;
import java.util.Map;

public class BasicOptV2 {
    public final Map<String, String> sysParams = new HashMap<>();

    public int setSysParam(String key, String value) {
        sysParams.put(key, value);
        return 0;
    }
}
